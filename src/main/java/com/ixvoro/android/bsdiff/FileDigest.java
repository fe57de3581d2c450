/*
 * Computes an MD5 digest of a file's bytes, reading the file in 1024-byte chunks, and md5Hex turns
 * that digest into a lowercase hex string.
 */
package com.ixvoro.android.bsdiff;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 提供文件哈希计算
 */
public class FileDigest {
    /**
     * 获取文件哈希值
     *
     * @param filePath 文件路径
     */
    public static byte[] digest(String filePath) throws Exception {
        InputStream inputStream = new FileInputStream(filePath);
        byte[] buffer = new byte[1024];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        int numRead;
        try {
            do {
                numRead = inputStream.read(buffer);
                // The loop stops when read returns -1 at end of file, so an empty file yields the
                // MD5 of no input.
                if (numRead > 0) {
                    md5.update(buffer, 0, numRead);
                }
            } while (numRead != -1);
        } finally {
            // Closed on every path, also when read throws.
            inputStream.close();
        }
        return md5.digest();
    }

    public static String md5Hex(String filePath) throws Exception {
        byte[] b = FileDigest.digest(filePath);
        String result = "";
        for (int i = 0; i < b.length; i++) {
            // Adding 0x100 forces a three-digit hex string, so substring(1) keeps exactly two
            // digits with any leading zero, e.g. byte 0x0a gives 0x10a, then "10a", then "0a".
            result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
        }
        return result;
    }

}
