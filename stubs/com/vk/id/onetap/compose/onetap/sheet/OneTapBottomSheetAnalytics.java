package com.vk.id.onetap.compose.onetap.sheet;

/**
 * Stand-in for VK ID sign-in's one-tap sheet analytics; signs no one in.
 */
public final class OneTapBottomSheetAnalytics {
    public static Object c(Throwable value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object r(Throwable value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object v(Throwable value) {
        return kotlin.Unit.INSTANCE;
    }
}
