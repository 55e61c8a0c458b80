package com.vk.id.onetap.compose.onetap.sheet;

/**
 * Stand-in for VK ID sign-in's one-tap sheet state callbacks; signs no one in.
 */
public final class OneTapBottomSheetState {
    public static Object a(Boolean value) {
        return kotlin.Unit.INSTANCE;
    }
}
