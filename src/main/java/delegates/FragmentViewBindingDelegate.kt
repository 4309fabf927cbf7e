package delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telmelia.android.common.FragmentViewBindingDelegateObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: made from the fragment's view on first read, kept while that view
 * lives, and dropped when the view is destroyed, so the next view gets a binding of its own.
 */
class FragmentViewBindingDelegate<F : Fragment, T : ViewBinding>(
    val fragment: F,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<F, T> {
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateObserver(this))
    }

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }
        // Reading the binding before onCreateView or after onDestroyView fails here.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
