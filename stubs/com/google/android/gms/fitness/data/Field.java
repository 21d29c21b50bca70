// Stand-in for com.google.android.gms.fitness.data.Field (see HistoryClient): the step count field.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field();

    private Field() {
    }
}
