package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telmelia.android.common.FragmentViewBindingDelegateObserverClear
import delegates.FragmentViewBindingDelegate

/**
 * Watches the fragment's view lifecycle owners: each new view's lifecycle clears the delegate's
 * binding when that view is destroyed.
 */
class ViewLifecycleObserver(private val delegate: FragmentViewBindingDelegate<*, *>) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        value?.lifecycle?.addObserver(FragmentViewBindingDelegateObserverClear(delegate))
    }
}
