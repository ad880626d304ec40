/*
 * Gates code paths behind Android runtime permissions, with twelve extension functions for
 * Activity, Context and Fragment receivers. Each function first asks XXPermissions whether the
 * permission, or the whole list, is already granted. If so, it calls block(true) synchronously and
 * shows no UI. Otherwise the *Dialog variants show a DialogTextViewCenter rationale popup through
 * XPopup and start the system request only from its confirm action, while showPermission and
 * showPermissions request at once. All of them handle the result the same way: a partial grant or
 * an ordinary denial toasts failToastTip, and a denial flagged doNotAskAgain shows a second popup
 * that offers the settings page instead.
 */
package com.solvanex.open.ext

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.drake.tooltip.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup

/**
 * Reports the outcome only through block, never a return value. block(true) runs on the caller's
 * stack when the permission is already held; otherwise block runs later, from the popup or a
 * permission callback. title and content fill the rationale popup, and failToastTip defaults to a
 * Chinese text saying the request failed.
 */
fun Activity.showPermissionDialog(
    permission: IPermission,
    title: String,
    content: String,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit
) {
    // With the permission already held, no popup appears and no request is made, so calls after a
    // grant stay silent apart from block(true).
    if (XXPermissions.isGrantedPermission(this, permission)) {
        block(true)
    } else {
        // The system request is made only inside the confirm lambda, so nothing is asked until the
        // user accepts the rationale. The cancel lambda reports block(false), so the caller also
        // gets an answer when the rationale is refused.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this@showPermissionDialog, title, content, confirm = {
                    XXPermissions.with(this@showPermissionDialog)
                        .permission(permission).request(object : OnPermissionCallback {
                            // block gets allGranted before any toast. With one permission,
                            // block(true) is the normal success path, and false appears only when
                            // the library reports an incomplete grant.
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                                block(allGranted)
                                if (!allGranted) toast(failToastTip)
                            }

                            // doNotAskAgain separates a permanent denial, where Android will not
                            // show the system prompt again, from an ordinary one that a later call
                            // to this function can retry.
                            override fun onDenied(
                                permissions: List<IPermission>,
                                doNotAskAgain: Boolean
                            ) {
                                if (doNotAskAgain) {
                                    // The follow-up popup offers the settings page. Its confirm
                                    // passes the permissions list reported to this callback, not
                                    // the function's parameter, so only the entries the library
                                    // reported as denied are sent to startPermissionActivity.
                                    XPopup.Builder(this@showPermissionDialog)
                                        .asCustom(DialogTextViewCenter(
                                            this@showPermissionDialog,
                                            "温馨提示",
                                            "该权限已被永久拒绝，是否前往设置手动开启？",
                                            confirm = {
                                                XXPermissions.startPermissionActivity(
                                                    this@showPermissionDialog, permissions
                                                )
                                            }
                                        )).show()
                                } else {
                                    // An ordinary denial gets only this toast; the permanent case
                                    // gets the settings popup instead, never both.
                                    toast(failToastTip)
                                }
                                // block(false) runs right after the settings popup is shown, not
                                // after the user returns from settings. A grant made on that page
                                // is therefore not reported through block, and the caller has to
                                // check again later.
                                block(false)
                            }
                        })
                }, cancel = {
                    block(false)
                })
            ).show()
    }
}

/**
 * Same flow for any Context. This function passes no cancel lambda to the rationale popup, so
 * nothing here calls block when the rationale is dismissed without confirming.
 */
fun Context.showPermissionDialog(
    permission: IPermission,
    title: String,
    content: String,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit
) {
    if (XXPermissions.isGrantedPermission(this, permission)) {
        block(true)
    } else {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this@showPermissionDialog, title, content, confirm = {
                    XXPermissions.with(this@showPermissionDialog)
                        .permission(permission).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                                block(allGranted)
                                if (!allGranted) toast(failToastTip)
                            }

                            override fun onDenied(
                                permissions: List<IPermission>,
                                doNotAskAgain: Boolean
                            ) {
                                // Same permanent-denial branch as the Activity variant;
                                // startPermissionActivity receives this Context and the denied
                                // list reported to the callback.
                                if (doNotAskAgain) {
                                    XPopup.Builder(this@showPermissionDialog)
                                        .asCustom(DialogTextViewCenter(
                                            this@showPermissionDialog,
                                            "温馨提示",
                                            "该权限已被永久拒绝，是否前往设置手动开启？",
                                            confirm = {
                                                XXPermissions.startPermissionActivity(
                                                    this@showPermissionDialog, permissions
                                                )
                                            }
                                        )).show()
                                } else {
                                    toast(failToastTip)
                                }
                                // Reached on both denial branches, so each onDenied call reports
                                // block(false) exactly once, after the toast or the settings
                                // popup.
                                block(false)
                            }
                        })
                })
            ).show()
    }
}

/**
 * Fragment form of the single-permission rationale flow. block defaults to a no-op here, unlike
 * the Activity and Context dialog variants, so a caller may ignore the result. No cancel lambda is
 * passed to the rationale popup.
 */
fun Fragment.showPermissionDialog(
    permission: IPermission,
    title: String,
    content: String,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {}
) {
    // requireContext() throws IllegalStateException when the Fragment is not attached, so this
    // must run while it is. The captured context is then reused by both popups even if the
    // callbacks arrive later.
    val context = requireContext()
    if (XXPermissions.isGrantedPermission(context, permission)) {
        block(true)
    } else {
        // The popups are built from the captured context, while the request below is bound to the
        // Fragment itself through with(this).
        XPopup.Builder(context)
            .asCustom(
                DialogTextViewCenter(context, title, content, confirm = {
                    XXPermissions.with(this@showPermissionDialog)
                        .permission(permission).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                                block(allGranted)
                                if (!allGranted) toast(failToastTip)
                            }

                            override fun onDenied(
                                permissions: List<IPermission>,
                                doNotAskAgain: Boolean
                            ) {
                                if (doNotAskAgain) {
                                    // The settings popup uses the captured context, but its
                                    // confirm hands the Fragment, not the context, to
                                    // startPermissionActivity.
                                    XPopup.Builder(context)
                                        .asCustom(DialogTextViewCenter(
                                            context,
                                            "温馨提示",
                                            "该权限已被永久拒绝，是否前往设置手动开启？",
                                            confirm = {
                                                XXPermissions.startPermissionActivity(
                                                    this@showPermissionDialog, permissions
                                                )
                                            }
                                        )).show()
                                } else {
                                    toast(failToastTip)
                                }
                                block(false)
                            }
                        })
                })
            ).show()
    }
}

/**
 * Multi-permission form of the rationale flow. isGrantedPermissions is checked against every
 * entry, so one missing entry brings up the popup. Example: with camera and microphone listed and
 * only camera held, the popup shows and the whole two-entry list is passed to the request. No
 * cancel lambda is passed.
 */
fun Activity.showPermissionsDialog(
    permissions: MutableList<out IPermission>,
    title: String,
    content: String,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit
) {
    if (XXPermissions.isGrantedPermissions(this, permissions)) {
        block(true)
    } else {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this@showPermissionsDialog, title, content, confirm = {
                    XXPermissions.with(this@showPermissionsDialog)
                        .permissions(permissions).request(object : OnPermissionCallback {
                            // Inside these callbacks the parameter permissions shadows the
                            // function's list and holds only what the library reported for this
                            // callback.
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                                block(allGranted)
                                if (!allGranted) toast(failToastTip)
                            }

                            override fun onDenied(
                                permissions: List<IPermission>,
                                doNotAskAgain: Boolean
                            ) {
                                // Because of that shadowing, startPermissionActivity receives the
                                // reported denied subset; in the example above that would be the
                                // microphone entry only.
                                if (doNotAskAgain) {
                                    XPopup.Builder(this@showPermissionsDialog)
                                        .asCustom(DialogTextViewCenter(
                                            this@showPermissionsDialog,
                                            "温馨提示",
                                            "该权限已被永久拒绝，是否前往设置手动开启？",
                                            confirm = {
                                                XXPermissions.startPermissionActivity(
                                                    this@showPermissionsDialog, permissions
                                                )
                                            }
                                        )).show()
                                } else {
                                    toast(failToastTip)
                                }
                                block(false)
                            }
                        })
                })
            ).show()
    }
}

/**
 * Context form of the list flow, with the same check, popup, request and branches as the Activity
 * one.
 */
fun Context.showPermissionsDialog(
    permissions: MutableList<out IPermission>,
    title: String,
    content: String,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit
) {
    // block(true) here means every listed entry was already held; otherwise the rationale popup
    // decides whether any request is made.
    if (XXPermissions.isGrantedPermissions(this, permissions)) {
        block(true)
    } else {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this@showPermissionsDialog, title, content, confirm = {
                    XXPermissions.with(this@showPermissionsDialog)
                        .permissions(permissions).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                                block(allGranted)
                                if (!allGranted) toast(failToastTip)
                            }

                            override fun onDenied(
                                permissions: List<IPermission>,
                                doNotAskAgain: Boolean
                            ) {
                                if (doNotAskAgain) {
                                    XPopup.Builder(this@showPermissionsDialog)
                                        .asCustom(DialogTextViewCenter(
                                            this@showPermissionsDialog,
                                            "温馨提示",
                                            "该权限已被永久拒绝，是否前往设置手动开启？",
                                            confirm = {
                                                XXPermissions.startPermissionActivity(
                                                    this@showPermissionsDialog, permissions
                                                )
                                            }
                                        )).show()
                                } else {
                                    toast(failToastTip)
                                }
                                block(false)
                            }
                        })
                })
            ).show()
    }
}

/**
 * Fragment form of the list flow. Unlike Fragment.showPermissionDialog, block has no default here,
 * so each caller must pass one.
 */
fun Fragment.showPermissionsDialog(
    permissions: MutableList<out IPermission>,
    title: String,
    content: String,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit
) {
    // The same attachment rule applies: requireContext() must succeed before the check or any
    // popup runs.
    val context = requireContext()
    if (XXPermissions.isGrantedPermissions(context, permissions)) {
        block(true)
    } else {
        XPopup.Builder(context)
            .asCustom(
                DialogTextViewCenter(context, title, content, confirm = {
                    XXPermissions.with(this@showPermissionsDialog)
                        .permissions(permissions).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                                block(allGranted)
                                if (!allGranted) toast(failToastTip)
                            }

                            override fun onDenied(
                                permissions: List<IPermission>,
                                doNotAskAgain: Boolean
                            ) {
                                if (doNotAskAgain) {
                                    // In this variant both the settings popup and
                                    // startPermissionActivity get the captured context rather than
                                    // the Fragment.
                                    XPopup.Builder(context)
                                        .asCustom(DialogTextViewCenter(
                                            context,
                                            "温馨提示",
                                            "该权限已被永久拒绝，是否前往设置手动开启？",
                                            confirm = {
                                                XXPermissions.startPermissionActivity(
                                                    context, permissions
                                                )
                                            }
                                        )).show()
                                } else {
                                    toast(failToastTip)
                                }
                                block(false)
                            }
                        })
                })
            ).show()
    }
}

/**
 * Requests without a rationale popup: when the permission is missing, the system request starts at
 * once, and a popup appears only after a permanent denial. block defaults to a no-op, so a call
 * made only for its side effect is allowed.
 */
fun Activity.showPermission(
    permission: IPermission,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {},
){
    if (XXPermissions.isGrantedPermission(this, permission)) {
        block(true)
    } else {
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                block(allGranted)
                if (!allGranted) toast(failToastTip)
            }

            // Same three outcomes as the dialog variants. A partial grant gives block(false) plus
            // the toast; an ordinary denial gives the toast then block(false); a permanent denial
            // shows the settings popup, then block(false).
            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XPopup.Builder(this@showPermission)
                        .asCustom(DialogTextViewCenter(
                            this@showPermission,
                            "温馨提示",
                            "该权限已被永久拒绝，是否前往设置手动开启？",
                            confirm = {
                                XXPermissions.startPermissionActivity(
                                    this@showPermission, permissions
                                )
                            }
                        )).show()
                } else {
                    toast(failToastTip)
                }
                block(false)
            }
        })
    }
}

/**
 * Context form of the direct request. The same Context is used for the check, the request, the
 * settings popup and the settings launch.
 */
fun Context.showPermission(
    permission: IPermission,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {},
){
    if (XXPermissions.isGrantedPermission(this, permission)) {
        block(true)
    } else {
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                block(allGranted)
                if (!allGranted) toast(failToastTip)
            }

            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XPopup.Builder(this@showPermission)
                        .asCustom(DialogTextViewCenter(
                            this@showPermission,
                            "温馨提示",
                            "该权限已被永久拒绝，是否前往设置手动开启？",
                            confirm = {
                                XXPermissions.startPermissionActivity(
                                    this@showPermission, permissions
                                )
                            }
                        )).show()
                } else {
                    toast(failToastTip)
                }
                block(false)
            }
        })
    }
}

/**
 * Fragment form of the direct request. The context is read once here, so the denial popup can be
 * built later without calling requireContext() again.
 */
fun Fragment.showPermission(
    permission: IPermission,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {},
){
    val context = requireContext()
    if (XXPermissions.isGrantedPermission(context, permission)) {
        block(true)
    } else {
        // The request is bound to the Fragment through with(this), while the popup and the
        // settings launch use the captured context.
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                block(allGranted)
                if (!allGranted) toast(failToastTip)
            }

            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XPopup.Builder(context)
                        .asCustom(DialogTextViewCenter(
                            context,
                            "温馨提示",
                            "该权限已被永久拒绝，是否前往设置手动开启？",
                            confirm = {
                                XXPermissions.startPermissionActivity(
                                    context, permissions
                                )
                            }
                        )).show()
                } else {
                    toast(failToastTip)
                }
                block(false)
            }
        })
    }
}

/**
 * Direct list request from an Activity: a single missing entry is enough to skip the shortcut and
 * send the whole list to the request.
 */
fun Activity.showPermissions(
    permissions: MutableList<out IPermission>,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {}
) {
    if (XXPermissions.isGrantedPermissions(this, permissions)) {
        block(true)
    } else {
        // block is called from both onGranted and onDenied. If the library invokes both for one
        // request, for example onGranted with allGranted false and then onDenied, block runs once
        // from each, so a block that is not idempotent would act twice.
        XXPermissions.with(this).permissions(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                block(allGranted)
                if (!allGranted) toast(failToastTip)
            }

            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XPopup.Builder(this@showPermissions)
                        .asCustom(DialogTextViewCenter(
                            this@showPermissions,
                            "温馨提示",
                            "该权限已被永久拒绝，是否前往设置手动开启？",
                            confirm = {
                                XXPermissions.startPermissionActivity(
                                    this@showPermissions, permissions
                                )
                            }
                        )).show()
                } else {
                    toast(failToastTip)
                }
                block(false)
            }
        })
    }
}

/**
 * Context form of the direct list request; it keeps the same check and branches as the Activity
 * one.
 */
fun Context.showPermissions(
    permissions: MutableList<out IPermission>,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {}
) {
    if (XXPermissions.isGrantedPermissions(this, permissions)) {
        block(true)
    } else {
        XXPermissions.with(this).permissions(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                block(allGranted)
                if (!allGranted) toast(failToastTip)
            }

            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XPopup.Builder(this@showPermissions)
                        .asCustom(DialogTextViewCenter(
                            this@showPermissions,
                            "温馨提示",
                            "该权限已被永久拒绝，是否前往设置手动开启？",
                            confirm = {
                                XXPermissions.startPermissionActivity(
                                    this@showPermissions, permissions
                                )
                            }
                        )).show()
                } else {
                    toast(failToastTip)
                }
                block(false)
            }
        })
    }
}

/**
 * Fragment form of the direct list request; block defaults to a no-op.
 */
fun Fragment.showPermissions(
    permissions: MutableList<out IPermission>,
    failToastTip: String = "权限申请失败",
    block: (Boolean) -> Unit = {}
) {
    val context = requireContext()
    if (XXPermissions.isGrantedPermissions(context, permissions)) {
        block(true)
    } else {
        // Unlike Fragment.showPermission, this request is built with with(context), the captured
        // Context, rather than with the Fragment.
        XXPermissions.with(context).permissions(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                block(allGranted)
                if (!allGranted) toast(failToastTip)
            }

            override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    XPopup.Builder(context)
                        .asCustom(DialogTextViewCenter(
                            context,
                            "温馨提示",
                            "该权限已被永久拒绝，是否前往设置手动开启？",
                            confirm = {
                                XXPermissions.startPermissionActivity(
                                    context, permissions
                                )
                            }
                        )).show()
                } else {
                    toast(failToastTip)
                }
                // Reached on both denial branches, so block always gets false when onDenied fires,
                // after the toast or the settings popup has been shown.
                block(false)
            }
        })
    }
}
