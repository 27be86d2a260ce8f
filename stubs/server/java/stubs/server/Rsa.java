// Stand-in for the shop's API server (test code): the server half of the app's RSA envelope
// (net/RSAUtil): requests come encrypted with the public key, replies and pushed chat messages go
// out encrypted with the private key (resource rsa_private_key.txt, PKCS#8 Base64), both
// "RSA/ECB/PKCS1Padding" in blocks, Base64 without line breaks.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class Rsa {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static RSAPrivateKey key;

    private Rsa() {
    }

    private static synchronized RSAPrivateKey key() throws Exception {
        if (key == null) {
            String b64;
            try (InputStream in = Rsa.class.getClassLoader().getResourceAsStream("rsa_private_key.txt")) {
                if (in == null) throw new IllegalStateException("rsa_private_key.txt is not on the class path");
                b64 = new String(in.readAllBytes(), StandardCharsets.US_ASCII)
                        .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            }
            key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        }
        return key;
    }

    private static byte[] blocks(Cipher cipher, byte[] data, int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += size) {
            out.write(cipher.doFinal(data, off, Math.min(size, data.length - off)));
        }
        return out.toByteArray();
    }

    /** The inverse of RSAUtil.encryptDataByPublicKey: Base64 -> request JSON. */
    static String decryptRequest(String base64) {
        try {
            RSAPrivateKey k = key();
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            c.init(Cipher.DECRYPT_MODE, k);
            int keyBytes = (k.getModulus().bitLength() + 7) / 8;
            return new String(blocks(c, Base64.getMimeDecoder().decode(base64), keyBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("cannot decrypt the request", e);
        }
    }

    /** What RSAUtil.decryptByPublicKey(Base64.decode(result)) turns back into json. */
    static String encryptReply(String json) {
        try {
            RSAPrivateKey k = key();
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            c.init(Cipher.ENCRYPT_MODE, k);
            int keyBytes = (k.getModulus().bitLength() + 7) / 8;
            return Base64.getEncoder().encodeToString(blocks(c, json.getBytes(StandardCharsets.UTF_8), keyBytes - 11));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt the reply", e);
        }
    }
}
