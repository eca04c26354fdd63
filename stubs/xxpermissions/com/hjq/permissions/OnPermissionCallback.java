package com.hjq.permissions;

import java.util.List;

/**
 * Replaces com.hjq.permissions.OnPermissionCallback (XXPermissions, not served here). onGranted
 * gets the permissions granted and whether that is all of them; onDenied gets the ones refused and
 * whether the system will no longer ask for any of them.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
