package unnamed;

import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Observes whether the account has a capability. It has no dependencies and logs at DEBUG.
 */
public final class ObserveHasCapabilityUseCase implements UseCase {

    public final com.telmelia.data.implementation.repository.BillingRepositoryImpl billingRepository;

    public ObserveHasCapabilityUseCase(com.telmelia.data.implementation.repository.BillingRepositoryImpl billingRepositoryImpl) {
        this.billingRepository = billingRepositoryImpl;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    /**
     * The request must be a ValueBox holding a CapabilityType. Anything else fails with
     * ClassCastException.
     */
    @Override
    public final Flow observe(ContactSuggestionParams contactSuggestionParams, CommentRequest commentRequest) {
        ValueBox observeCallParams = (ValueBox) commentRequest;
        CapabilityType capabilityType = (CapabilityType) observeCallParams.value;
        ServiceContext accountId = contactSuggestionParams.accountId;
        com.telmelia.data.implementation.repository.BillingRepositoryImpl billingRepositoryImpl = this.billingRepository;
        // getClass throws NullPointerException if the repository is null.
        billingRepositoryImpl.getClass();
        BillingDataSource localDataSource = billingRepositoryImpl.localDataSource;
        String capability = capabilityType.id;
        // Only the BillingLocalDataSource implementation works here. Any other data source fails
        // the cast.
        com.telmelia.storage.room.datasource.BillingLocalDataSource billingLocalDataSource = (com.telmelia.storage.room.datasource.BillingLocalDataSource) localDataSource;
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow performanceState = Performance.observers;
        // The query is tracked as a DBQuery named "BillingLocalDataSource_observeCapability" and
        // tied to this accountId.
        Flow flow = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "BillingLocalDataSource_observeCapability", accountId,
                new PerformanceOptions(level, SetsKt.setOf("db_query_performance"),
                MapsKt.mapOf(TuplesKt.to("query_name", "BillingLocalDataSource_observeCapability"))), 112),
                new DataSourceQuery(7, billingLocalDataSource, capability));
        SourceFlow sourceFlow = new SourceFlow(flow, 16);
        // distinctUntilChanged drops consecutive equal results, so collectors see only changes.
        return FlowKt.distinctUntilChanged(new WrappedFlow(sourceFlow, 12));
    }

    @Override
    public final Flow observeWrapped(CommentRequest request, ServiceContext accountId) {
        ValueBox observeCallParams = (ValueBox) request;
        return DateFormatHolder.trackedFlow(this, observeCallParams, accountId);
    }

    @Override
    public final String getName() {
        return "ObserveHasCapabilityUseCase";
    }

    @Override
    public final Map getMetadata(CommentRequest request) {
        ((ValueBox) request).getClass();
        return MapsKt.emptyMap();
    }
}
