/*
 * Gives a back-stack entry a key persisted in its state handle; onCleared removes that key's saved
 * state and needs saveableStateHolderRef set beforehand.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.UUID

internal class BackStackEntryStateHolder(handle: EntryStateHandle) : ClearableModel() {
    /**
     * Reuses a stored key, so only a handle without one gets a new UUID.
     */
    val backStackEntryKey: String = handle.get("SaveableStateHolder_BackStackEntryKey") as String? ?: UUID.randomUUID().toString().also {
        handle.set(it, "SaveableStateHolder_BackStackEntryKey")
    }
    lateinit var saveableStateHolderRef: ReferenceBox

    override fun onCleared() {
        ((saveableStateHolderRef.value as WeakReference<*>).get() as SaveableStateStore?)?.removeState(backStackEntryKey)
        (saveableStateHolderRef.value as WeakReference<*>).clear()
    }
}
