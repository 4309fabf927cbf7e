/*
 * A success result carrying only a __typename string. Equality and the hash depend on that string
 * alone.
 */
package unnamed

data class OnTaskDeleteSuccess(
  val __typename: String
) {
  override fun equals(other: Any?) = when {
    this === other -> true
    other is OnTaskDeleteSuccess ->
      __typename == other.__typename
    else -> false
  }

  override fun hashCode() = __typename.hashCode()

  override fun toString() = "OnTaskDeleteSuccess(__typename=${__typename})"
}
