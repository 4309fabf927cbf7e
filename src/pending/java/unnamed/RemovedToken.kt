/*
 * Records a removed token, where it sat, and an integer replacement offset.
 */
package unnamed

internal data class RemovedToken(
    val token: String,
    val location: TokenLocation,
    val replacementNameAndTokenDiff: Int
)
