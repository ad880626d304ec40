/*
 * Checks the chat input's mention helpers. Each name is inserted at the cursor and stays in the
 * text. Extraction returns each member's id once, however often that member was inserted. Clearing
 * drops the ids and leaves the typed text as it was.
 */
package com.solvanex.c2g

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.solvanex.c2g.util.mentionClear
import com.solvanex.c2g.util.mentionExtract
import com.solvanex.c2g.util.mentionInsert
import com.solvanex.database.model.MessageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The group chat input's @-mentions: what is typed, and the ids a send carries as atUserIds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MentionTest {

    @Test
    fun mentionsGiveEachMemberOnceAndClearLeavesTheText() {
        val input = EditText(ApplicationProvider.getApplicationContext())
        input.setText("hi ")
        // With the cursor after "hi ", each insert lands at the cursor. The text becomes "hi @Ann
        // ", then "hi @Ann Bo " (no @ when needAtSymbol is false), then gets the second "@Ann ".
        input.setSelection(3)
        input.mentionInsert(MessageModel(senderId = 7, senderName = "Ann"))
        input.mentionInsert(MessageModel(senderId = 9, senderName = "Bo"), needAtSymbol = false)
        input.mentionInsert(MessageModel(senderId = 7, senderName = "Ann"))

        assertEquals("hi @Ann Bo @Ann ", input.text.toString())
        // Ann was inserted twice, but 7 comes back once; sorted() keeps the check free of the
        // order extraction returns.
        assertEquals(listOf(7L, 9L), input.mentionExtract().sorted())

        input.mentionClear()
        assertEquals(listOf<Long>(), input.mentionExtract())
        assertEquals("hi @Ann Bo @Ann ", input.text.toString())
    }
}
