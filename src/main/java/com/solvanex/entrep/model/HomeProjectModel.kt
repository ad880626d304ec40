/*
 * Pairs a paged list with a top list; the defaults let decoding succeed when either field is
 * absent.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class HomeProjectModel(
    val normalPage: NormalPage= NormalPage(),
    val topList: MutableList<HomeProjectList> = mutableListOf()
) : BaseObservable()
