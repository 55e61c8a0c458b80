package com.vk.id.onetap.xml;

/**
 * Stand-in for VK ID sign-in's one-tap bottom sheet attributes; signs no one in.
 */
public final class OneTapBottomSheetAttributeSettings {
}
