/*
 * Receives app-update service callbacks over Binder: each callback marks the task it was built
 * with as complete through the client's manager, then logs the callback name.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public abstract class AppUpdateCallbackStub extends BinderStub implements IInterface {

    public final UpdateTask task;
    public final TaggedLogger listener;

    public final UpdateServiceClient client;

    public AppUpdateCallbackStub(UpdateServiceClient client, TaggedLogger listener, UpdateTask task) {
        super(3);
        this.client = client;
        // Registers this object as the local implementation of the named callback interface
        // descriptor.
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.listener = listener;
        this.task = task;
    }

    public void onRequestInfo(Bundle bundle) {
        this.client.manager.completeTask(task);
        listener.logInfo("onRequestInfo", new Object[0]);
    }

    public void onCompleteUpdate(Bundle bundle) {
        this.client.manager.completeTask(task);
        listener.logInfo("onCompleteUpdate", new Object[0]);
    }

}
