/*
 * Measures and empties the app's internal and external cache folders. Both public functions go
 * through cacheDirs, which leaves out an absent external folder, and clearing deletes each
 * folder's contents but keeps the folders themselves.
 */
package com.cyvato.musicplayer.utils

import android.content.Context
import java.io.File

/**
 * The size of the app's cache folders (internal and external) and their clearing.
 */
object CacheDataManager {
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { size(it) })

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()

    /** For example 0.0KB, 512.0KB, 1.2MB, 3.0GB. */
    private fun formatSize(bytes: Long): String {
        val kiloBytes = bytes / 1024.0
        return when {
            kiloBytes < 1024 -> String.format("%.1fKB", kiloBytes)
            // For example 1,572,864 bytes is 1536.0 kilobytes, which is not under 1024, so it
            // prints as 1.5MB.
            kiloBytes < 1024 * 1024 -> String.format("%.1fMB", kiloBytes / 1024)
            else -> String.format("%.1fGB", kiloBytes / 1024 / 1024)
        }
    }
}
