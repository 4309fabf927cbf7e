/*
 * Shared Json config that coerces null or unknown-enum inputs to property defaults.
 */
@file:JvmName("JsonDefaults")

package unnamed

import kotlinx.serialization.json.Json

val json = Json { coerceInputValues = true }

val zero = 0
