/*
 * Interceptor that ignores the chain it is given and returns the flow its stored CacheReadSource
 * produces for the operation context.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ConversationFlowSource implements Interceptor2 {
    public final CacheReadSource source;

    public ConversationFlowSource(CacheReadSource cacheReadSource) {
        this.source = cacheReadSource;
    }

    @Override
    public final Flow conversationFlow(OperationContext3 operationContext, CacheReadSource chain) {
        return this.source.proceed(operationContext);
    }
}
