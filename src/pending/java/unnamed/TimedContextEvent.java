/*
 * Evaluation event that only forwards its timestamp and LaunchDarkly context to the parent
 * constructor.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;

public final class TimedContextEvent extends EvaluationEvent {
    public TimedContextEvent(long eventTimestamp, LDContext context) {
        super(eventTimestamp, context);
    }
}
