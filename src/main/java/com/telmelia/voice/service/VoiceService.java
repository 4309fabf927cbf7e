/*
 * Android service for voice that both binds and starts, sets up its Hilt component lazily and logs
 * each lifecycle callback. onCreate calls inject, which marks injection done at most once and then
 * runs Service.onCreate. onBind returns a VoiceBinder built from this service and the intent.
 * onStartCommand returns START_NOT_STICKY, so the system does not restart the service on its own
 * after killing it.
 */
package com.telmelia.voice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppLogger;
import unnamed.LogMessageProvider;
import unnamed.VoiceBinder;

public final class VoiceService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public static final int INITIAL_STATE = 0;

    public VoiceService() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check inside it makes sure concurrent first calls create exactly one
        // ServiceComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((VoiceService_GeneratedInjector) generatedComponent()).getClass();
        }
        // Service.onCreate is called here, after injection, instead of in onCreate itself, so the
        // base class runs only once the component is in place.
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // getClass() throws NullPointerException for a null intent, so this line fails fast before
        // logging or building the binder.
        intent.getClass();
        AppLogger.logInfoWithDefaults(
                "VoiceService -> onBind",
                null,
                new LogMessageProvider(8),
                2
        );
        return new VoiceBinder(this, intent);
    }

    @Override
    public final void onCreate() {
        inject();
        AppLogger.logInfoWithDefaults(
                "VoiceService -> onCreate",
                null,
                new LogMessageProvider(7),
                2
        );
    }

    @Override
    public final void onDestroy() {
          super.onDestroy();
          AppLogger.logInfoWithDefaults(
                  "VoiceService -> onDestroy",
                  null,
                  new LogMessageProvider(10),
                  2
          );
      }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // Same null check as in onBind: a null intent throws here.
        intent.getClass();
        AppLogger.logInfoWithDefaults(
                "VoiceService -> onStartCommand",
                null,
                new LogMessageProvider(9),
                2
        );
        // START_NOT_STICKY means the service is not recreated after the process is killed unless a
        // new start intent arrives.
        return Service.START_NOT_STICKY;
    }
}
