package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.telmelia.feature.main.MainActivity

/**
 * MainActivity's fragment callbacks (FragmentTracker's variant 0): once the NavHost's view is
 * created, the activity's nav graph is ready (MainUiState.isNavGraphReady).
 */
class MainFragmentLifecycleCallbacks(
    private val activity: MainActivity,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is NavHostFragment) {
            activity.mainViewModel.onNavGraphReady()
        }
    }
}
