/*
 * A source with an id and name and an optional url and logo url; toString labels it Source.
 */
package unnamed

data class Source2(
  val id: String,
  val name: String,
  val url: String?,
  val logoUrl: String?
) {
  override fun toString(): String = "Source(id=$id, name=$name, url=$url, logoUrl=$logoUrl)"
}
