/*
 * Reports, as a flow of booleans, whether a billing capability is enabled, reading it from the
 * billing repository's local data source. observeWrapped opens a use-case context and calls
 * observe inside it. observe then opens a child database-query context under that one and tracks
 * the local observation. Both layers go through Performance.trackFlow, so the use case and the
 * query are measured separately.
 */
package unnamed;

import unnamed.ServiceContext;
import unnamed.LogConfig;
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

public final class ObserveHasCapabilityUseCase {

    public final com.telmelia.data.implementation.repository.BillingRepositoryImpl billingRepository;

    public ObserveHasCapabilityUseCase(com.telmelia.data.implementation.repository.BillingRepositoryImpl billingRepositoryImpl) {
        this.billingRepository = billingRepositoryImpl;
    }

    /**
     * No other use cases are declared as dependencies.
     */
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    /**
     * The request must be a ValueBox holding a CapabilityType. Anything else fails with
     * ClassCastException.
     */
    public final Flow<Boolean> observe(UseCaseContext contactSuggestionParams, ValueBox commentRequest) {
        ValueBox observeCallParams = commentRequest;
        CapabilityType capabilityType = (CapabilityType) observeCallParams.value;
        // The context carried by the caller's UseCaseContext becomes the parent of the query
        // context built below.
        ServiceContext accountId = contactSuggestionParams.serviceContext;
        com.telmelia.data.implementation.repository.BillingRepositoryImpl billingRepositoryImpl = this.billingRepository;
        // Fails fast with NullPointerException if no repository was injected.
        billingRepositoryImpl.getClass();
        String capability = capabilityType.id;
        com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl billingLocalDataSource = billingRepositoryImpl.getLocalDataSource();
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow performanceState = Performance.state;
        // Each call gets a DBQuery context with a fresh UUID and start time, debug logging tagged
        // db_query_performance, and query_name metadata. That context tracks observeCapability for
        // the capability's id.
        Flow flow = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "BillingLocalDataSource_observeCapability", accountId,
                new LogConfig(level, SetsKt.setOf("db_query_performance"),
                MapsKt.mapOf(TuplesKt.to("query_name", "BillingLocalDataSource_observeCapability"))),
                MapsKt.emptyMap(), java.util.UUID.randomUUID().toString(), System.currentTimeMillis()),
                serviceContext -> billingLocalDataSource.observeCapability(capability));
        // isEnabled turns the raw capability flow into booleans, and distinctUntilChanged drops
        // repeats, so a run of true, true, false emits only true and then false.
        return FlowKt.distinctUntilChanged(CapabilityFlowsKt.isEnabled(flow));
    }

    /**
     * Whether the capability is enabled, under a use-case context of its own (a child of accountId
     * when one is given), tracked as a flow tagged use_case_performance.
     */
    public final Flow<Boolean> observeWrapped(ValueBox request, ServiceContext accountId) {
        ValueBox observeCallParams = request;
        ServiceContext useCaseContext = new ServiceContext(ServiceContext.Operation.Flow, getName(), accountId,
                new LogConfig(getLogLevel(), SetsKt.setOf("use_case_performance"), MapsKt.mapOf(TuplesKt.to("use_case_name", getName()))),
                MapsKt.emptyMap(), java.util.UUID.randomUUID().toString(), System.currentTimeMillis());
        // The tracked context is wrapped in a new UseCaseContext so that observe takes it as the
        // parent of its query context.
        return Performance.trackFlow(useCaseContext, serviceContext -> observe(new UseCaseContext(serviceContext), observeCallParams));
    }

    public final String getName() {
        return "ObserveHasCapabilityUseCase";
    }

    public final Map getMetadata(ValueBox request) {
        // getClass() rejects a null request with NullPointerException; the returned metadata is
        // always empty.
        request.getClass();
        return MapsKt.emptyMap();
    }
}
