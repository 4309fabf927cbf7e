/*
 * Use case whose observeContactCompanies flow comes from the contact local data source, wrapped in
 * performance tracking. It declares no subscription keys and no logged parameters, and takes its
 * log level from LogLevelDefaults2.current. observeWithContext forwards to
 * CallDiagnosticsUiKt.trackedFlow.
 */
package unnamed;

import com.telmelia.data.implementation.repository.ContactRepositoryImpl;
import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveContactSettingsUseCaseImpl implements FeatureMarker2 {
   public final ContactDataSource repository;

   public ObserveContactSettingsUseCaseImpl(ContactDataSource repository) {
      this.repository = repository;
   }

   @Override
   public final String getName() {
      return "ObserveContactSettingsUseCase";
   }

   @Override
   public final Set getSubscriptionKeys() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }

   @Override
   public final Flow observeContactCompanies(UseCaseContext useCaseContext, UseCaseParams params) {
      ServiceContext parentContext = useCaseContext.context;
      // Both casts require the concrete ContactRepositoryImpl and its
      // ContactLocalDataSourceMeasured data source; any other ContactDataSource fails with a
      // ClassCastException.
      ContactRepositoryImpl repositoryImpl = (ContactRepositoryImpl)this.repository;
      ContactLocalDataSourceMeasured localDataSource = (ContactLocalDataSourceMeasured)repositoryImpl.localDataSource;
      LogLevel level = LogLevel.DEBUG;
      MutableStateFlow state = Performance.state;
      // Performance.trackFlow wraps the local-data-source observation in a DBQuery ServiceContext
      // built with the caller's context as parent. It is logged at DEBUG under the
      // db_query_performance tag, with the query name as a field.
      Flow flow = Performance.trackFlow(
         new ServiceContext(
            ServiceContext$Operation.DBQuery,
            "ContactLocalDataSource_observeContactCompanies",
            parentContext,
            new LogConfig(
               level,
               SetsKt.setOf("db_query_performance"),
               MapsKt.mapOf(TuplesKt.to("query_name", "ContactLocalDataSource_observeContactCompanies"))
            ),
            112
         ),
         new ContactObservationLambda(localDataSource, 1)
      );
      // The tracked flow is then mapped through IndexedMapFlow2 with kind 18.
      return new IndexedMapFlow2(flow, 18);
   }

   @Override
   public final Flow observeWithContext(UseCaseParams params, ServiceContext context) {
      // params must be an EmptySerializer for this cast to succeed.
      EmptySerializer typedParams = (EmptySerializer)params;
      return CallDiagnosticsUiKt.trackedFlow(this, typedParams, context);
   }

   @Override
   public final Map getParameters(UseCaseParams params) {
      return MapsKt.emptyMap();
   }
}
