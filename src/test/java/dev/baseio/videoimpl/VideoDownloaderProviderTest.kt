/*
 * Tests the provider's downloader through the promises it reports. A recognised link should give a
 * not-started promise and then a completed one, both tagged with the type. An unrecognised or
 * unparsable link should give one UnknownVideoException. A caller's own FileDownloader should
 * receive the call directly.
 */
package dev.baseio.videoimpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class VideoDownloaderProviderTest {

    /**
     * runBlocking waits for work launched in its scope, so the list holds every promise before
     * being returned.
     */
    private fun download(link: String, fileDownloader: FileDownloader = SmartFileDownloader()) =
        mutableListOf<DownloadPromise>().also { promises ->
            runBlocking { VideoDownloaderProvider.provider(fileDownloader).downloadFile(this, DownloadRequest(link)) { promises += it } }
        }

    @Test
    fun knownLinkGetsNotStartedThenCompleted() {
        assertEquals(
            listOf(
                DownloadPromise(progress = -1, completed = false, videoType = VideoType.Hls),
                DownloadPromise(progress = 100, completed = true, videoType = VideoType.Hls)
            ),
            download("https://example.com/v1.2/INDEX.M3U8?token=1")
        )
    }

    @Test
    fun unknownTypeAndFailedLookupGetOneErrorPromise() {
        // The last extension here is txt, and "no uri" has a space that URI parsing rejects.
        listOf("https://example.com/a.mp4.txt", "no uri").forEach {
            assertIs<UnknownVideoException>(download(it).single().e)
        }
    }

    @Test
    fun callersOwnFileDownloaderIsHandedTheCall() {
        val own = object : FileDownloader {
            override fun downloadFile(coroutineScope: CoroutineScope, downloadRequest: DownloadRequest, receive: (DownloadPromise) -> Unit) =
                receive(DownloadPromise(outputFile = downloadRequest.url))
        }
        assertEquals(listOf(DownloadPromise(outputFile = "x")), download("x", own))
    }
}
