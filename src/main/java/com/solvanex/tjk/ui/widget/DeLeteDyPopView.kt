/*
 * Shows a white bubble menu attached to an anchor, with rows for friend, scan, group, weight
 * settings and comp actions. Each row runs its own callback and then dismisses the popup. Which
 * rows appear is decided once in onCreate from two inputs. The global
 * TempConfig.shareOperatorPermission flag can only turn the weight and group rows on.
 * showOwnerActions switches between the scan and friend pair and the comp row.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvanex.model.config.TempConfig
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 气泡窗口
 */
class DeLeteDyPopView(
    context: Context,
    private val onAddfriend: () -> Unit,
    private val onScan: () -> Unit,
    private val onAddGroup: () -> Unit,
    private val onAddWeight: () -> Unit = {},
   private val onAddComp: () -> Unit= {},
    private val showOwnerActions: Boolean = true,
) : BubbleAttachPopupView(context) {
    // Assigned in onCreate, so reading any of these three fields before the popup is created
    // throws UninitializedPropertyAccessException.
    lateinit var cl_weight_settings: ConstraintLayout;
    lateinit var cl_add_groub: ConstraintLayout;
    lateinit var cl_comp: ConstraintLayout;

    override fun getImplLayoutId() = R.layout.popup_delete_dy

    override fun onCreate() {
        super.onCreate()
        setBubbleRadius(XPopupUtils.dp2px(context, 8.toFloat()))
        setBubbleBgColor(Color.parseColor("#ffffff"))
        setArrowWidth(XPopupUtils.dp2px(context, 8.toFloat()))
        setArrowHeight(XPopupUtils.dp2px(context, 9.toFloat()))
        setArrowRadius(XPopupUtils.dp2px(context, 2.toFloat()))
        cl_weight_settings = findViewById<ConstraintLayout>(R.id.cl_weight_settings);
        cl_add_groub = findViewById<ConstraintLayout>(R.id.cl_add_groub);
        cl_comp = findViewById<ConstraintLayout>(R.id.cl_comp);
        var cl_scan = findViewById<ConstraintLayout>(R.id.cl_scan)
        var cl_add_friend = findViewById<ConstraintLayout>(R.id.cl_add_friend)
        // The shared flag is read only at creation time, so a later change to it does not alter a
        // popup that has already been built.
        var shareOperatorPermission = TempConfig.shareOperatorPermission;
        // Only a true flag changes these rows; with false they keep whatever visibility the layout
        // gives them.
        if (shareOperatorPermission){
            cl_weight_settings.visibility = View.VISIBLE;
            cl_add_groub.visibility = View.VISIBLE;
        }
        cl_scan.visibility = if (showOwnerActions) View.VISIBLE else View.GONE
        cl_add_friend.visibility = if (showOwnerActions) View.VISIBLE else View.GONE
        // This is the inverse of the two lines above: showOwnerActions true shows scan and friend
        // and hides comp, while false does the opposite.
        cl_comp.visibility = if (showOwnerActions) View.GONE else View.VISIBLE
        cl_add_friend.setOnClickListener {
            onAddfriend.invoke();
            dismiss();
        }
        cl_scan.setOnClickListener {
            onScan.invoke();
            dismiss();
        }
        // Looking the row up again by id reaches the same view already stored in cl_add_groub.
        findViewById<ConstraintLayout>(R.id.cl_add_groub).setOnClickListener {
            onAddGroup.invoke();
            dismiss();
        }
        cl_weight_settings.setOnClickListener {
            // onAddWeight defaults to an empty lambda, so when no callback is given, tapping this
            // row only dismisses the popup.
            onAddWeight.invoke();
            dismiss();
        }
        cl_comp.setOnClickListener {
            onAddComp.invoke();
            dismiss();
        }
    }
}
