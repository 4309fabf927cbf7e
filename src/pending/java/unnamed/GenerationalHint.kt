/*
 * Tags a paging hint event with the generation it was produced for.
 */
package unnamed

internal data class GenerationalHint<out T : Any>(
  public val generationId: Int,
  public val hint: PageEvent<T>,
) {
  override fun toString(): String = "GenerationalViewportHint(generationId=$generationId, hint=$hint)"
}
