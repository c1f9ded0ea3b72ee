/*
 * Marker type: VideoDownloader adds nothing beyond the FileDownloader contract.
 */
package dev.baseio.videoimpl

interface VideoDownloader : FileDownloader
