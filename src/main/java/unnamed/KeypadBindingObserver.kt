package unnamed

import android.view.View
import com.telmelia.feature.keypad.KeypadFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws the keypad's state on its views: the number calls go from, the contact (or the add-contact
 * prompt) for the typed number, and the delete key while there is something to delete.
 */
class KeypadBindingObserver(
    private val binding: FragmentKeypadBinding,
    private val fragment: KeypadFragment,
) : FlowCollector<DialerState> {
    override suspend fun emit(value: DialerState) {
        binding.hoveredOrDefaultSimSelect.text =
            value.fromNumber?.let { fragment.viewModel.contactRepository.formatForDisplay(it) }
        binding.contactPhotoAdd.text = value.displayName
        binding.contactPhotoAdd.visibility = if (value.hasToNumber) View.VISIBLE else View.GONE
        binding.deleteButton.visibility = if (value.toNumberRaw.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
