// Stand-in for com.google.firebase.database.MutableData (firebase-database is not served): the
// data a transaction reads and changes.
package com.google.firebase.database;

public class MutableData {
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return (T) ValueMapper.toObject(value, valueType);
    }

    /** setValue: ServerValue.TIMESTAMP in the value becomes the time now. */
    public void d(Object value) {
        this.value = ValueMapper.toTree(value);
    }
}
