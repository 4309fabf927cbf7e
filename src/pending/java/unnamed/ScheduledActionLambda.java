/*
 * Function2 that takes an ActionCallback and a Duration and shows an undo flash using the stored
 * scope, state, action and suffix. Ids 0 and 1 forward to ChatListStateProducer.showUndoFlash. Id
 * 2, id 3 and any other id forward to TaskListStateProducer.showUndoFlashMessage, with the same
 * argument order.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatListStateProducer;
import com.telmelia.featurev2.tasklist.TaskListStateProducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

import kotlinx.coroutines.CoroutineScope;

public final class ScheduledActionLambda implements Function2 {
    public final int classId;
    public final String action;
    public final String suffix;
    public final CoroutineScope scope;
    public final TraceableState state;

    public ScheduledActionLambda(String action, String suffix, CoroutineScope scope, TraceableState state, int i) {
        this.classId = i;
        this.action = action;
        this.suffix = suffix;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                ActionCallback callback = (ActionCallback) p1;
                // Duration arrives boxed because the parameter of a generic function is an object.
                // unbox_impl returns the raw long the producer takes, and a null p2 throws here.
                long duration = ((Duration) p2).unbox_impl();
                // The stored values come first and the two call arguments last, so both producers
                // get the same context on every call.
                ChatListStateProducer.showUndoFlash(scope, state, action, suffix, callback, duration);
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback callback = (ActionCallback) p1;
                long duration = ((Duration) p2).unbox_impl();
                ChatListStateProducer.showUndoFlash(scope, state, action, suffix, callback, duration);
                return Unit.INSTANCE;
            }
            case 2: {
                ActionCallback callback = (ActionCallback) p1;
                long duration = ((Duration) p2).unbox_impl();
                TaskListStateProducer.showUndoFlashMessage(scope, state, action, suffix, callback, duration);
                return Unit.INSTANCE;
            }
            case 3: {
                ActionCallback callback = (ActionCallback) p1;
                long duration = ((Duration) p2).unbox_impl();
                TaskListStateProducer.showUndoFlashMessage(scope, state, action, suffix, callback, duration);
                return Unit.INSTANCE;
            }
            // Any id other than 0 to 3 also goes to the task-list producer.
            default: {
                ActionCallback callback = (ActionCallback) p1;
                long duration = ((Duration) p2).unbox_impl();
                TaskListStateProducer.showUndoFlashMessage(scope, state, action, suffix, callback, duration);
                return Unit.INSTANCE;
            }
        }
    }
}
