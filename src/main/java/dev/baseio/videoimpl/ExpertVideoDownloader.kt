/*
 * Provides VideoDownloader by forwarding every FileDownloader call to the given downloader.
 */
package dev.baseio.videoimpl

class ExpertVideoDownloader(fileDownloader: FileDownloader) : VideoDownloader, FileDownloader by fileDownloader
