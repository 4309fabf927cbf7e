package unnamed

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

/**
 * openedAt is nullable, so an opened alert may carry no timestamp.
 */
data class AlertOpenedState(
    val id: String,
    val openedAt: Instant?,
) : Fragment.Data
