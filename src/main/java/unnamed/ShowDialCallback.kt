package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telmelia.feature.keypad.KeypadFragment
import com.telmelia.feature.main.MainFragment

/**
 * Registered on MainFragment's tab host before the legacy keypad tab is selected: once the
 * keypad's view exists it gets the dialled number and action, then this callback unregisters
 * itself so a later keypad view is left alone. A missing number hands the keypad nothing.
 */
class ShowDialCallback(
    val fragment: MainFragment,
    val number: String?,
    val action: String?,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is KeypadFragment) {
            fm.unregisterFragmentLifecycleCallbacks(this)
            if (number != null) {
                f.handleDialedNumber(number, action)
            }
        }
    }
}
