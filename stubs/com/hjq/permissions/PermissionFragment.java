// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served from Maven Central.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A view-less fragment that makes one system permission request and reports its answer. */
public final class PermissionFragment extends Fragment {
    private List<IPermission> permissions = new ArrayList<>();
    private OnPermissionCallback callback;
    private boolean requested;
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    static void request(FragmentActivity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system after a process death: the callback is gone, so it just leaves.
        if (callback == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || callback == null) return;
        requested = true;
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            String name = permission.getRequestName();
            if (name != null && !names.contains(name)) names.add(name);
        }
        launcher.launch(names.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        if (callback == null) return;
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (IPermission permission : permissions) {
            if (permission.isGranted(requireContext())) {
                granted.add(permission);
            } else {
                denied.add(permission);
                String name = permission.getRequestName();
                if (name != null && !shouldShowRequestPermissionRationale(name)) doNotAskAgain = true;
            }
        }
        OnPermissionCallback callback = this.callback;
        this.callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }
}
