package com.vk.id.onetap.xml;

import android.content.Context;

import com.vk.id.VKID;
import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;

import unnamed.MultiActionCallback;

/**
 * Stand-in for VK ID sign-in's one-tap bottom sheet view and its callbacks: shown, it builds its
 * auth parameters from its attribute settings and signs in through VK ID, which signs no one in.
 */
public final class OneTapBottomSheet {
    public final OneTapBottomSheetAttributeSettings settings = new OneTapBottomSheetAttributeSettings();
    private final Context context;

    public OneTapBottomSheet(Context context) {
        this.context = context;
    }

    /**
     * The id token of the account signed in, or null.
     */
    public String show() {
        new MultiActionCallback(settings, 14).invoke(new VKIDAuthUiParams.Builder());
        // Nothing is shown; it runs the settings callback and returns VKID's token at once, unlike
        // VK ID's sheet, which is a view.
        return new VKID(context).authorize();
    }

    public static Object n(OneTapBottomSheet sheet, VKIDGroupSubscriptionFail fail) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object t(OneTapBottomSheetAttributeSettings settings, VKIDAuthUiParams.Builder builder) {
        return kotlin.Unit.INSTANCE;
    }
}
