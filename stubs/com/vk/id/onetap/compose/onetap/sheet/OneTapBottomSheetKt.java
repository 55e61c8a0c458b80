package com.vk.id.onetap.compose.onetap.sheet;

/**
 * Stand-in for VK ID sign-in's one-tap sheet callbacks; signs no one in.
 */
public final class OneTapBottomSheetKt {
    public static Object h(com.vk.id.auth.VKIDAuthUiParams.Builder value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m(com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail value) {
        return kotlin.Unit.INSTANCE;
    }
}
