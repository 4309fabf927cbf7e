/*
 * Holds page info and a list of edges, where any edge may be null.
 */
package unnamed

public data class Labels(
  public val pageInfo: PageInfo,
  public val edges: List<Edge?>,
)
