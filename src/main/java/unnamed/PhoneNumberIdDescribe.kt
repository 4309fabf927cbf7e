package unnamed

/**
 * The id's own printed form, `PhoneNumberId(value=...)`, under the name that the compiled callers use.
 */
internal fun PhoneNumberId.describe(): String = toString()
