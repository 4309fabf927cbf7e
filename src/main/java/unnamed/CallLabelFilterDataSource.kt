package unnamed

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The call label filter sheet's labels: the stored labels of a phone number whose name contains
 * the query (CommunicationLocalDataSource's observeCallLabels, as
 * ObserveCallLabelsUseCase reads them), for CallLabelFilterSelectionViewModel.
 */
class CallLabelFilterDataSource(private val localDataSource: CommunicationLocalDataSourceImpl) {
    fun observe(phoneNumberId: String, query: String): Flow<List<CallLabel>> =
        localDataSource.observeCallLabels(ServiceContext(ServiceContext.Operation.DBQuery, "CallLabelFilterDataSource"), phoneNumberId, query)
            .map { labels -> labels.map { CallLabel(CallLabelId(it.id), it.name, it.description, it.emoji) } }
}
