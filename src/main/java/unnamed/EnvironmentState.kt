/*
 * Bundles the environment name, user-blocked and subscription-in-review flags, an optional pending
 * deep link and nav-graph readiness into one immutable state value.
 */
package unnamed

data class EnvironmentState(
    val environment: String,
    val userBlocked: Boolean,
    val isSubscriptionInReview: Boolean,
    val pendingDeepLink: String?,
    val isNavGraphReady: Boolean,
) {
    override fun toString(): String =
        "State(environment=$environment, shouldDisplayEnvironment=false, userBlocked=$userBlocked, " +
            "isSubscriptionInReview=$isSubscriptionInReview, pendingDeepLink=$pendingDeepLink, " +
            "isNavGraphReady=$isNavGraphReady)"
}
