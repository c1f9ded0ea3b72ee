/*
 * Builds a VideoDownloader, wrapping SmartFileDownloader unless another FileDownloader is passed.
 */
package dev.baseio.videoimpl

object VideoDownloaderProvider {
    fun provider(
        fileDownloader: FileDownloader = SmartFileDownloader()
    ): VideoDownloader = ExpertVideoDownloader(fileDownloader)
}
