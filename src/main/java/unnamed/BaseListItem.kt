package unnamed

/**
 * A row of a conversation or thread list: its title, the layout it is shown in, and whether it
 * shows the same content as another row (the list's diffing).
 */
abstract class BaseListItem {
    abstract fun displayTitle(): String

    abstract fun layoutRes(): Int

    abstract fun isContentSame(other: BaseListItem): Boolean
}
