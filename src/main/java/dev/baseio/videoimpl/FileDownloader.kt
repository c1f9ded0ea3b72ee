/*
 * Contract for fetching a request's URL, reporting each state change through receive.
 */
package dev.baseio.videoimpl

import kotlinx.coroutines.CoroutineScope

interface FileDownloader {
    fun downloadFile(
        coroutineScope: CoroutineScope,
        downloadRequest: DownloadRequest,
        receive: (DownloadPromise) -> Unit
    )
}
