/*
 * Releases an AppUpdateSession's service connection in one of two ways, chosen by kind. Kind 0
 * holds the session lock, counts down ongoing calls, and unbinds only when none remain. Any other
 * kind treats owner as a BinderHolder and removes the session's death recipient from its service
 * binder.
 */
package unnamed;

public final class ServiceUnbinder extends ServiceTask {
    public final int kind;
    public final Object owner;

    public ServiceUnbinder(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // unnamed.ServiceTask
    public final void unbind() {
        switch (this.kind) {
            case 0:
                AppUpdateSession appUpdateSession = (AppUpdateSession) this.owner;
                synchronized (appUpdateSession.lock) {
                    // Keep the connection while other calls still use it
                    if (appUpdateSession.callCount.get() > 0) {
                        AppUpdateSession appUpdateSession2 = (AppUpdateSession) this.owner;
                        // With callCount 2, the decrement leaves 1 and the connection stays open.
                        // With 1, it reaches 0 and unbinding proceeds. With 0, there is no
                        // decrement and unbinding proceeds at once. The break leaves the switch
                        // and releases the lock.
                        if (appUpdateSession2.callCount.decrementAndGet() > 0) {
                            appUpdateSession2.logger.info("Leaving the connection open for other ongoing calls.");
                            break;
                        }
                    }
                    AppUpdateSession appUpdateSession3 = (AppUpdateSession) this.owner;
                    if (appUpdateSession3.service != null) {
                        appUpdateSession3.logger.info("Unbind from service.");
                        AppUpdateSession appUpdateSession4 = (AppUpdateSession) this.owner;
                        appUpdateSession4.context.unbindService(appUpdateSession4.connection);
                        AppUpdateSession appUpdateSession5 = (AppUpdateSession) this.owner;
                        appUpdateSession5.bound = false;
                        appUpdateSession5.service = null;
                        appUpdateSession5.connection = null;
                    }
                    ((AppUpdateSession) this.owner).notifyUnbound();
                    break;
                }
            default:
                AppUpdateSession appUpdateSession6 = (AppUpdateSession) ((BinderHolder) this.owner).target;
                appUpdateSession6.logger.info("unlinkToDeath");
                // Requires service to be non-null at this point. service and bound are reset
                // afterwards, while connection is left as it is.
                appUpdateSession6.service.asBinder().unlinkToDeath(appUpdateSession6.deathRecipient, 0);
                appUpdateSession6.service = null;
                appUpdateSession6.bound = false;
                break;
        }
    }
}
