/*
 * Carries a nullable link string as one kind of ScopedCallbacks value.
 */
package unnamed

public data class DeepLink(
    val link: String?,
) : ScopedCallbacks
