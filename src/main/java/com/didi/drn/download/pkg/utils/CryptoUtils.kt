package com.didi.drn.download.pkg.utils

import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES decryption of downloaded bundles. The key is the setting `drn.bundle.key` (system property),
 * read at run time; bundles are taken as encrypted only while it is set.
 */
object CryptoUtils {
    private const val KEY_SETTING = "drn.bundle.key"

    fun hasKey(): Boolean = !System.getProperty(KEY_SETTING).isNullOrEmpty()

    fun aesDecrypt(src: File, dest: File): Boolean {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(System.getProperty(KEY_SETTING, "").toByteArray(), "AES"))
            dest.writeBytes(cipher.doFinal(src.readBytes()))
            true
        } catch (e: Exception) {
            DownloadLogger.logError("aesDecrypt, ${e.message}")
            false
        }
    }
}
