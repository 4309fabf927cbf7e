/*
 * Applies a visibility change to a client. setOnline first calls client.g with three values read
 * from the client, and calls l on the update context's event processor when going hidden. It then
 * sets the client's DelayedTask2 flag, executing the task only when the flag actually changes.
 */
package unnamed;

public final class OnlineStateUpdater {
    public final com.launchdarkly.sdk.android.d client;
    public final EventContext updateContext;

    public OnlineStateUpdater(com.launchdarkly.sdk.android.d client, EventContext updateContext) {
        this.client = client;
        this.updateContext = updateContext;
    }

    public final void setOnline(boolean visible) {
        com.launchdarkly.sdk.android.d client = this.client;
        EventContext updateContext = this.updateContext;
        client.g(client.k.get(), client.b.c(), client.b.y.get());
        if (!visible) {
            ((com.launchdarkly.sdk.internal.events.c) updateContext.eventProcessor).l();
        }
        client.q.getClass();
        DelayedTask2 task = client.r;
        if (task.visible == visible) {
            return;
        }
        task.visible = visible;
        task.execute();
    }
}
