package com.hjq.permissions;

import android.Manifest;

/**
 * Replaces com.hjq.permissions.Permission (XXPermissions, not served here): the permission group
 * the app asks for.
 */
public final class Permission {

    private Permission() {
    }

    public static final class Group {

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
