/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal. It returns null only
 * if the platform has no MD5 provider.
 */
package ru.bralalia.bratano.utils;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {
    @Nullable
    public static String md5(String value) {
        try {
            StringBuffer md5 = new StringBuffer();

            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            digest.update(value.getBytes());
            byte[] messageDigest = digest.digest();
            for (int index = 0; index < messageDigest.length; index++) {
                // Pads each byte to two hex digits. For example, 0x0A becomes "0a", not "a", so a
                // 16-byte digest always gives 32 characters.
                if ((0xFF & messageDigest[index]) < 0x10) {
                    md5.append("0" + Integer.toHexString((0xFF & messageDigest[index])));
                } else {
                    md5.append(Integer.toHexString(0xFF & messageDigest[index]));
                }
            }

            return md5.toString();
        } catch (NoSuchAlgorithmException ex) {
            // Nothing to do
        }

        return null;
    }
}
