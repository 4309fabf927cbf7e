/*
 * Module-internal pair of a destinations map keyed by string and an AppAttributes value; equality
 * and hashing rely on the map's and the attributes' own equals and hashCode.
 */
package unnamed

internal class NavConfig(
  val destinations: Map<String, NavDestination>,
  val appAttributes: AppAttributes
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavConfig) return false
    return destinations == other.destinations && appAttributes == other.appAttributes
  }

  override fun hashCode(): Int {
    var result = destinations.hashCode()
    result = 31 * result + appAttributes.hashCode()
    return result
  }

  override fun toString(): String =
      "Config(destinations=$destinations, appAttributes=$appAttributes)"
}
