// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served from Maven Central.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for runtime permissions: those already granted are answered at once, the rest
 * through the system's request, whose answer reaches the callback.
 */
public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permissions(List<? extends IPermission> permissions) {
        for (IPermission permission : permissions) permission(permission);
        return this;
    }

    public XXPermissions permissions(IPermission[] permissions) {
        for (IPermission permission : permissions) permission(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // This stub checks neither the manifest nor the arguments. The library, in its check mode
        // for debug builds, throws when a requested permission is not declared in the manifest.
        if (isGrantedPermissions(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied(new ArrayList<>(permissions), false);
            return;
        }
        PermissionFragment.request((FragmentActivity) activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGranted(context);
    }

    public static boolean isGrantedPermissions(Context context, List<? extends IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGranted(context)) return false;
        }
        return true;
    }

    public static boolean isGrantedPermissions(Context context, IPermission[] permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGranted(context)) return false;
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<? extends IPermission> permissions) {
        // The permissions argument is ignored, so this always opens the app's details page. The
        // library picks the settings page from the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Fragment fragment, List<? extends IPermission> permissions) {
        startPermissionActivity(fragment.requireActivity(), permissions);
    }

    static Activity findActivity(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
