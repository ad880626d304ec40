/*
 * Opens the group code screen for a group, takes the bitmap its code image shows and decodes it
 * with ZXing. The decoded text must be a JSON join payload whose user id is 100801. That is the
 * value both the groupId and accountNumber extras carry here.
 */
package com.solvanex.c2g

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.solvanex.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The group's QR code, as the group code screen draws it, reads back as the group's join link. */
@RunWith(RobolectricTestRunner::class)
class GroupCodeTest {
    @Test
    fun groupCodeReadsBackAsTheGroup() {
        signIn("13800000801")
        val screen = Robolectric.buildActivity(GroupCodeActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), GroupCodeActivity::class.java)
            .putExtra("groupId", 100801L).putExtra("name", "饭友群(3)").putExtra("accountNumber", "100801")).setup().get()
        val code = (screen.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride of the bitmap's width, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        // HybridBinarizer turns the luminance into black and white before MultiFormatReader tries
        // each format it supports. decode throws if it finds no code.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))))
        assertEquals("""{"hy_qrcode_type":"addGroup","hy_qrcode_userId":"100801"}""", read.text)
    }
}
