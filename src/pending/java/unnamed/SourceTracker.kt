/*
 * Builds stack-trace frames by searching a FilterRule tree for a target object. findSource goes
 * depth-first and, on a match, each level adds a frame while unwinding. Entries therefore end
 * innermost first and keep growing across calls.
 */
package unnamed

internal abstract class SourceTracker {
  val entries = ArrayList<ComposeStackTraceFrame>()

  /**
   * Returns `true` if the source information captured is for the object [p] and
   * has been added to [entries]. Returns `false` otherwise.
   */
  fun findSource(offset: Int, sourceInformation: FilterRule, p: Any?): Boolean {
    val children = sourceInformation.children
    // A node with no children counts as a match whatever p is, and it is the only place the
    // caller's offset is used. Deeper levels record offset 0.
    return if (children == null) {
      addEntry(offset, sourceInformation, null)
      true
    } else {
      val childrenLength = children.size
      for (index in 0 until childrenLength) {
        when (val child = children[index]) {
          is LocationHolder -> if (child == p) {
            addEntry(0, sourceInformation, child)
            return true
          }
          is FilterRule -> {
            if (findSource(offset, child, p)) {
              addEntry(0, sourceInformation, child)
              return true
            }
          }
          else -> error("Unexpected child source info $child")
        }
      }
      false
    }
  }

  fun addEntry(
    offset: Int,
    sourceInformation: FilterRule,
    child: Any?
  ) {
    val entry = ComposeStackTraceFrame(
      offset,
      null,
      null
    )
    entries.add(entry)
  }

  fun addEntryIfMatched(
    offset: Int,
    key: Any?,
    sourceInformation: FilterRule,
    p: Any?
  ) {
    if (key != ComposerEmpty) return
    addEntry(offset, sourceInformation, null)
  }
}
