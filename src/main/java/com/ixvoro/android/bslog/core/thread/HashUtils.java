/*
 * Computes the MD5 digest of a string and renders it as 32 lowercase hex characters, returning an
 * empty string for null or empty input or when MD5 is unavailable.
 */
package com.ixvoro.android.bslog.core.thread;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description：hash util,like md5
 */

public class HashUtils {

    /**
     * get md5
     *
     * @return md5
     */
    public static String md5(String src) {
        // validata
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            //1.hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            byte[] mdBytes = digest.digest(src.getBytes());
            //2.encode
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mdBytes.length; i++) {
                String hexThis = Integer.toHexString(0xFF & mdBytes[i]);
                // Pads single-digit bytes, for example 0x0a gives "a", which becomes "0a", so
                // every byte yields two characters.
                if (hexThis.length() == 1) {
                    hexThis = "0" + hexThis;
                }
                builder.append(hexThis);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
