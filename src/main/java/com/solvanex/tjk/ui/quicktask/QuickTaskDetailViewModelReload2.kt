package com.solvanex.tjk.ui.quicktask

/** Owner callback used while reloading, bound to [QuickTaskDetailViewModel.rememberOwner]. */
internal fun QuickTaskDetailViewModel.rememberOwnerCallback(): (String) -> Unit = this::rememberOwner
