/*
 * Sets up Hilt injection for the Firebase messaging service. When the service is created, it gets
 * the service's component and has it fill the subclass's fields. The component manager is created
 * lazily and shared under a lock. The injected flag limits injection to a single pass.
 */
package com.telmelia.feature.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of OpenPhoneFirebaseMessagingService: sets the service's @Inject fields from its component
 * when the service is created, before FirebaseMessagingService starts handling messages.
 */
public abstract class Hilt_OpenPhoneFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_OpenPhoneFirebaseMessagingService() {
        super();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Repeated calls do nothing after the first. The casts require the component to implement
        // the service's injector interface and this object to be an
        // OpenPhoneFirebaseMessagingService.
        if (!injected) {
            injected = true;
            ((OpenPhoneFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectOpenPhoneFirebaseMessagingService((OpenPhoneFirebaseMessagingService) this);
        }
    }
}
