/*
 * Polls up to limit elements from a queue and executes each one in turn, stopping early at the
 * first null poll, and returns how many ran.
 */
package unnamed;

public abstract class QueueDrain {
    /**
     * A null consumer or negative limit goes to ImageHelper.throwIllegalArgument, and a zero limit
     * returns 0 without polling; for example, limit 5 with 3 queued tasks runs and returns 3.
     */
    public static <E> int drain(PollableQueue queue, QueueConsumer consumer, int limit) {
        if (consumer == null) {
            ImageHelper.throwIllegalArgument("c is null");
            return 0;
        }
        if (limit < 0) {
            ImageHelper.throwIllegalArgument(StringUtils.withPrefix(limit, "limit is negative: "));
            return 0;
        }
        if (limit == 0) {
            return 0;
        }
        int drained = 0;
        for (; drained < limit; drained++) {
            Object o = ((RelaxedArrayQueue) queue).relaxedPoll();
            if (o == null) {
                break;
            }
            // each polled element runs itself; the consumer is only checked for null
            ((QueuedTask) o).execute();
        }
        return drained;
    }
}
