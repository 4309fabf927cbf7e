package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telmelia.feature.legacy.handleGifSelection
import com.telmelia.feature.legacy.removeTextRange

/**
 * The "/gif" command's result ("selectGifRequest"): the command's [range] leaves the composer's
 * input, then the picked gif is downloaded and attached (handleGifSelection), in [fragment]'s
 * scope. [kind] tells the call sites apart.
 */
class SearchNavigator(
    val kind: Int,
    private val viewModel: ContactNotesActions,
    private val range: IntRange,
    private val fragment: Fragment,
    private val tracker: AnalyticsTracker,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        viewModel.removeTextRange(range)
        viewModel.handleGifSelection(ViewModelScope(fragment.lifecycleScope), fragment.requireContext(), bundle, tracker)
    }
}
