// Stand-in for Baidu mshield's com.baidu.mshield.base.util.KeyUtil (not served): a fixed key of the
// asked length, the same on every run so stored values can be read back.
package com.baidu.mshield.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public class KeyUtil {
    public static byte[] getKey(int length) throws Exception {
        byte[] seed = MessageDigest.getInstance("SHA-256").digest("mshield.base.key".getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(seed, length);
    }
}
