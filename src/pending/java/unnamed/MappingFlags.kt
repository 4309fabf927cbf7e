/*
 * Pairs the feature flags with whether the spam callout is shown.
 */
package unnamed

data class MappingFlags(
    val featureFlags: FeatureFlags2,
    val showSpamCallout: Boolean
)
