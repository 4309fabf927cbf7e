package unnamed;

import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Streams the unread alert count for the given alert types from the local account store, with
 * query timing recorded.
 */
public final class ObserveUnreadAlertCountUseCase implements UseCase {
    public final com.telmelia.data.implementation.repository.AccountRepositoryImpl repository;

    public ObserveUnreadAlertCountUseCase(com.telmelia.data.implementation.repository.AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Flow buildFlow(UseCaseContext useCaseContext, UseCaseParams params) {
        // The cast throws ClassCastException for any other params type; the getClass calls below
        // act as null checks.
        AlertTypeParams alertTypeParams = (AlertTypeParams) params;
        alertTypeParams.getClass();
        List list = alertTypeParams.alertTypes;
        ServiceContext serviceContext = useCaseContext.serviceContext;
        com.telmelia.data.implementation.repository.AccountRepositoryImpl accountRepositoryImpl = this.repository;
        serviceContext.getClass();
        list.getClass();
        AccountLocalDataSource localDataSource = accountRepositoryImpl.localDataSource;
        Iterable iterable = list;
        // Alert types with a null name are dropped; order and duplicates are kept, and an empty
        // type list yields an empty name list.
        ArrayList arrayList = new ArrayList();
        for (TokenCategory tokenCategory : (Iterable<TokenCategory>) iterable) {
            String str = tokenCategory.name;
            if (str != null) {
                arrayList.add(str);
            }
        }
        // Throws if the repository holds a different data source implementation.
        com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl accountLocalDataSourceImpl = (com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl) localDataSource;
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow trackerState = com.telmelia.logging.performance.Performance.observers;
        // Logged at DEBUG under the db_query_performance tag, with the query name repeated as a
        // log field.
        return com.telmelia.logging.performance.Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "AccountLocalDataSource_observeUnreadAlertCount", serviceContext,
                new LogConfig(level, SetsKt.setOf("db_query_performance"),
                MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeUnreadAlertCount"))), 112),
                new DataSourceQuery(accountLocalDataSourceImpl, arrayList, 1));
    }

    @Override
    public final Flow observe(UseCaseParams params, ServiceContext serviceContext) {
        AlertTypeParams alertTypeParams = (AlertTypeParams) params;
        alertTypeParams.getClass();
        return CommonExtensions.observeWithContext(this, alertTypeParams, serviceContext);
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    /**
     * No parameters are logged, but the cast still rejects a foreign params type.
     */
    @Override
    public final Map getParameters(UseCaseParams params) {
        ((AlertTypeParams) params).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final String getName() {
        return "ObserveUnreadAlertCountUseCase";
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }
}
