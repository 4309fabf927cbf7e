package unnamed

/**
 * An [Iterable] over a navigation stack made of the items of [before] in reverse order,
 * then [active], then the items of [after].
 *
 * [top] is the first of these items and [root] the last.
 *
 * @param T The type of items in this stack.
 */
class NavStackList<out T> : Iterable<T> {

  // 0 when built from before/active/after, 1 when built from a single item
  private val kind: Int

  val before: Iterable<T>

  private val activeItem: T

  val after: Iterable<T>

  private val stack: List<T>

  private val topItem: T

  /**
   * The item at the bottom of this stack.
   */
  val root: T

  constructor(before: Iterable<T>, active: T, after: Iterable<T>) {
    kind = 0
    this.before = before
    activeItem = active
    this.after = after
    // Example: before [b1, b2], active a, after [c] gives [b2, b1, a, c]; top is b2 and root is c.
    stack = before.reversed() + active + after
    // Never empty because active is always included, so first() and last() cannot throw.
    topItem = stack.first()
    root = stack.last()
  }

  /**
   * Active, top and root are all the same item, with empty before and after.
   */
  constructor(active: T) {
    kind = 1
    stack = listOf(active)
    activeItem = active
    topItem = active
    root = active
    before = emptyList()
    after = emptyList()
  }

  /**
   * The item in this stack that the navigator treats as the current item.
   */
  val active: T
    get() = when (kind) {
      0 -> activeItem
      else -> topItem
    }

  /**
   * The item at the top of this stack.
   */
  val top: T
    get() = when (kind) {
      0 -> topItem
      else -> activeItem
    }

  override fun iterator(): Iterator<T> = stack.iterator()

  /**
   * Equality is delegated, so two stacks built by different constructors can still compare equal.
   */
  override fun equals(other: Any?): Boolean = StackComparisons.areEqual(this, other)

  override fun hashCode(): Int = StackComparisons.hash(this)

  override fun toString(): String =
      "NavStackList(active=$active, top=$top, root=$root, stack=$stack)"
}
