package dev.baseio.videoimpl

data class DownloadRequest(val user: String)
