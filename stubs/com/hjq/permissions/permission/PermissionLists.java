// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served from Maven Central.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

/** The permissions the app asks for. Media and notification permissions fall back on older SDKs. */
public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new Standard(Manifest.permission.CAMERA, 0, null);
    }

    public static IPermission getRecordAudioPermission() {
        return new Standard(Manifest.permission.RECORD_AUDIO, 0, null);
    }

    public static IPermission getReadPhoneStatePermission() {
        return new Standard(Manifest.permission.READ_PHONE_STATE, 0, null);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new Standard(Manifest.permission.ACCESS_FINE_LOCATION, 0, null);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new Standard(Manifest.permission.ACCESS_COARSE_LOCATION, 0, null);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new Standard(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new Standard(Manifest.permission.READ_MEDIA_VIDEO, Build.VERSION_CODES.TIRAMISU, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getPostNotificationsPermission() {
        // Below SDK 33 this stub has no permission to request and counts notifications as granted
        // without checking. The library instead falls back to whether the app's notifications are
        // enabled.
        return new Standard(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU, null);
    }

    private static final class Standard implements IPermission {
        private final String name;
        private final int fromSdk;
        private final String before;

        Standard(String name, int fromSdk, String before) {
            this.name = name;
            this.fromSdk = fromSdk;
            this.before = before;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String getRequestName() {
            return Build.VERSION.SDK_INT >= fromSdk ? name : before;
        }

        @Override
        public boolean isGranted(Context context) {
            String request = getRequestName();
            return request == null || ContextCompat.checkSelfPermission(context, request) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
