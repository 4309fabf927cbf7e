package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import delegates.FragmentViewBindingDelegate

object InstantParser {
    /** [fragment]'s view binding, made by [viewBindingFactory] from its view (see FragmentViewBindingDelegate). */
    fun <F : Fragment, T : ViewBinding> viewBinding(fragment: F, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<F, T> =
        FragmentViewBindingDelegate(fragment, viewBindingFactory)
}
