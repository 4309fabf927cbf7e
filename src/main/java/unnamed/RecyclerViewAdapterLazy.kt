package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's list adapter, made by [factory] on first use and kept for the fragment's life (the
 * list with id [recyclerViewId] gets it in onViewCreated), as
 * CallTapMenuBottomSheetDialogFragment and CallTransferBottomSheetFragment use it.
 */
class RecyclerViewAdapterLazy<T : Any>(
    private val fragment: Fragment,
    val recyclerViewId: Int,
    private val factory: () -> T,
) : ReadOnlyProperty<Fragment, T>, Lazy<T> {
    private var adapter: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = value

    /** The same adapter read directly (CallTransferBottomSheetFragment's messagesAdapterDelegate.value). */
    override val value: T get() = adapter ?: factory().also { adapter = it }

    override fun isInitialized(): Boolean = adapter != null
}
