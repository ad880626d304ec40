// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served from Maven Central.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted is true when every one asked for was. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain is true when the system will no longer ask. */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}
