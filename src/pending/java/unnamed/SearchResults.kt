/*
 * Search response fields; only timedOut and shards may be null.
 */
package unnamed

data class SearchResults(
  val took: Int,
  val timedOut: Boolean?,
  val shards: ShardResult?,
  val hits: SearchHits
)
