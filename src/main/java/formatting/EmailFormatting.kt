package formatting

/** The email as an account is keyed by: no surrounding blanks, lower case; none is empty. */
fun String?.normalizeEmail(): String = orEmpty().trim().lowercase()
