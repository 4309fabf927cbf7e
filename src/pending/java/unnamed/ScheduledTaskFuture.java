/*
 * Schedules a task as soon as it is constructed and exposes the resulting future. Delay and
 * ordering queries are answered by the underlying future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends Node3 implements ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledTaskFuture(TaskScheduler taskScheduler) {
        this.future = taskScheduler.schedule(new TypedHolder(this, 19));
    }

    @Override // unnamed.Node3
    public final void interruptTask() {
        ScheduledFuture scheduledFuture = this.future;
        Object obj = this.value;
        // The interrupt flag is true only when value is an UpdateContactOnInvoke whose
        // interruptOnCancel is set; any other value cancels without interrupting.
        scheduledFuture.cancel((obj instanceof UpdateContactOnInvoke) && ((UpdateContactOnInvoke) obj).interruptOnCancel);
    }

    @Override // java.util.concurrent.Delayed
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return this.future.compareTo(delayed);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
