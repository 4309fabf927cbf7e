package unnamed;

import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.storage.room.datasource.BillingLocalDataSource;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Emits changes from the billing data store, takes no arguments and has no dependencies.
 */
public final class ObserveCompleteAccountWarningDismissedUseCase implements UseCase {
    public final BillingRepositoryImpl repository;

    public ObserveCompleteAccountWarningDismissedUseCase(BillingRepositoryImpl billingRepositoryImpl) {
        this.repository = billingRepositoryImpl;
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
    public final Flow observe(ContactSuggestionParams contactSuggestionParams, CommentRequest commentRequest) {
        EmptySerializer emptySerializer = (EmptySerializer) commentRequest;
        emptySerializer.getClass();
        ServiceContext accountId = contactSuggestionParams.accountId;
        BillingRepositoryImpl billingRepositoryImpl = this.repository;
        accountId.getClass();
        Flow data = ((BillingLocalDataSource) billingRepositoryImpl.localDataSource).dataStore.getData();
        // The whole data store is mapped, so distinctUntilChanged drops emissions whose mapped
        // value did not change.
        return FlowKt.distinctUntilChanged(new MappedFlow(data, 12));
    }

    @Override
    public final Flow observeWithContext(CommentRequest commentRequest, ServiceContext accountId) {
        EmptySerializer emptySerializer = (EmptySerializer) commentRequest;
        emptySerializer.getClass();
        return DateFormatHolder.trackedFlow(this, emptySerializer, accountId);
    }

    @Override
    public final String getName() {
        return "ObserveCompleteAccountWarningDismissedUseCase";
    }

    @Override
    public final Map getDefaultArgs(CommentRequest commentRequest) {
        ((EmptySerializer) commentRequest).getClass();
        return MapsKt.emptyMap();
    }
}
