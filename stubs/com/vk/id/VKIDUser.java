package com.vk.id;

/**
 * Stand-in for VK ID sign-in's signed-in user; signs no one in.
 */
public final class VKIDUser {
}
