/*
 * Picks the change-flow provider that observes an operation from the runtime type of the
 * operation's cache context.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class RoutingFlowSource implements FlowMessageInterceptor {
    public final ChangeFlowProvider primarySource;
    public final ChangeFlowProvider fallbackSource;

    public RoutingFlowSource(ChangeFlowProvider primarySource, ChangeFlowProvider fallbackSource) {
        primarySource.getClass();
        fallbackSource.getClass();
        this.primarySource = primarySource;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final Flow routeFlow(OperationContext3 operationContext, CacheReadSource firstResponse) {
        operationContext.getClass();
        NamedEntity cacheContext = operationContext.cacheContext;
        boolean isViewListener = cacheContext instanceof ViewListener;
        ChangeFlowProvider primarySource = this.primarySource;
        // ViewListener and SerializableMarker go to the primary source and ExtendedCacheContext to
        // the fallback. The checks run in that order, so a context of several types takes the
        // first match.
        if (isViewListener) {
            return primarySource.observe(operationContext);
        }
        if (cacheContext instanceof SerializableMarker) {
            return primarySource.observe(operationContext);
        }
        if (cacheContext instanceof ExtendedCacheContext) {
            return fallbackSource.observe(operationContext);
        }
        // Any other type, or a null cache context, reaches Failures.fail with an empty message.
        Failures.fail("");
        return null;
    }
}
