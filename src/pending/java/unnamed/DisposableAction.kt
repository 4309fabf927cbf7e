/*
 * Packs three untyped arguments and an action code into one dispose handle. When dispose runs, it
 * casts the arguments to whatever types that code expects and undoes a registration: lifecycle
 * observers, list or tracker entries, scopes, or saved-state providers. The meaning of each
 * argument depends wholly on the code, so callers must pass them in the order the matching branch
 * reads them. A mismatched type fails with a ClassCastException only when dispose runs.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

/**
 * A wrapper around all possible remove actions for disposing elements.
 * [action] selects which removal [dispose] performs on the three arguments.
 */
class DisposableAction(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val action: Int,
) : DisposeHandle {

    /**
     * Takes the owner before the observer but stores the observer as arg0 and the owner as arg1,
     * which is the order the lifecycle branches read.
     */
    constructor(
        owner: LifecycleHost,
        observer: ObservingLifecycleListener,
        ref: Ref.ObjectRef<*>,
        action: Int,
    ) : this(observer, owner, ref, action)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (action) {
            0 -> {
                (arg0 as () -> Any?).invoke()
                (arg1 as LifecycleHost).lifecycle.removeObserver(arg2 as ActionLifecycleListener)
            }
            1 -> {
                (arg0 as SnapshotStateList<Any?>).remove(arg1)
                (arg2 as ItemTracker).entries.remove(arg1)
            }
            // Reports false only when the item is no longer in the selection; a still-selected
            // item is left alone.
            2 -> if (!(arg0 as SelectionHolder).selectedItems().contains(arg1 as SelectableItem)) {
                (arg2 as (Boolean) -> Any?).invoke(false)
            }
            3 -> {
                // Unregisters the entry from the owner's registry before dropping it from the
                // list.
                val owner: EntryOwner = arg0 as EntryOwnerImpl
                val entry = arg1 as StackEntry
                owner.registry().unregister(entry)
                (arg2 as SnapshotStateList<Any?>).remove(entry)
            }
            4 -> {
                (arg1 as LifecycleHost).lifecycle.removeObserver(arg0 as LifecycleListener)
                @Suppress("UNUSED_VARIABLE")
                val element = (arg2 as Ref.ObjectRef<*>).element as ObservedValue?
            }
            5 -> {
                (arg1 as LifecycleHost).lifecycle.removeObserver(arg0 as LifecycleListener)
                // Cancels the task held in the reference if one was set; a null element skips the
                // cancel.
                val element = (arg2 as Ref.ObjectRef<*>).element as CancellableTask?
                element?.cancel()
            }
            6 -> {
                val backStack = (arg0 as BackStackOwner).state().backStack
                val entry = arg1 as BackStackEntry
                // Only an entry that has left the back stack loses its scope. The scope is taken
                // out of the store by the entry's key and then cleared.
                if (!backStack.contains(entry)) {
                    val store = arg2 as EntryStore
                    val key = EntryKeys.keyOf(entry)
                    val scope = (store.scopes as KeyedStore).remove(key) as EntryScope?
                    scope?.clear()
                }
            }
            7 -> {
                val store = arg0 as StateStore
                // Whatever is registered under arg1 is removed here, but its values are saved only
                // when it is the same instance as arg2.
                val removed = store.providers.remove(arg1)
                val provider = arg2 as StateProvider
                if (removed === provider) {
                    val savedValues = store.savedValues
                    val values = provider.save()
                    // An empty save drops the key rather than storing an empty collection.
                    if (values.isEmpty()) {
                        savedValues.remove(arg1)
                    } else {
                        savedValues.put(arg1, values)
                    }
                }
            }
            else -> {
                // Any code outside 0 to 7 lands here. It saves the entry provider's values under
                // the entry key, applying the same empty rule, and only then removes arg2 from the
                // holder's entries.
                val entry = arg0 as StateEntry
                val holder = arg1 as StateHolder
                val savedValues = holder.savedValues
                val values = entry.provider.save()
                val key = entry.key
                if (values.isEmpty()) {
                    savedValues.remove(key)
                } else {
                    savedValues.put(key, values)
                }
                holder.entries.remove(arg2)
            }
        }
    }
}
