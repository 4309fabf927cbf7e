package unnamed

/**
 * orgId may be null, while userId is always required.
 */
data class UserAttributes(val userId: String,
                          val orgId: String?,
                          val additionalAttributes: Map<String, Any>)
