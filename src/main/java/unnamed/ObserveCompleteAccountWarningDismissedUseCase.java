/*
 * Flow use case that streams what the billing repository's local data source exposes for the
 * complete-account warning being dismissed. It needs no context keys, logs at DEBUG level, and
 * takes an EmptySerializer parameter holding no values, so getParams reports an empty map.
 */
package unnamed;

import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveCompleteAccountWarningDismissedUseCase implements FlowUseCase<UseCaseParams> {
    public final BillingRepositoryImpl repository;

    public ObserveCompleteAccountWarningDismissedUseCase(BillingRepositoryImpl billingRepositoryImpl) {
        this.repository = billingRepositoryImpl;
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
        // Any params type other than EmptySerializer fails with ClassCastException, and a null
        // params fails the getClass() null check.
        EmptySerializer emptySerializer = (EmptySerializer) params;
        emptySerializer.getClass();
        ServiceContext accountId = context.serviceContext;
        BillingRepositoryImpl billingRepositoryImpl = this.repository;
        // The service context is only checked for null; the returned stream does not use it.
        accountId.getClass();
        // The whole data store is mapped, so emissions whose mapped value did not change are
        // dropped.
        return billingRepositoryImpl.getLocalDataSource().observeCompleteAccountWarningDismissed();
    }

    @Override
    public final String getName() {
        return "ObserveCompleteAccountWarningDismissedUseCase";
    }

    @Override
    public final Map<String, Object> getParams(UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        return MapsKt.emptyMap();
    }
}
