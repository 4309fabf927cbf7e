package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.errorAware

/**
 * Apollo's error-aware wrapper (`Adapter.errorAware()`), under the name the generated adapters use.
 */
class ErrorAwareAdapter<T>(wrapped: Adapter<T>) : Adapter<T> by wrapped.errorAware()
