/*
 * Helpers for downloaded DRN bundle packages: they resolve the bundle directory, check a
 * downloaded archive's MD5, delete files in the background, take an extension from a URL and
 * unpack zip archives. The suspend functions switch to Dispatchers.IO, so callers on any
 * dispatcher can await them. Extraction holds the shared lock for a whole archive, so unzipFile
 * calls never overlap.
 */
package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val lock = Any()

/**
 * Returns filesDir/DRNBundles as an absolute path and creates the directory on first use, so
 * callers can write into it directly.
 */
fun getDRNBundlesPath(context: Context) =
    File(context.filesDir, "DRNBundles").apply {
        if (!exists()) {
            mkdirs()
        }
    }.absolutePath

suspend fun checkFileMD5(destinationPath: String, zipFileName: String, destMD5: String) =
    withContext(Dispatchers.IO) {
        val file = File(destinationPath, zipFileName)
        val md5 = MD5Utils.getFileMD5(file)
        DownloadLogger.log("md5 = $md5, destMD5 = $destMD5")
        // The comparison is exact and case-sensitive, so destMD5 must use the same letter case
        // that MD5Utils produces.
        md5 == destMD5
    }

fun deleteFile(filePath: String) {
    // The function returns before the file is touched, so callers cannot wait for the deletion;
    // only the log records the outcome.
    GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
            DownloadLogger.log("删除文件成功， filePath = $filePath")
        } else {
            DownloadLogger.log("删除文件不存在， filePath = $filePath")
        }
    }
}

// 从URL中提取文件的扩展名
fun getFileExtensionFromUrl(url: String): String {
    val fileName = url.substring(url.lastIndexOf('/') + 1)
    return fileName.substring(fileName.lastIndexOf('.') + 1)
}

suspend fun unzipFile(zipFilePath: String, destinationDirectory: String): Boolean {
    return withContext(Dispatchers.IO) {
        synchronized(lock) {
            val inputStream = FileInputStream(zipFilePath)
            val zipInputStream = ZipInputStream(inputStream)
            try {
                val destinationDirectoryFile = File(destinationDirectory)
                if (!destinationDirectoryFile.exists()) {
                    destinationDirectoryFile.mkdirs()
                }
                // The trailing separator stops a sibling such as "DRNBundles2" from passing the
                // prefix check for the root "DRNBundles".
                val destinationRoot = destinationDirectoryFile.canonicalPath + File.separator
                var entry: ZipEntry? = zipInputStream.nextEntry
                while (entry != null) {
                    val entryName = entry.name
                    val entryFile = File(destinationDirectoryFile, entryName)
                    // Reject entries that would be written outside the destination directory
                    if (!(entryFile.canonicalPath + File.separator).startsWith(destinationRoot)) {
                        throw SecurityException("zip entry outside destination: $entryName")
                    }
                    if (entry.isDirectory) {
                        entryFile.mkdirs()
                    } else {
                        entryFile.parentFile?.mkdirs()
                        FileOutputStream(entryFile).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var count: Int
                            // read returns -1 at the end of the current entry, which ends the copy
                            // for that entry only.
                            while (zipInputStream.read(buffer).also { count = it } > 0) {
                                outputStream.write(buffer, 0, count)
                            }
                        }
                    }
                    zipInputStream.closeEntry()
                    entry = zipInputStream.nextEntry
                }
                return@withContext true
            } catch (e: Exception) {
                e.printStackTrace()
                DownloadLogger.logError("unzip, ${e.message}")
                return@withContext false
            } finally {
                zipInputStream.close()
                inputStream.close()
            }
        }
    }
}
