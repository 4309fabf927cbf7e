package unnamed;

import com.telmelia.logging.logger.LogLevel;

/**
 * Use case that defines its own log level.
 */
public interface LoggedFlowUseCase extends BaseUseCase {
    /**
     * The level at which this use case's flow is logged.
     */
    LogLevel getLogLevel();

    Object createFlow(UseCaseContext useCaseContext, UseCaseParams params);

    /**
     * Variant that takes an explicit service context for tracing.
     */
    Object createFlowTraced(UseCaseParams params, ServiceContext serviceContext);
}
