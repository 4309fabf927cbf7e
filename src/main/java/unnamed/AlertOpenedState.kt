/*
 * Apollo fragment data holding an alert's id and optional opened time.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

import kotlin.time.Instant

data class AlertOpenedState(
    @JvmField val id: String,
    @JvmField val openedAt: Instant?,
) : Fragment.Data
