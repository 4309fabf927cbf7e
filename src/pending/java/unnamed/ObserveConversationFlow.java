package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveConversationFlow implements UseCase {
    public final Repository2 repository;

    public ObserveConversationFlow(Repository2 repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow createFlow(UseCaseContext context, UseCaseParams params) {
        // params must be a ValueBox holding a ConversationId, otherwise a ClassCastException is
        // thrown.
        ValueBox box = (ValueBox) params;
        String conversationId = ((ConversationId) box.value).value;
        ServiceContext accountId = context.serviceContext;
        // Requires the repository to be CommunicationRepositoryImpl; the account comes from the
        // context, not the params.
        return ((CommunicationRepositoryImpl) this.repository).observeConversation(accountId,
                conversationId,
                false);
    }

    @Override
    public final Flow createFlowTraced(UseCaseParams params, ServiceContext accountId) {
        // Traced variant hands the same boxed params and account to the tracking wrapper.
        return CallDiagnosticsUiKt.trackedFlow(this, (ValueBox) params, accountId);
    }

    @Override
    public final String getUseCaseName() {
        return "ObserveConversationUseCase";
    }

    @Override
    public final Map getExtensions(UseCaseParams params) {
        return MapsKt.emptyMap();
    }
}
