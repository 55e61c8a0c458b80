package com.vk.id.group.subscription.common.fail;

/**
 * Stand-in for VK ID sign-in's group subscription failure; signs no one in.
 */
public final class VKIDGroupSubscriptionFail {
}
