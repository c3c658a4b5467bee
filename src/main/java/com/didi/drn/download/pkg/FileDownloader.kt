/*
 * Downloads a file over HTTP into destinationPath/zipFileName and reports success as a Boolean.
 * downloadFile builds a Retrofit DownloadService from the URL's base and path, runs the call
 * synchronously on the IO dispatcher and hands the response body to writeResponseBodyToDisk.
 * Failed status codes and thrown errors are logged and turned into false. writeResponseBodyToDisk
 * streams the body into the file in 4096-byte chunks and logs the outcome.
 */
package com.didi.drn.download.pkg

import com.didi.drn.download.pkg.api.DownloadService
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.getBaseUrl
import com.didi.drn.download.pkg.utils.getUrlPath
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FileDownloader {
    // 定义一个函数下载文件
    suspend fun downloadFile(url: String, destinationPath: String, zipFileName: String): Boolean {
        // Dispatchers.IO keeps the blocking execute() and the file writes off the caller's thread;
        // the try or catch value becomes the result.
        return withContext(Dispatchers.IO) {
            try {
                // A new Retrofit instance and service are built on every call, with the base and
                // the path split out of url.
                val service = Retrofit.Builder().baseUrl(url.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(DownloadService::class.java)
                val call = service.download(url.getUrlPath())
                // execute() blocks until the response arrives; network failures throw and land in
                // the catch below.
                val callResponse = call.execute()
                if (callResponse.isSuccessful) {
                    // 保存文件
                    val body = callResponse.body()
                    // use closes the body after writing, even if writing throws; a null body gives
                    // false.
                    body.use { writeResponseBodyToDisk(it, destinationPath, zipFileName) }
                } else {
                    // The HTTP status code is appended to the message, so a 404 logs the number
                    // 404 and the download returns false.
                    val downloadError = "服务器响应错误：" + callResponse.code()
                    DownloadLogger.error("DownloadError, $downloadError")
                    false
                }
            } catch (e: Throwable) {
                val downloadError = "下载失败：" + e.message
                DownloadLogger.error("DownloadError, $downloadError")
                false
            }
        }
    }

    private fun writeResponseBodyToDisk(body: ResponseBody?, destinationPath: String, zipFileName: String): Boolean {
        if (body == null) {
            return false
        }
        // Overwrites any existing file. If the directory is missing, the FileOutputStream throws
        // here, outside the try below; downloadFile closes the body and its catch turns it into false.
        val destinationFile = File("$destinationPath/$zipFileName")
        val outputStream: OutputStream = FileOutputStream(destinationFile)
        val inputStream = body.byteStream()
        try {
            // read fills up to 4096 bytes and returns how many it got, so a final chunk of, say,
            // 1000 bytes writes only those 1000.
            val fileReader = ByteArray(4096)
            var read: Int
            // also stores the count in read before the comparison; -1 marks the end of the stream.
            while (inputStream.read(fileReader).also { read = it } != -1) {
                outputStream.write(fileReader, 0, read)
            }
            DownloadLogger.info("DownloadSuccess, 文件下载成功：$destinationPath")
            return true
        } catch (e: IOException) {
            val downloadError = "写入文件错误：" + e.message
            DownloadLogger.error("DownloadError, $downloadError")
            return false
        } finally {
            // Both streams are closed whether the copy succeeded or failed.
            outputStream.close()
            inputStream.close()
        }
    }
}
