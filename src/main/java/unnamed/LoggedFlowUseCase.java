package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

/**
 * A long-running process of the app: a use case whose work is a flow it launches itself. It
 * defines its own log level, its tags and the log fields of its params; startProcess runs it.
 */
public interface LoggedFlowUseCase<P> {
    /**
     * The level at which this use case's flow is logged.
     */
    LogLevel getLogLevel();

    String getName();

    Set<String> getTags();

    Map<String, Object> getLogFields(P params);

    /**
     * Launches the process's work; a process returns the Job of what it launched.
     */
    Object createFlow(UseCaseContext useCaseContext, P params);

    /**
     * Starts the process under the given service context, for tracing.
     */
    Object start(P params, ServiceContext serviceContext);
}
