/*
 * Robolectric tests of ThumbnailTask that start one task per source position on an IO coroutine
 * scope. All tasks in a test share one two-permit semaphore and a callback that records a small
 * result tuple per position in a concurrent map, which each test compares with an expected map.
 * The first test expects 600x300 PNGs read through file and content uris to become 256x128 JPEGs,
 * with nothing left in the cache directory but the caller's file. The second checks how read and
 * decode failures are classified. The third checks that a cancel broadcast stops only the job that
 * was running when it was sent.
 */
package app.thumbs

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.sollalia.light_compressor_v2.CompressionCancelReceiver
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import model.OutputOptions
import model.SourceSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class ThumbnailTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val outDir = File(context.filesDir, "out")
    /**
     * Every task in a test shares these two permits; run checks that both are free once all jobs
     * end, so a task must give its permit back on success, error and cancel alike.
     */
    private val semaphore = Semaphore(2)
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Dispatchers.IO runs
     * the tasks off the test thread, so the blocking progress hook parks an IO thread and not the
     * test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Callbacks arrive on IO threads, so the map is concurrent; it holds one entry per position,
     * and a later callback for a position replaces the earlier one, so tests see only the last
     * outcome.
     */
    private val events = ConcurrentHashMap<Int, List<Any?>>()
    /**
     * This hook does nothing by default; the cancel test swaps in one that blocks job 0 partway
     * through its run.
     */
    private var progress: (Int) -> Unit = {}
    private val callback = object : ThumbnailCallback {
        override fun onSuccess(position: Int, output: Bitmap?, path: String?, width: Int, height: Int, originalSize: Long, outputSize: Long) {
            // The bitmap is dropped, and the sizes are reduced to whether they are positive, so
            // the assertions need no exact byte counts.
            events[position] = listOf(path, width, height, originalSize > 0, outputSize > 0)
        }
        override fun onCancelled(position: Int) {
            events[position] = listOf("cancelled")
        }
        override fun onError(position: Int, message: String, errorType: ErrorType) {
            // The boolean is true when the message is specific rather than the generic text, and
            // every error case asserts that it is.
            events[position] = listOf(errorType, message != "An error has occurred!")
        }
        override fun onProgress(position: Int, percent: Int) = progress(position)
    }

    /**
     * This writes a blank 600x300 PNG and creates its parent folders first; the tests expect
     * 256x128 from it, the same 2:1 ratio.
     */
    private fun png(file: File) = file.apply { parentFile!!.mkdirs(); ImageIO.write(BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB), "png", this) }

    /**
     * Each position in the range gets a task with the full uri list and an output name tK.jpg for
     * every index, so a later run of position 1 alone still writes t1.jpg; the jobs are returned
     * so callers can join them.
     */
    private fun start(vararg uris: Uri, positions: IntRange = uris.indices) = positions.map { i ->
        scope.launch { ThumbnailTask(semaphore, context, OutputOptions(outDir), SourceSpec(uris.indices.map { "t$it.jpg" }), i, callback, uris.toList())(scope) }
    }

    /**
     * This starts every position, waits for all of them to finish, then checks that both semaphore
     * permits are free again.
     */
    private fun run(vararg uris: Uri) {
        runBlocking { start(*uris).joinAll() }
        assertEquals(2, semaphore.availablePermits)
    }

    @Test
    fun writesThumbnailsFromFileAndContentUris() {
        // A caller's picture under the cache directory is read, not taken for the task's own copy.
        val file = png(File(context.cacheDir, "webview_upload/a.png"))
        val content = Uri.parse("content://media/b.png")
        shadowOf(context.contentResolver).registerInputStreamSupplier(content) { file.inputStream() }
        run(Uri.fromFile(file), content)
        assertEquals(mapOf(0 to listOf(File(outDir, "t0.jpg").path, 256, 128, true, true), 1 to listOf(File(outDir, "t1.jpg").path, 256, 128, true, true)), events)
        assertEquals(listOf(file), context.cacheDir.walk().filter(File::isFile).toList())
    }

    @Test
    fun reportsErrorTypes() {
        // With invalid data disallowed, Robolectric's BitmapFactory shadow decodes bytes that are
        // not an image to null instead of a fake bitmap, so the junk file reaches the error path.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val denied = Uri.parse("content://denied/x.png")
        shadowOf(context.contentResolver).registerInputStreamSupplier(denied) { throw SecurityException("denied") }
        val junk = File(context.filesDir, "junk.png").apply { writeText("no image") }
        // Position 0 names a file that does not exist, 1 a text file, and 2 a uri whose stream
        // open throws SecurityException; they must map to NOT_FOUND, UNKNOWN and PERMISSION.
        run(Uri.fromFile(File(context.filesDir, "missing.png")), Uri.fromFile(junk), denied)
        assertEquals(mapOf(0 to listOf(ErrorType.NOT_FOUND, true), 1 to listOf(ErrorType.UNKNOWN, true), 2 to listOf(ErrorType.PERMISSION, true)), events)
    }

    @Test
    fun cancelBroadcastCancelsRunningJobAndNotLaterOnes() {
        val started = CountDownLatch(1)
        val go = CountDownLatch(1)
        // Job 0's first progress report signals that it is running, then holds its thread until go
        // is counted down.
        progress = { if (it == 0) { started.countDown(); go.await() } }
        val uris = arrayOf(Uri.fromFile(png(File(context.filesDir, "a.png"))), Uri.fromFile(png(File(context.filesDir, "b.png"))))
        val first = start(*uris, positions = 0..0)
        started.await()
        context.sendBroadcast(Intent(context, CompressionCancelReceiver::class.java))
        // The broadcast waits on the main looper; idling the looper delivers it to
        // CompressionCancelReceiver while job 0 is still blocked.
        shadowOf(Looper.getMainLooper()).idle()
        // The second job starts after the cancel and runs to the end while the first still runs.
        runBlocking { start(*uris, positions = 1..1).joinAll() }
        go.countDown()
        runBlocking { first.joinAll() }
        assertEquals(mapOf(0 to listOf("cancelled"), 1 to listOf(File(outDir, "t1.jpg").path, 256, 128, true, true)), events)
        // A cancelled job must leave no output, neither in outDir nor as a copy in the cache
        // directory.
        assertFalse(File(outDir, "t0.jpg").exists() || File(context.cacheDir, "t0.jpg").exists())
    }
}
