package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import delegates.FragmentViewBindingDelegate

/** `val binding by viewBinding(XBinding::bind)`: the fragment's view binding, see FragmentViewBindingDelegate. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<F, T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
