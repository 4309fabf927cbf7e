/*
 * Use case that unwraps a conversation id from its boxed params and returns the repository's flow
 * for that conversation, for the account carried by the call context. It declares no required
 * keys, runs at debug log level and reports an empty params map.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveConversationFlow implements FlowUseCase<UseCaseParams> {
    public final CommunicationRepository repository;

    public ObserveConversationFlow(CommunicationRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams params) {
        // Params must be a ValueBox holding a ConversationId; any other type fails with
        // ClassCastException.
        ValueBox box = (ValueBox) params;
        String conversationId = ((ConversationId) box.value).id;
        ServiceContext accountId = context.serviceContext;
        // The account comes from the context, not the params.
        return this.repository.observeConversation(accountId,
                conversationId,
                false);
    }

    @Override
    public final String getName() {
        return "ObserveConversationUseCase";
    }

    @Override
    public final Map<String, Object> getParams(UseCaseParams params) {
        return MapsKt.emptyMap();
    }
}
