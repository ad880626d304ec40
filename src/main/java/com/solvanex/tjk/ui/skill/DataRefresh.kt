package com.solvanex.tjk.ui.skill

import com.drake.channel.sendTag

/** Tells the order and service lists to reload. */
fun setDataRefresh() = sendTag("refresh_page_data")

/** Tells the task cards shown in chats to reload. */
fun skillCardsRefresh() = sendTag("update_top_card_data")
