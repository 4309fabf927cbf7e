/*
 * Serializable named status with an optional effectiveAt string that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Status2(val name: String, val effectiveAt: String? = null)
