package unnamed

/**
 * Equality, hash and text come from phoneNumberId (a data class; the Poko plugin is not in the build).
 */
data class GoToName(
    val phoneNumberId: String
) : Action4
