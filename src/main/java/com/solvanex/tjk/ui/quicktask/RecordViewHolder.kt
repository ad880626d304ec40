/*
 * A bare view holder for a record row, holding only its view.
 */
package com.solvanex.tjk.ui.quicktask

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view)
