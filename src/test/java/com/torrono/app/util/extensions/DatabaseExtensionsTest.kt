/*
 * Writes three children under a test path and observes them through observeChildrenAs. That
 * function maps each child snapshot and keeps only the children the mapper turns into a value. A
 * later write to one child makes the observable emit the whole mapped list again.
 */
package com.torrono.app.util.extensions

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reads and writes every Firebase repository of the app goes through. */
@RunWith(RobolectricTestRunner::class)
class DatabaseExtensionsTest {

    private val database = FirebaseDatabase.getInstance()

    @Test
    fun childrenAreConvertedAndUnconvertibleOnesDropped_thenAChangeIsEmittedAgain() {
        val ref = database.getReference("tests/goals")
        ref.setValue(mapOf("a" to "Run", "b" to 7, "c" to "Read"))
        val observer = ref.observeChildrenAs { it.value as? String }.test()

        shadowOf(Looper.getMainLooper()).idle()
        observer.awaitCount(1)
        // Child b holds the number 7, which the safe cast to String turns into null, so b is
        // dropped while a and c keep their order.
        assertEquals(listOf("Run", "Read"), observer.values()[0])

        ref.child("b").setValue("Write")
        shadowOf(Looper.getMainLooper()).idle()
        observer.awaitCount(2)
        // Once b becomes a string, the second emission includes it in key order a, b, c.
        assertEquals(listOf("Run", "Write", "Read"), observer.values()[1])
    }
}
