/*
 * Holds three independent checks. First, the pick dialog is shown with two callbacks, its list is
 * laid out by hand and one row is tapped; the row's label and the callback it fired are collected
 * in order. Second, two enqueues of the same job are read back as two separate entries. Third, a
 * resize of an empty file runs on a daemon thread that must finish within ten seconds.
 */
package imagepicker

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageProcessor
import app.image.mapper.FirebaseImageMapper
import app.jobs.imageupload.ImageUploadedJobQueue
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.R
import com.torrono.app.util.extensions.observe
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.concurrent.thread

/** Images: the pick dialog offers camera and gallery and runs the one chosen; an unreadable image ends its resize; an uploaded image queues its server job. */
@RunWith(RobolectricTestRunner::class)
class PickImageDialogTest {

    /**
     * Returns the tapped row's label followed by the name of the callback it ran. One list thus
     * shows both that the right row was hit and what it did.
     */
    private fun pick(position: Int): List<String> {
        val chosen = mutableListOf<String>()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val dialog = PickImageDialog(context, { chosen += "camera" }) { chosen += "gallery" }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = Launch.views(dialog.window!!.decorView).filterIsInstance<RecyclerView>().first()
        // The list is measured and laid out at 1000 by 1000 so it creates its child rows; before
        // any layout pass, getChildAt has no child to return.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(position)
        chosen += Launch.views(row).filterIsInstance<TextView>().single().text.toString()
        row.performClick()
        assertFalse(dialog.isShowing)
        return chosen
    }

    @Test
    fun eachChoiceRunsItsOwnActionAndClosesTheDialog() {
        assertEquals(listOf("Take a photo", "camera"), pick(0))
        assertEquals(listOf("Choose from gallery", "gallery"), pick(1))
    }

    @Test
    fun eachUploadedImageQueuesItsOwnJob() {
        val database = FirebaseDatabase.getInstance()
        val queue = ImageUploadedJobQueue(database, FirebaseImageMapper())
        queue.enqueue("u1", "g1")
        // The same user and goal twice must give two entries rather than one overwritten, so each
        // enqueue adds its own child.
        queue.enqueue("u1", "g1")
        val observer = database.getReference("/jobs/goals/image-uploaded/tasks").observe().test()
        shadowOf(Looper.getMainLooper()).idle()
        val jobs = (observer.awaitCount(1).values().last().value as Map<*, *>).values
        assertEquals(listOf(mapOf("userId" to "u1", "goalId" to "g1"), mapOf("userId" to "u1", "goalId" to "g1")), jobs.toList())
    }

    /** An empty capture decodes to width -1: the resize must end (here with an error), not loop forever. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun anUnreadableImageEndsItsResizeInsteadOfHanging() {
        val empty = File.createTempFile("capture", ".jpg")
        // A daemon thread keeps a hung resize from holding the JVM open after the test fails;
        // runCatching swallows the error that ends the resize.
        val resize = thread(isDaemon = true) { runCatching { ImageProcessor().resizeImage(empty) } }
        resize.join(10_000)
        assertFalse(resize.isAlive)
    }
}
