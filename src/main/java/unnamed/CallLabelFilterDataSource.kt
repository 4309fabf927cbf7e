package unnamed

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The call label filter sheet's labels: the stored labels of a phone number whose name contains
 * the query (CommunicationLocalDataSource's observeCallLabels, as ObserveCallLabelsUseCase reads
 * them), as the labels of call filters with no other filter.
 */
class CallLabelFilterDataSource(private val localDataSource: CommunicationLocalDataSourceImpl) : ObservableCallFiltersUseCase {
    override fun observeWithContext(params: CallFiltersParams, serviceContext: ServiceContext?): Flow<CallFilters> =
        localDataSource.observeCallLabels(serviceContext ?: ServiceContext(ServiceContext.Operation.DBQuery, "CallLabelFilterDataSource"), params.phoneNumberId, params.query)
            .map { labels -> CallFilters(emptySet(), labels.map { Label(it.id, it.name, it.description, it.emoji) }) }
}
