/*
 * Declares an event buffer that queues timestamped events, hands them out as a list and accepts
 * lists back.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.List;

public interface EventBuffer2 {
    void clear();

    boolean isEmpty();

    void restoreEvents(List list);

    List takeEvents();

    void enqueue(long nowMillis, String key, int level, int message, LDValue forceSample, LDValue logLevel, LDContext context);
}
