/*
 * Matches an element when the selector's result equals expected under ==.
 */
package unnamed

class ValueMatchPredicate<F, Q>(
  private val expected: Q,
  private val selector: (F) -> Q
) : ElementPredicate<F> {
  override fun test(event: F) = selector(event) == expected
}
