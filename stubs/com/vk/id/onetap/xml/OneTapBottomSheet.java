package com.vk.id.onetap.xml;

import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;

/**
 * Stand-in for VK ID sign-in's one-tap bottom sheet view and its callbacks; signs no one in.
 */
public final class OneTapBottomSheet {
    public static Object n(OneTapBottomSheet sheet, VKIDGroupSubscriptionFail fail) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object t(OneTapBottomSheetAttributeSettings settings, VKIDAuthUiParams.Builder builder) {
        return kotlin.Unit.INSTANCE;
    }
}
