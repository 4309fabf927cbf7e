/*
 * Sets up a flow over the local call store for one phone number and wraps its run in performance
 * tracking. The metadata methods report no required keys, debug logging, a fixed name and no
 * parameters. observe takes the paging, number and filter values from its params and builds an
 * ObserveCallActivitiesQuery on the repository's local data source. It then passes
 * Performance.trackFlow a lambda that runs that query, together with a new ServiceContext that
 * names the query and links to the caller's context.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImplKt;
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.ObserveCallActivitiesQuery;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveCallActivitiesUseCaseImpl implements FlowUseCase<PhoneNumberSearchParams> {
   public final CommunicationRepositoryImpl repository;

   public ObserveCallActivitiesUseCaseImpl(CommunicationRepositoryImpl repository) {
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
   public final String getName() {
      return "ObserveCallActivitiesUseCase";
   }

   /**
    * The params argument is ignored, and every call reports an empty map.
    */
   @Override
   public final Map getParams(PhoneNumberSearchParams params) {
      return MapsKt.emptyMap();
   }

   /**
    * query.invoke() is called only from the lambda given to Performance.trackFlow, and that lambda
    * ignores its own argument.
    */
   @Override
   public final Flow observe(UseCaseContext context, PhoneNumberSearchParams callParams) {
      ServiceContext serviceContext = context.serviceContext;
      // The paging params go to the query unchanged, as its paging target.
      PagingParams target = callParams.getPagingParams();
      PhoneNumberValue phoneNumber = callParams.getPhoneNumber();
      CallFilters filter = callParams.getCallFilters();
      // Reads the store of the repository's local data source.
      CommunicationRepositoryImpl communicationRepository = this.repository;
      CommunicationLocalDataSourceImpl dataSource = communicationRepository.getCommunicationLocalDataSource();
      // The query matches the calls by the number itself (their to and from columns).
      String phoneNumberId = phoneNumber.value;
      // The filter is converted to its stored form before it reaches the query.
      CallFiltersEntity filterSpec = AccountRepositoryImplKt.toCallFiltersEntity(filter);
      LogLevel level = LogLevel.DEBUG;
      // The query receives the data source's room holder, the paging params, the converted filter
      // and the raw number string, in that order.
      ObserveCallActivitiesQuery query = new ObserveCallActivitiesQuery(dataSource.getRoomHolder(), target, filterSpec, phoneNumberId);
      // Each call builds a new ServiceContext: a DBQuery operation under the query's name, with
      // the caller's context as parent. It logs at debug level, tagged db_query_performance with a
      // query_name entry, and carries no extra params, a random UUID and the current wall-clock
      // time, so separate observe calls get distinct ids.
      return Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery, "CommunicationLocalDataSource_observeCallActivities", serviceContext, new LogConfig(level, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeCallActivities"))),
              MapsKt.emptyMap(), java.util.UUID.randomUUID().toString(), System.currentTimeMillis()), sc -> query.invoke());
   }
}
