/*
 * Encrypts a string with DES in ECB mode with PKCS5 padding under the fixed class key, and returns
 * the ciphertext as single-line Base64.
 */
package com.solvanex.util.desutil;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密（DES/ECB/PKCS5Padding）后Base64编码，用于登录密码与钱包密码的传输
 */
public class DESUtils {

    //密钥（取前8字节）
    private static final String KEY = "YOUR_DES_KEY";

    public static String DESAndBase64Encrypt(String data) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses only the first 8 bytes of the UTF-8 key, and it throws if the key has
        // fewer than 8 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
