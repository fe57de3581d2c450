/*
 * Stand-in for the GeTui push SDK (com.getui:gtsdk), which Maven Central does not serve. Real names;
 * only the members the app calls. There is no push cloud: a test hands payloads to
 * PushManager.deliver.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the push SDK: starts it, registers the app's GTIntentService and binds aliases
 * (which the stand-in records). Aliases can be bound only after initialize.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean mInitialized;
    private Class<? extends GTIntentService> mIntentServiceClass;
    private final Set<String> mAliases = new LinkedHashSet<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        mInitialized = true;
    }

    public synchronized <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentServiceClass) {
        mIntentServiceClass = userIntentServiceClass;
    }

    /**
     * Binds an alias to this client; false before initialize or for an empty alias.
     */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (!mInitialized || TextUtils.isEmpty(alias)) {
            return false;
        }
        mAliases.add(alias);
        return true;
    }

    /**
     * Unbinds an alias; false before initialize or for an empty alias.
     */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (!mInitialized || TextUtils.isEmpty(alias)) {
            return false;
        }
        mAliases.remove(alias);
        return true;
    }

    /**
     * Stand-in hook for tests: the aliases bound now, in binding order.
     */
    public synchronized List<String> getBoundAliases() {
        return new ArrayList<>(mAliases);
    }

    /**
     * Stand-in hook for tests: delivers a pass-through message to a new instance of the registered
     * GTIntentService, on the calling thread, as the push cloud would.
     */
    public void deliver(Context context, byte[] payload) {
        Class<? extends GTIntentService> serviceClass;
        synchronized (this) {
            serviceClass = mIntentServiceClass;
        }
        if (serviceClass == null) {
            throw new IllegalStateException("no GTIntentService registered");
        }
        GTIntentService service;
        try {
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
        service.attach(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(payload);
        service.onReceiveMessageData(context, msg);
    }
}
