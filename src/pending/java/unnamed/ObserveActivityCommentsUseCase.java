/*
 * Exposes a flow of an activity's comments with their relations, read from the local communication
 * data source and wrapped in performance tracking. observe takes the activity id from the params,
 * builds the database query flow, times it through Performance.trackFlow and then maps it. The use
 * case declares no dependencies and no metadata.
 */
package unnamed;

import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveActivityCommentsUseCase implements UseCase {
   public final Repository2 repository;

   public ObserveActivityCommentsUseCase(Repository2 repository) {
      this.repository = repository;
   }

   @Override
   public Set getDependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public LogLevel getLogLevel() {
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }

   @Override
   public Flow observe(UseCaseContext useCaseContext, UseCaseParams params) {
      // params must be a ValueBox holding an ActivityIdFormatter; any other type fails here with
      // ClassCastException.
      ValueBox valueBox = (ValueBox)params;
      String activityId = ((ActivityIdFormatter)valueBox.value).id;
      ServiceContext context = useCaseContext.serviceContext;
      // The repository and its localDataSource are cast to their concrete implementations, so only
      // those implementations can back this use case.
      com.telmelia.data.implementation.repository.CommunicationRepositoryImpl communicationRepository = (com.telmelia.data.implementation.repository.CommunicationRepositoryImpl)this.repository;
      com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl dataSource = (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl)communicationRepository.localDataSource;
      LogLevel level = LogLevel.DEBUG;
      MutableStateFlow observers = com.telmelia.logging.performance.Performance.observers;
      // The tracking context is a DBQuery operation under the caller's serviceContext, logged at
      // DEBUG with the db_query_performance tag; the same query name literal appears both as the
      // context name and as the query_name value.
      Flow flow = com.telmelia.logging.performance.Performance.trackFlow(new ServiceContext(ServiceContext$Operation.DBQuery, "CommunicationLocalDataSource_observeCommentsWithRelations", context, new LogConfig(level, SetsKt.setOf(new String[]{"db_query_performance"}), MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeCommentsWithRelations"))), 112), new ConversationCountQuery(dataSource, activityId, 4));
      // The tracked flow passes through MappedFlow4 before it is returned, so callers receive the
      // mapped values rather than the query's own emissions.
      flow = (Flow)(new MappedFlow4(flow, 27));
      return flow;
   }

   @Override
   public Flow observeWrapped(UseCaseParams params, ServiceContext context) {
      ValueBox valueBox = (ValueBox)params;
      return CallDiagnosticsUiKt.trackedFlow(this, valueBox, context);
   }

   @Override
   public String getName() {
      // The reported name includes WithRelations and differs from the class name.
      return "ObserveActivityCommentsWithRelationsUseCase";
   }

   @Override
   public Map getMetadata(UseCaseParams params) {
      return MapsKt.emptyMap();
   }
}
