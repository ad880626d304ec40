// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served from Maven Central.
package com.hjq.permissions.permission.base;

import android.content.Context;

/** One runtime permission. */
public interface IPermission {
    String getPermissionName();

    /** The manifest permission to ask for on this device's SDK; null when the SDK has none to ask. */
    String getRequestName();

    boolean isGranted(Context context);
}
