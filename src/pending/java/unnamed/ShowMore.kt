package unnamed

/**
 * Equality and hashing compare only the wrapped contact.
 */
public data class ShowMore(
    val contact: com.telmelia.models.contact.Contact,
) : ai4
