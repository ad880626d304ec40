package com.solvanex.util

import android.util.Base64
import com.solvanex.util.desutil.DESUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

@RunWith(RobolectricTestRunner::class)
class DESUtilsTest {

    // The wallet password goes out as a query parameter: DES/ECB/PKCS5 of the UTF-8 text, Base64
    // on one line. A six-digit password fills exactly one 8-byte block.
    @Test
    fun walletPasswordIsDesEcbBase64OnOneLine() {
        val encoded = DESUtils.DESAndBase64Encrypt("123456")
        assertFalse(encoded.contains('\n'))
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        assertEquals(8, bytes.size)
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec("YOUR_DES_KEY".toByteArray()))
        cipher.init(Cipher.DECRYPT_MODE, key)
        assertEquals("123456", String(cipher.doFinal(bytes)))
        assertEquals(encoded, DESUtils.DESAndBase64Encrypt("123456"))
    }
}
