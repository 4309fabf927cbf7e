/*
 * Runs one of two binder clean-ups on a ServiceBinder, chosen by kind: releasing one connection
 * use, or detaching the death watch from the bound binder.
 */
package unnamed;

public final class ServiceUnbindTask extends TaskBase {
    public final int kind;
    public final Object target;

    public ServiceUnbindTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.TaskBase
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ServiceBinder serviceBinder = (ServiceBinder) obj;
                synchronized (serviceBinder.lock) {
                    // The count is decremented only when positive, so it never drops below 0, and
                    // unbinding happens when it was already 0 or reaches 0. From 2 it drops to 1
                    // and the connection stays open; from 1 it reaches 0 and unbinds.
                    if (serviceBinder.connectionCount.get() <= 0 || serviceBinder.connectionCount.decrementAndGet() <= 0) {
                        if (serviceBinder.boundBinder != null) {
                            serviceBinder.logger.log("Unbind from service.");
                            serviceBinder.context.unbindService(serviceBinder.serviceConnection);
                            serviceBinder.bound = false;
                            serviceBinder.boundBinder = null;
                            serviceBinder.serviceConnection = null;
                        }
                        // release runs even when no binder was bound.
                        serviceBinder.release();
                    } else {
                        serviceBinder.logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                ServiceBinder deathOwner = (ServiceBinder) ((Selection4) obj).owner;
                deathOwner.logger.log("unlinkToDeath");
                // This dereferences boundBinder, so a null boundBinder here throws
                // NullPointerException.
                deathOwner.boundBinder.asBinder().unlinkToDeath(deathOwner.deathRecipient, 0);
                deathOwner.boundBinder = null;
                deathOwner.bound = false;
                return;
        }
    }
}
