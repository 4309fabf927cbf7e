/*
 * A no-argument callback that turns the stored task into one event, chosen by caseId, and passes
 * it to onEvent, always returning Unit. Cases 0 to 5 send, in order, a completion toggle, a
 * due-date change, an assignee change, a copy-link, a share and a delete request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class StateChangeNotifier implements Function0 {
    public final Function1 onEvent;
    public final Task3 task;
    public final int caseId;

    public StateChangeNotifier(Function1 onEvent, Task3 task, int caseId) {
        this.caseId = caseId;
        this.onEvent = onEvent;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The event carries the inverted flag: a completed task yields false.
                this.onEvent.invoke(new ToggleCompleted(this.task.taskId, !this.task.isCompleted));
                return Unit.INSTANCE;

            case 1:
                Function1 function1 = this.onEvent;
                Task3 task = this.task;
                DueDate2 dueDate = task.dueDate;
                // date stays null when the task has no dueDate, so ChangeDueDate then carries
                // null.
                Instant date = null;
                if (dueDate != null) {
                    date = dueDate.date;
                }
                function1.invoke(new ChangeDueDate(task.taskId, date));
                return Unit.INSTANCE;

            case 2:
                Function1 function12 = this.onEvent;
                Task3 task2 = this.task;
                TaskId taskId = task2.taskId;
                ChannelId channelId = task2.phoneChannelId;
                Assignee6 assignee = task2.assignee;
                // A missing assignee is sent as a null id alongside the task and phone channel
                // ids, rather than skipping the event.
                function12.invoke(new ChangeAssignee(taskId, channelId, assignee != null ? assignee.id : null));
                return Unit.INSTANCE;

            case 3:
                this.onEvent.invoke(new CopyLink(this.task.taskId, this.task.phoneChannelId));
                return Unit.INSTANCE;

            case 4:
                this.onEvent.invoke(new Share2(this.task.taskId, this.task.phoneChannelId));
                return Unit.INSTANCE;

            case 5:
                this.onEvent.invoke(new DeleteRequest(this.task.taskId));
                return Unit.INSTANCE;

            // Any caseId outside 0 to 5 behaves exactly like case 0.
            default:
                this.onEvent.invoke(new ToggleCompleted(this.task.taskId, !this.task.isCompleted));
                return Unit.INSTANCE;
        }
    }
}
