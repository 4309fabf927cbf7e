package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Filter model made of a field name, an operator and a value
 * @param filter Filter field name
 * @param operator Comparison operator for the filter
 * @param value Filter value to compare against
 */
 @Serializable
data class Filter constructor(val filter: String, val operator: String, val value: JsonElement)
