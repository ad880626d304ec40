package com.solvanex.entrep.ui.project

// Item type resolver that always maps to the given layout
internal fun firstListSecondItemType(layout: Int): Any.(Int) -> Int = { layout }
