/*
 * Groups the rage-click and dead-click options, each defaulting to a freshly built instance.
 */
package unnamed

data class InteractionsOptions(
    val rageClick: RageClickOptions = RageClickOptions(),
    val deadClick: DeadClickOptions = DeadClickOptions(),
)
