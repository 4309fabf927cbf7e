/*
 * Runnable that asks the job for an upload request, takes the current batch from the session's
 * controller, and evaluates the request against that batch. It binds the resulting code to the
 * batch header, then queues a copy of itself when the outcome is an ErrorState3. It stops early
 * without requeueing when either the request or the batch is null.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class PollingTask implements Runnable {
    public final PollSession session;
    public final LinkedList queue;
    public final UploadConfig job;

    public PollingTask(LinkedList queue, UploadConfig job, PollSession session) {
        session.getClass();
        this.queue = queue;
        this.job = job;
        this.session = session;
    }

    @Override
    public final void run() {
        Set emptySet = SetsKt.emptySet();
        UploadConfig job = this.job;
        final UploadRequest event = job.getEventFilter(emptySet);
        if (event == null) {
            return;
        }
        final PollSession session = this.session;
        StateController controller = session.controller;
        ResultEvaluator evaluator = session.evaluator;

        BatchData batch = controller.getSession();
        if (batch == null)
            return;
        BatchHeader header = batch.id;
        final ErrorStatus status = evaluator.evaluate(event, batch.data, batch.metadata, header);
        // The last argument is true exactly when the evaluated status does not report success.
        controller.bind(header, new IntakeCode(status.code), !status.success);

        // queue a new task with the same job and session to run again
        if (status instanceof ErrorState3) {
            // The new task shares this task's queue, job and session, so each ErrorState3 outcome
            // adds exactly one more run to the queue.
            final LinkedList queue;
            (queue = this.queue).offer(new PollingTask(queue, job, session));
        }
    }
}
