package com.vk.id.auth;

/**
 * Stand-in for VK ID sign-in's auth screen parameters; signs no one in.
 */
public final class VKIDAuthUiParams {
    public static final class Builder {
    }
}
