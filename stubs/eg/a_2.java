// Stand-in for firebase-database's DatabaseError (not served), under the name the app calls.
package eg;

public class a_2 {
    private final int code;
    private final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** getCode: -3 is permission denied, -11 an exception from the app's own transaction code. */
    public int f() {
        return code;
    }

    /** toException. */
    public RuntimeException g() {
        return new RuntimeException("Firebase Database error: " + message);
    }
}
