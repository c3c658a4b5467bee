package com.didi.drn.download.pkg.utils

import java.io.File
import java.security.MessageDigest

object MD5Utils {
    /**
     * Lower-case hex MD5 of the file's bytes, or null when the file is missing.
     */
    fun getFileMD5(file: File): String? {
        if (!file.isFile) {
            return null
        }
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(4096)
            var count: Int
            while (input.read(buffer).also { count = it } > 0) {
                digest.update(buffer, 0, count)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
