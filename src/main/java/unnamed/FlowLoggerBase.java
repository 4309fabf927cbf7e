/*
 * Log destination base: the flow and scope go straight to Destination, and subclasses decide what
 * each LogEvent does in handleEvent.
 */
package unnamed;

import com.telmelia.logging.logger.Destination;
import com.telmelia.logging.logger.LogEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowLoggerBase extends Destination {
    public abstract void handleEvent(LogEvent event);

    public FlowLoggerBase(Flow flow, CoroutineScope scope) {
        super(flow, scope);
    }
}
