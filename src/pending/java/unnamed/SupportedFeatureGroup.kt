/*
 * Marks a feature group as supported, carrying its resolved group; toString says Supported.
 */
package unnamed

data class SupportedFeatureGroup(val resolvedFeatureGroup: ResolvedFeatureGroup) : FeatureGroupSupport {
  override fun toString(): String = "Supported(resolvedFeatureGroup=$resolvedFeatureGroup)"
}
