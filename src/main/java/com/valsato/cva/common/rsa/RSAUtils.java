/*
 * Turns a string into RSA ciphertext text. The embedded Base64 X.509 public key is decoded and
 * rebuilt on every call, the string's UTF-8 bytes are encrypted with PKCS#1 v1.5 padding, and the
 * result comes back as Base64 without line breaks.
 */
package com.valsato.cva.common.rsa;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords with the server's RSA public key before they are sent or stored.
 */
public class RSAUtils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDTrA1GbTycKevlRqU9aLH1+rZPV8NTVpreXMYUWOaROGinv7NmmFbpoZZD+/+ncC3cnRT3GMhXaFKtkB20901BoEB600y4R3+8spX8eYtxaHlE9WVlpgn3Kyi8nKFIELCisv0a9k/6krI02Kz7wE4hfa4w7UGhSBFWaIStUtfnEQIDAQAB";

    public static String encryByPublicKey(String data) throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // A single RSA block: with PKCS#1 padding the input may be at most the key's modulus
        // length in bytes minus 11, and longer input makes doFinal throw.
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
