/*
 * Function0 whose behaviour depends on kind. Kind 0 returns a message naming a task dropped from a
 * scheduled executor's queue; any other kind runs the task and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledTaskFunction implements Function0 {

    public final int kind;

    public final Runnable task;

    public ScheduledTaskFunction(Runnable task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The task is not run here; its toString is appended to the message.
            case 0: return "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + task;
            default: {
                task.run();
                return Unit.INSTANCE;
            }
        }
    }
}
