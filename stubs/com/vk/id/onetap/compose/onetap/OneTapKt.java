package com.vk.id.onetap.compose.onetap;

/**
 * Stand-in for VK ID sign-in's one-tap button callbacks; signs no one in.
 */
public final class OneTapKt {
    public static Object c(com.vk.id.VKIDUser value) {
        return kotlin.Unit.INSTANCE;
    }
}
