package unnamed

/**
 * orgId may be null, while userId is always required.
 */
data class UserAttributes(val userId: String,
                          val orgId: String?,
                          val additionalAttributes: Map<String, Any>)

/**
 * The identifier entries come last, so they override any "id" or "orgId" already in attributes.
 */
fun UserAttributes.withIdentifiers(): Map<String, Any?> =
    additionalAttributes + mutableMapOf<String, Any?>(
        "id" to userId,
        "orgId" to orgId,
    )

/** The user's properties as an analytics destination records them: the attributes with the user's and organisation's ids. */
fun UserAttributes.toUserProperties(): Map<String, Any?> = withIdentifiers()
