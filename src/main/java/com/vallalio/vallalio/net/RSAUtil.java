package com.vallalio.vallalio.net;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key, "RSA/ECB/PKCS1Padding".
 * Requests: the bytes are encrypted in blocks of (key bytes - 11) and the joined blocks are
 * returned as Base64 (no line breaks). Replies: the server encrypts with its private key in
 * blocks of (key bytes - 11); the joined blocks of key bytes each are decrypted here.
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    // X.509 public key, Base64
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQClv8UBu7XNn6riqR2MeC7LkNXIyL78AqwsgwOJZauOy2g+vqRtz5le9lNoY04cGuMg4jCReCTlDTqJvhALMqJnSMCg7H/dY446E2ec7RYcL8pfwKc4WxtjwiXtta7NyI8IFDpySv3ATMQTCIokGeT+S8Illf4pjAHJRbRWwUCqFQIDAQAB";

    private static RSAPublicKey publicKey() throws Exception {
        byte[] encoded = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    private static byte[] doFinalInBlocks(Cipher cipher, byte[] data, int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }

    public static String encryptDataByPublicKey(byte[] data) {
        try {
            RSAPublicKey key = publicKey();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int keyBytes = (key.getModulus().bitLength() + 7) / 8;
            return Base64.encodeToString(doFinalInBlocks(cipher, data, keyBytes - 11), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decryptByPublicKey(byte[] data) {
        try {
            RSAPublicKey key = publicKey();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            int keyBytes = (key.getModulus().bitLength() + 7) / 8;
            return new String(doFinalInBlocks(cipher, data, keyBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
