/*
 * Turns a string into a Base64 token and back using a key string. Encryption draws a random IV,
 * and decryption reads that IV back from the first 16 decoded bytes, so only the key has to be
 * shared between the two calls. Both methods derive the same AES key through secretKey.
 */
package com.sellelin.patient.barcode;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS#5 padding. The key is the SHA-256 digest of the key text. Every
 * encryption takes a fresh random IV, which goes in front of the cipher text, all in Base64.
 */
public class CryptLib {

    private static final int IV_LENGTH = 16;
    private final SecureRandom random = new SecureRandom();

    /**
     * Example: an 11-byte UTF-8 text pads to one 16-byte block. That gives 16 IV bytes plus 16
     * cipher bytes, 32 bytes in all, which encode to 44 Base64 characters.
     */
    public String encryptPlainTextWithRandomIV(String plainText, String key)
            throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decryptCipherTextWithRandomIV(String cipherText, String key)
            throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Input shorter than 16 decoded bytes makes IvParameterSpec throw
        // IllegalArgumentException. A wrong key usually fails the padding check with
        // BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), "UTF-8");
    }

    private static SecretKeySpec secretKey(String key)
            throws GeneralSecurityException, UnsupportedEncodingException {
        // SHA-256 yields 32 bytes for any key length, so AES always runs with a 256-bit key.
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8")), "AES");
    }
}
