package com.vk.id.internal.auth.app;

/**
 * Stand-in for VK ID sign-in's silent auth helpers; signs no one in.
 */
public final class SilentAuthInfoUtils {
    public static Object b(byte[] value) {
        return kotlin.Unit.INSTANCE;
    }
}
