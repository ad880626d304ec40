package com.solvanex.model

import com.solvanex.model.enhance.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonTest {

    // The skill task card reads its ids from exJson; uint64 values arrive as strings.
    @Test
    fun skillTaskCardReadsExJsonAndDefaultsMissingKeys() {
        val card = ChatSkillTaskCardModel("""{"id":"9007199254740993","uuid":"u-1"}""")
        assertEquals("9007199254740993", card.id)
        assertEquals("u-1", card.uuid)
        assertEquals(0, card.skillType)
        assertEquals("", ChatSkillTaskCardModel("").uuid)
    }

    // An undo pushes {base:{...}, undoCode}; the handler reads the nested message base.
    @Test
    fun nestedObjectAndListsOfObjects() {
        val raw = """{"base":{"nonce":"17","messageType":1},"undoCode":3021,"members":[{"userId":"5","nickname":"A"}]}"""
        val base = Json(raw).json("base")
        assertEquals(17L, base.num_l("nonce"))
        assertEquals(1, base.num("messageType"))
        assertEquals("", Json(raw).json("missing").str("nonce"))
        val member = Json(Json(raw).sList("members").single())
        assertEquals(5L, member.num_l("userId"))
        assertEquals(emptyList<String>(), Json(raw).sList("missing"))
        assertEquals(1.5, Json("""{"a":null}""").num_d("a", 1.5), 0.0)
    }
}
