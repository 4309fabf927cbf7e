package unnamed

/** The logger's attribute map of a user ([withIdentifiers]). */
object UserAttributesConverter {
    fun toMap(userAttributes: UserAttributes): Map<String, Any?> = userAttributes.withIdentifiers()
}
