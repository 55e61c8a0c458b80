package com.vk.id;

import android.content.Context;

import com.vk.id.internal.auth.app.SilentAuthServicesProvider;

/**
 * Stand-in for VK ID sign-in: it signs in silently through a VK app on the device, and signs no
 * one in unless a test's own call sets the id token of its account.
 */
public final class VKID {
    private static String idToken;
    private final Context context;

    public VKID(Context context) {
        this.context = context;
    }

    /**
     * The id token of the account signed in, or null.
     */
    public String authorize() {
        // Gives the token that setIdTokenForTest set whenever some service answers the silent auth
        // action; no sign-in flow runs, unlike VK ID.
        return new SilentAuthServicesProvider(context).getSilentAuthServices().isEmpty() ? null : idToken;
    }

    public static void setIdTokenForTest(String token) {
        idToken = token;
    }
}
