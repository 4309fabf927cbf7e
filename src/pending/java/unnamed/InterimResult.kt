/*
 * Wraps the identity scan step reached so far as a result compared by value.
 */
package unnamed

data class InterimResult(
    val identityState: IdentityScanStep
)
