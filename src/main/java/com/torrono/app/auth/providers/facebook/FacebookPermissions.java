/*
 * Holds the fixed Facebook read-permission list, "email" then "public_profile"; getReadPermissions
 * returns the same list object on every call.
 */
package com.torrono.app.auth.providers.facebook;

import az.CollectionsKt;

import java.util.List;

public abstract class FacebookPermissions {

    private static final List<String> readPermissions =
            CollectionsKt.o(new String[]{"email", "public_profile"});

    public static final List<String> getReadPermissions() {
        return readPermissions;
    }
}
