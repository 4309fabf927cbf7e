package unnamed

/**
 * Equality is still generated from installErrorCode alone, consistent with the hash.
 */
data class InstallFailed(val installErrorCode: Int) : InstallStateEvent {
    // The throwable is always null, so it only shows up in the hash and the text form.
    override fun hashCode(): Int = installErrorCode.hashCode() * 31

    override fun toString(): String = "Failed(installErrorCode=$installErrorCode, throwable=null)"
}
