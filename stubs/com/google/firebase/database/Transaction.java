// Stand-in for com.google.firebase.database.Transaction (firebase-database is not served).
package com.google.firebase.database;

public class Transaction {
    public static Result success(MutableData data) {
        // The data argument is dropped; unlike firebase-database, this Result keeps no copy of it.
        return new Result(true);
    }

    public static class Result {
        final boolean success;

        Result(boolean success) {
            this.success = success;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(eg.a_2 error, boolean committed, DataSnapshot currentData);
    }
}
