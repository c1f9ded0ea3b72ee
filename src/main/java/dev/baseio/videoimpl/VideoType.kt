/*
 * Classifies a URL as a video type from its path's lowercased extension.
 */
package dev.baseio.videoimpl

import java.net.URI

enum class VideoType { Mp4, WebM, Hls, Dash, Unknown }

fun getType(url: String): VideoType =
    when (URI(url).path.substringAfterLast('.', "").lowercase()) {
        "mp4" -> VideoType.Mp4
        "webm" -> VideoType.WebM
        "m3u8" -> VideoType.Hls
        "mpd" -> VideoType.Dash
        else -> VideoType.Unknown
    }
