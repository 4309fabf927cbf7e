package unnamed;

import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Streams call activities from the local data source with query performance tracing. It has no
 * dependencies or extras and logs at DEBUG.
 */
public final class ObserveCallActivitiesUseCaseImpl implements UseCase {
   public final Repository2 repository;

   public ObserveCallActivitiesUseCaseImpl(Repository2 repository) {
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
   public final String getName() {
      return "ObserveCallActivitiesUseCase";
   }

   @Override
   public final Map getExtras(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Flow observe(UseCaseContext context, UseCaseParams params) {
      // params must be ObserveCallActivitiesParams, or the cast throws ClassCastException.
      ObserveCallActivitiesParams callParams = (ObserveCallActivitiesParams)params;
      ServiceContext serviceContext = context.serviceContext;
      ActivityTarget target = callParams.target;
      PhoneNumberRef phoneNumber = callParams.phoneNumber;
      ActivityFilter filter = callParams.filter;
      // Requires CommunicationRepository with a CommunicationLocalDataSource. Any other
      // implementation fails these casts with ClassCastException.
      com.telmelia.data.implementation.repository.CommunicationRepositoryImpl communicationRepository = (com.telmelia.data.implementation.repository.CommunicationRepositoryImpl)this.repository;
      com.telmelia.storage.room.datasource.CommunicationLocalDataSource localDataSource = communicationRepository.getLocalDataSource();
      String phoneNumberId = phoneNumber.id;
      // The filter is converted to a spec before it reaches the query.
      ActivityFilterSpec filterSpec = ConversationUiUtils.toFilterSpec(filter);
      com.telmelia.storage.room.datasource.CommunicationLocalDataSource dataSource = (com.telmelia.storage.room.datasource.CommunicationLocalDataSource)localDataSource;
      LogLevel level = LogLevel.DEBUG;
      MutableStateFlow traceState = com.telmelia.logging.performance.PerformanceMonitor.state;
      // The trace name and the query_name extra use the same string, and the db_query_performance
      // tag groups the query timings.
      Flow flow = com.telmelia.logging.performance.PerformanceMonitor.traceFlow(new ServiceContext(ServiceContext.Operation.DBQuery, "CommunicationLocalDataSource_observeCallActivities", serviceContext, new LogConfig(level, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeCallActivities"))), 112), new ObserveCallActivitiesQuery(0, dataSource, target, filterSpec, phoneNumberId));
      return new MappedFlow4(flow, 24);
   }

   @Override
   public final Flow observeWithContext(UseCaseParams params, ServiceContext serviceContext) {
      ObserveCallActivitiesParams callParams = (ObserveCallActivitiesParams)params;
      // Delegates to trackedFlow with this use case, the params and the caller's service context.
      return CallDiagnosticsUiKt.trackedFlow(this, callParams, serviceContext);
   }
}
