/*
 * Immutable snapshot of the flag client's inputs: optional LaunchDarkly user and organization
 * contexts plus two booleans, with data-class equality over all four.
 */
package unnamed

import com.launchdarkly.sdk.LDContext

internal data class ClientState(
    val userContext: LDContext?,
    val organizationContext: LDContext?,
    val shouldWaitBeforeCheckingFeatureAvailability: Boolean,
    val isClientInitialized: Boolean
) {
    /**
     * Prints the label State rather than the class name ClientState.
     */
    override fun toString(): String =
        "State(userContext=" + userContext + ", organizationContext=" + organizationContext + ", shouldWaitBeforeCheckingFeatureAvailability=" + shouldWaitBeforeCheckingFeatureAvailability + ", isClientInitialized=" + isClientInitialized + ")"
}
