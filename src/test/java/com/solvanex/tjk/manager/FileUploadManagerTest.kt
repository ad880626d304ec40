/*
 * Writes plain text into a .mp4 file and hands it to FileUploadManager.videoCompress. It then
 * waits on a blocking queue for the path the callback delivers.
 */
package com.solvanex.tjk.manager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileUploadManagerTest {

    // A chat video that cannot be compressed is sent as it is: the upload gets the original path.
    @Test
    fun videoThatFailsToCompressKeepsItsPath() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val path = File(context.cacheDir, "clip.mp4").apply { writeText("not a video") }.absolutePath
        val result = LinkedBlockingQueue<String>()
        // Dispatchers.Unconfined starts the coroutine on the test thread. The queue lets the test
        // wait for the callback even if it arrives on another thread.
        FileUploadManager(context, CoroutineScope(Dispatchers.Unconfined)).videoCompress(path) { result.put(it) }
        // poll returns null after 10 s, so a missing callback fails the assertion instead of
        // hanging the test.
        assertEquals(path, result.poll(10, TimeUnit.SECONDS))
    }
}
