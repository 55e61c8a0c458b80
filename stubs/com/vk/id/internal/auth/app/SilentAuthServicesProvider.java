package com.vk.id.internal.auth.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaskCallback;

/**
 * Stand-in for VK ID's provider of the apps that can sign in silently: the services on the device
 * that answer VK's silent auth action.
 */
public final class SilentAuthServicesProvider {
    public static final String ACTION = "com.vk.silentauth.action.GET_INFO";
    private final Context context;

    public SilentAuthServicesProvider(Context context) {
        this.context = context;
    }

    public List<ComponentName> getSilentAuthServices() {
        ArrayList<ComponentName> services = new ArrayList<>();
        TaskCallback add = new TaskCallback(16, this, services);
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION), 0)) {
            add.invoke(info);
        }
        return services;
    }

    public static Object c(SilentAuthServicesProvider provider, List services, ResolveInfo info) {
        services.add(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        return kotlin.Unit.INSTANCE;
    }
}
