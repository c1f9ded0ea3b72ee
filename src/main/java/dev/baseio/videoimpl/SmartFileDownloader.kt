/*
 * Resolves a request url's video type and reports download state to a callback as DownloadPromise
 * values, collected in the caller's scope. An unresolved type ends as an error promise, while any
 * other type yields a pending promise and then a completed one.
 */
package dev.baseio.videoimpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class SmartFileDownloader : FileDownloader {

    override fun downloadFile(
        coroutineScope: CoroutineScope,
        downloadRequest: DownloadRequest,
        receive: (DownloadPromise) -> Unit
    ) {
        // Runs in the given scope without blocking; an upstream exception, such as
        // UnknownVideoException, reaches receive once as an error promise and ends the flow.
        downloadAndTranscode(downloadRequest).mapLatest { receive(it) }.catch {
            receive(DownloadPromise(e = it))
        }.launchIn(coroutineScope)
    }

    private fun downloadAndTranscode(downloadRequest: DownloadRequest): Flow<DownloadPromise> {
        // A failing lookup is replaced by Unknown, so its own exception never reaches the caller.
        return flow { emit(getType(downloadRequest.url)) }
            .catch { emit(VideoType.Unknown) }
            .transformLatest {
                when (it) {
                    VideoType.Unknown -> throw UnknownVideoException()
                    else -> {
                        emitAll(
                            flowOf(
                                // make 100% progress for now
                                DownloadPromise(outputFile = "", e = null, progress = -1, completed = false, videoType = it),
                                DownloadPromise(outputFile = "", e = null, progress = 100, completed = true, videoType = it)
                            )
                        )
                    }
                }
            }
    }

}
