package unnamed

import kotlinx.coroutines.flow.Flow

/** The call labels of a phone number whose name contains a query, as call filters' labels. */
interface ObservableCallFiltersUseCase {
    /** The labels of [params], observed under [serviceContext] (a new root when null). */
    fun observeWithContext(params: CallFiltersParams, serviceContext: ServiceContext?): Flow<CallFilters>
}

/** The phone number whose labels are observed, and the text their names must contain. */
data class CallFiltersParams(
    val phoneNumberId: String,
    val query: String,
)
