/*
 * Turns strings into Base64 ciphertext and back. The constructor only stores the passphrase in a
 * static field. encrypt and the one-argument decrypt read that field, while the two-argument
 * decrypt takes its own passphrase, and each call builds a fresh Cipher through cipher.
 */
package com.pelsalia.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

//協定加解密: AES/CBC/PKCS5Padding, 金鑰為金鑰字串的MD5(128位元), IV為16個0, 密文以Base64傳送
public class MagicCrypt {

    /**
     * Shared by every instance, so the most recent construction sets the key for all later calls.
     */
    private static String key = "";

    public MagicCrypt(String key, int bits) {
        MagicCrypt.key = key;
    }

    public static String encrypt(String text) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String text) {
        return decrypt(text, key);
    }

    public static String decrypt(String text, String key) {
        try {
            // A wrong key, broken padding or bad Base64 all end as a RuntimeException that wraps
            // the cause.
            byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hashing the passphrase always yields 16 bytes, so a passphrase of any length gives an
     * AES-128 key.
     */
    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] k = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }
}
