// Stand-in for com.google.android.gms.fitness.data.Value (see HistoryClient).
package com.google.android.gms.fitness.data;

public class Value {
    private final int value;

    public Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
