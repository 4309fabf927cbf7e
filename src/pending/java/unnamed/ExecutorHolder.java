/*
 * Groups the dependencies used to run events: an executor, a BackendRegistry, a VariantHolder and
 * two Engine schedulers, all fixed at construction. LOGGER takes its name from EventRuntime rather
 * than from this class, so its records show up under that name.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorHolder {
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry eventSink;
    public final VariantHolder clock;
    public final Engine firstScheduler;
    public final Engine secondScheduler;

    public ExecutorHolder(Executor executor, BackendRegistry eventSink, VariantHolder clock,
                   Engine firstScheduler, Engine secondScheduler) {
        this.executor = executor;
        this.eventSink = eventSink;
        this.clock = clock;
        this.firstScheduler = firstScheduler;
        this.secondScheduler = secondScheduler;
    }

}
