// Stand-in for the navigation engine's request signer com.didi.hawiinav.http.HttpSignUtil: the
// Base64 of the SHA-256 digest of the bytes.
package com.didi.hawiinav.http;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HttpSignUtil {
    private HttpSignUtil() {
    }

    public static byte[] sign(byte[] data) {
        try {
            return Base64.encode(MessageDigest.getInstance("SHA-256").digest(data), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
