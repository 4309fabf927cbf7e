/*
 * A minimal record holding a single string id.
 */
package unnamed

data class Me(
  val id: String,
)
