package unnamed

/**
 * symbol is optional. id, name and subtitle are always present.
 */
public data class Inbox(
    public val id: String,
    public val name: String,
    public val symbol: String?,
    public val subtitle: String,
)
