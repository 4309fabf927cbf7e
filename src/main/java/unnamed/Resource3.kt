/*
 * A serializable value holding a single url string, encoded as one url field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Resource(
    val url: String
)
