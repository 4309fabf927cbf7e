package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase
import com.telmelia.feature.legacy.shareContactSelection
import kotlinx.coroutines.launch

/**
 * The composer's handler of the contact search sheet's pick ("CONTACT_SEARCH_REQUEST_ID"): the
 * picked contact (its id as "EXTRA_PAYLOAD") is written as a vCard and added to the composer's
 * attachments, in the fragment's scope.
 */
class ContactSearchHandler(
    private val viewModel: SendMessageViewListener,
    private val fragment: Fragment,
    private val contactSource: ObserveContactByIdUseCase,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val context = fragment.requireContext()
        bundle.getString("EXTRA_PAYLOAD")?.let { contactId ->
            fragment.lifecycleScope.launch { shareContactSelection(contactSource, contactId, context, viewModel) }
        }
    }
}
