/*
 * Immutable snapshot of a download's state, passed to each progress callback.
 */
package dev.baseio.videoimpl

data class DownloadPromise(
    val outputFile: String = "",
    val e: Throwable? = null,
    val progress: Int = -1,
    val completed: Boolean = false,
    val videoType: VideoType = VideoType.Unknown
)
