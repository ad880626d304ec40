/*
 * Encrypts and decrypts byte arrays with AES/ECB/PKCS5Padding through one shared helper that
 * varies only the cipher mode.
 */
package com.baidu.xclient.gdid;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class GdidCipher {
	
	public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
		return run(Cipher.ENCRYPT_MODE, data, key);
	}
	
	public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
		return run(Cipher.DECRYPT_MODE, data, key);
	}
	
	private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// AES needs a 16, 24 or 32 byte key; other lengths make init throw.
		cipher.init(mode, new SecretKeySpec(key, "AES"));
		return cipher.doFinal(data);
	}

}
