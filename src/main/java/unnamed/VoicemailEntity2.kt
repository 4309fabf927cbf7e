package unnamed

/**
 * Only type is nullable. id, name, url and isDefault must always be supplied.
 */
internal data class VoicemailEntity(
    internal val id: String,
    internal val name: String,
    internal val url: String,
    internal val type: String?,
    internal val isDefault: Boolean
)
