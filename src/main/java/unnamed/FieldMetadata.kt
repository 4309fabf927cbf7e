package unnamed

import com.russhwolf.settings.Settings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * One kind of home filter in the multiplatform settings: the filter of each phone number is
 * stored as JSON under "<keyPrefix>:<phoneNumberId>" (see MainFragment's write).
 */
class FieldMetadata<T>(
    serviceHolder: Settings,
    key: String,
    val serializer: KSerializer<T>,
    val json: Json,
) {
    val storage: Settings = serviceHolder

    val keyPrefix: String = key
}
