/*
 * Immutable input naming the URL a downloader should fetch.
 */
package dev.baseio.videoimpl

data class DownloadRequest(val url: String)
