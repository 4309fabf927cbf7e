package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The android-custom-banner flag's value: the banner's texts, colours and link, all optional; a
 * banner is permanent unless the flag says otherwise. Read and written as JSON through
 * [CustomBannerConfigSerializer] with the program's JSON settings.
 */
@Serializable(with = CustomBannerConfigSerializer::class)
data class CustomBannerConfig(
    val analytics: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val url: String? = null,
    val urlText: String? = null,
    val isPermanent: Boolean? = true,
) : JsonSerializable {
    /** The serializer's constructor: an element absent from the input (its bit clear in [seen]) keeps its default. */
    constructor(
        seen: Int,
        analytics: String?,
        textColor: String?,
        backgroundColor: String?,
        title: String?,
        subtitle: String?,
        url: String?,
        urlText: String?,
        isPermanent: Boolean?,
    ) : this(
        analytics,
        textColor,
        backgroundColor,
        title,
        subtitle,
        url,
        urlText,
        if (seen and 128 == 0) true else isPermanent,
    )

    override fun fromJson(jsonString: String): JsonSerializable =
        json.decodeFromString(CustomBannerConfigSerializer, jsonString)

    override fun toJson(): String = json.encodeToString(CustomBannerConfigSerializer, this)

    companion object {
        /** No banner: every text absent. */
        @JvmField
        val default = CustomBannerConfig()

        private val json = Json(Json.Default, JsonConfigurator(3))
    }
}
