/*
 * Wraps a phone user filter as parameters; toString prints them as Params.
 */
package unnamed

data class FilterParams(
    val filter: PhoneUserFilter,
) {
  override fun toString(): String = "Params(filter=$filter)"
}
