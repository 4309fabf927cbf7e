/*
 * Base for entries tracked by a registry and a dispatcher reached through child. Both toggling
 * enabled and detaching end by notifying the dispatcher.
 */
package unnamed

// Entry that can be enabled, disabled and detached from its owner's dispatcher.
public abstract class ManagedEntry(
  val config: CommonUtils,
  enabled: Boolean,
  depth: Int,
) {
  var child: EntryOwner? = null

  val pending: List<Any> = emptyList()
  val children: List<Any> = emptyList()

  var enabled: Boolean = enabled
    set(value) {
      // Assigning the current value does nothing. A real change notifies only when an owner is
      // attached.
      if (field != value) {
        field = value
        (child?.dispatcher as EntryDispatcher?)?.notifyStateChange()
      }
    }

  val detached: Boolean = false

  // Optional hook; does nothing by default.
  open fun onUpdate() {}

  fun detach() {
    val reg = child ?: return
    val isLastKey = (reg.registry as EntryRegistry).remove(this)
    // Dispatcher cleanup runs only when the registry's remove returns true; otherwise child stays
    // set.
    if (isLastKey) {
      val dispatcher = reg.dispatcher as EntryDispatcher
      if (this == dispatcher.previous) {
        // onDetach fires only when this entry was the dispatcher's previous one and skips is -1.
        if (dispatcher.skips == -1) onDetach()
        dispatcher.previous = null
        dispatcher.skips = 0
        dispatcher.next = null
      }
      dispatcher.table.remove(this)
      dispatcher.dispatchers.remove(this)
      child = null
      dispatcher.notifyStateChange()
    }
  }

  abstract fun onDetach()

  abstract fun onConstructing(event: NavigationEvent)

  abstract fun onDestructing(event: NavigationEvent)

  abstract fun onStateChange()
}
