package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.inbox.usecase.ObserveUnreadPhoneConversationCountUseCaseKt$observeUnreadPhoneConversationCountUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.featureflag.LegacyConversationSyncKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Streams the unread count of one conversation. Its source switches whenever the legacy
 * conversation sync flag changes.
 */
public final class ObserveUnreadPhoneConversationCountUseCase implements UseCase {

    public final FeatureFlags3 featureFlags;
    public final Repository2 conversationFlows;
    public final AccountRepositoryImpl repository;

    public ObserveUnreadPhoneConversationCountUseCase(FeatureFlags3 featureFlags, Repository2 conversationFlows, AccountRepositoryImpl accountRepositoryImpl) {
        this.featureFlags = featureFlags;
        this.conversationFlows = conversationFlows;
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // Fixed at DEBUG rather than taken from the shared flow use case default.
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow observeRepository(UseCaseContext context, UseCaseParams useCaseParams) {
        UnreadConversationCountParams unreadConversationCountParams = (UnreadConversationCountParams) useCaseParams;
        // Null params throw here, before any flow is built.
        unreadConversationCountParams.getClass();
        String conversationId = unreadConversationCountParams.conversationId;
        // transformLatest cancels the inner count flow each time the flag emits, so only the
        // latest flag value drives the count. distinctUntilChanged drops repeated equal counts,
        // such as the same number arriving after a flag switch.
        Flow unreadCountFlow = FlowKt.distinctUntilChanged(FlowKt.transformLatest(LegacyConversationSyncKt.observeLegacyConversationSyncEnabled(this.featureFlags), new ObserveUnreadPhoneConversationCountUseCaseKt$observeUnreadPhoneConversationCountUseCase$1$onInvoke$$inlined$flatMapLatest$1(null, conversationFlows, context, conversationId, repository)));
        return unreadCountFlow;
    }

    @Override
    public final Flow observeItems(UseCaseParams useCaseParams, ServiceContext accountId) {
        UnreadConversationCountParams unreadConversationCountParams = (UnreadConversationCountParams) useCaseParams;
        unreadConversationCountParams.getClass();
        // Wraps this use case in the tracked flow for the given account.
        return CallDiagnosticsUiKt.trackedFlow(this, unreadConversationCountParams, accountId);
    }

    @Override
    public final String getUseCaseName() {
        return "ObserveUnreadPhoneConversationCountUseCase";
    }

    @Override
    public final Map getExtras(UseCaseParams useCaseParams) {
        UnreadConversationCountParams unreadConversationCountParams = (UnreadConversationCountParams) useCaseParams;
        unreadConversationCountParams.getClass();
        // This use case reports no extra attributes.
        return MapsKt.emptyMap();
    }
}
