/*
 * Decodes a markdown row with a Moshi adapter and round-trips a sequential flow action through
 * ContentActionParcel. It then overwrites the start of the parcel with an unknown type name to
 * show that readAction rejects it.
 */
package com.torrono.flow.data

import android.os.Parcel
import app.flow.parcel.ContentActionParcel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A server-driven flow's rows are read from JSON, and its actions travel in parcels. */
@RunWith(RobolectricTestRunner::class)
class FlowDataTest {

    private val markdown = Moshi.Builder().build().adapter(RowModel.Markdown::class.java)

    @Test
    fun rowDefaultsApply_andAMissingRequiredPropertyFails() {
        // The missing expand and textAlign take their defaults, false and center, and the unknown
        // property is ignored.
        assertEquals(
            RowModel.Markdown(expand = false, textAlign = "center", markdown = mapOf("en" to "Hi")),
            markdown.fromJson("""{"markdown":{"en":"Hi"},"unknown":1}"""))
        // markdown has no default, so leaving it out fails the decoding.
        assertThrows(JsonDataException::class.java) { markdown.fromJson("""{"textAlign":"left"}""") }
    }

    @Test
    fun actionsSurviveAParcel_includingNullContextUpdates() {
        // The context update holds a null value, which must come back from the parcel as null.
        val action = FlowAction.Sequential(listOf(
            FlowAction.ContextAction.UpdateContext(mapOf("a" to "1", "b" to null)),
            FlowAction.Effect.DeepLink("https://mindapp.example/agenda"),
            FlowAction.ContextAction.Complete))
        val parcel = Parcel.obtain()
        ContentActionParcel(action).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(action, ContentActionParcel.CREATOR.createFromParcel(parcel).action)

        parcel.setDataPosition(0)
        // Overwrites the start of the parcel with a type name that no action has. readAction must
        // refuse it with IllegalArgumentException.
        parcel.writeString("FlowAction.Unknown")
        parcel.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { ContentActionParceler.readAction(parcel) }
        parcel.recycle()
    }
}
