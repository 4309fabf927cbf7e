/*
 * Lazily builds and caches the component for an Android service, taking its factory from the
 * application's entry point. The first generatedComponent call checks that the application is a
 * ComponentProvider, then builds a NotificationReceiverComponent; later calls return the cached
 * one.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentManager implements ComponentProvider {

    public NotificationReceiverComponent component;

    public final Service service;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            boolean isProvider = application instanceof ComponentProvider;

            // The %s in the message is filled with the application's class, so a failure names the
            // application type actually found.
            UiHelpers7.checkState(isProvider, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", new Object[]{application.getClass()});

            // The entry point is looked up on the application and cast to AppComponentImpl to
            // reach its componentFactory.
            AppComponentImpl componentFactory = ((AppComponentImpl) (ServiceComponentEntryPoint) CallActivityUtils.getComponent(ServiceComponentEntryPoint.class, application)).componentFactory;
            component = new NotificationReceiverComponent(componentFactory);
        }
        return component;
    }
}
