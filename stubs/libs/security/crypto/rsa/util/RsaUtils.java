/*
 * Stand-in for the in-house RSA helper security.crypto.rsa.util.RsaUtils, which no public repository
 * serves. Real names; only the members the app calls. Uses the JDK's RSA.
 */
package security.crypto.rsa.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Encrypts text with a server's RSA public key (RSA/ECB/PKCS1Padding).
 */
public class RsaUtils {

    /**
     * Encrypts the UTF-8 bytes of plain with the X.509 public key given in Base64, and returns the
     * result in Base64 with a line break every 76 characters.
     */
    public static String encrypt(String plain, String base64PublicKey) throws Exception {
        byte[] keyBytes = Base64.getMimeDecoder().decode(base64PublicKey);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getMimeEncoder().encodeToString(encrypted);
    }
}
