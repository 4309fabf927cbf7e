package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.catchToNull

/**
 * Apollo's `Adapter.catchToNull()` (a field error at the read position gives null), under a name
 * Java adapters can build; Apollo's own class is not public.
 */
class CatchToNullAdapter<T>(wrapped: Adapter<T>) : Adapter<T?> by wrapped.catchToNull()
