/*
 * Prints every promise for each argument URL, prefixed by that URL.
 */
package dev.baseio.videoimpl

import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
    val downloader = VideoDownloaderProvider.provider()
    args.forEach { downloader.downloadFile(this, DownloadRequest(it)) { promise -> println("$it: $promise") } }
}
