package com.vk.id.internal.auth.app;

import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Stand-in for VK ID's provider of the apps that can sign in silently; it finds none and signs no
 * one in.
 */
public final class SilentAuthServicesProvider {
    public static Object c(SilentAuthServicesProvider provider, List services, ResolveInfo info) {
        return kotlin.Unit.INSTANCE;
    }
}
