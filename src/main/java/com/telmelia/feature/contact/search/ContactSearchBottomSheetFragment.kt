/*
 * Bottom sheet that hosts the contact search UI in Compose and returns the chosen contact to its
 * caller. The dialog opens fully expanded. The composable gets the injected Circuit and a
 * ContactPickResultHandler, while view-model actions turn a contact click into a fragment result.
 */
package com.telmelia.feature.contact.search

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.slack.circuit.foundation.Circuit
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import unnamed.ContactSearchAction
import unnamed.ContactSearchComposables
import unnamed.ContactSearchViewModel

@AndroidEntryPoint
public class ContactSearchBottomSheetFragment : Hilt_ContactSearchBottomSheetFragment() {
    /**
     * Injected by Hilt and passed to the composable as its state argument; the view model itself
     * comes from viewModels().
     */
    @Inject
    public lateinit var viewModelFactory: Circuit
    internal val viewModel by viewModels<ContactSearchViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val bottomSheetFragment = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetFragment.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height equals the full screen height from system display metrics, so even a
            // collapsed sheet covers the screen instead of showing partly.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        return bottomSheetFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Action collection starts with each new view and is bound to the view lifecycle
            // owner, not the fragment's.
            observeActions()

            setNestedScrollingEnabled(true)
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // never outlives the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContactSearchComposables(
                    modifier = Modifier.fillMaxSize(),
                    state = viewModelFactory,
                    viewModel = viewModel,
                    onResult = ContactPickResultHandler(this@ContactSearchBottomSheetFragment),
                )
            }
        }
    }

    // Hands the clicked contact back to the caller as a fragment result and closes the sheet.
    private fun observeActions() {
        viewModel.actions.onEach { action ->
            when (action) {
                is ContactSearchAction.ContactClick -> {
                    // Callers read these four keys from the result bundle; the contact id travels
                    // under EXTRA_PAYLOAD.
                    bundleOf(
                        "EXTRA_PAYLOAD" to action.contact.id,
                        "EXTRA_DISPLAY_NAME" to action.contact.displayName,
                        "EXTRA_INITIALS" to action.contact.initials,
                        "EXTRA_PICTURE_URL" to action.contact.pictureUrl,
                    ).also {
                        // The result is set before dismiss(), while the fragment still belongs to
                        // its FragmentManager.
                        setFragmentResult("CONTACT_SEARCH_REQUEST_ID", it)
                        dismiss()
                    }
                }
            }
        }
            .collectOnStart(viewLifecycleOwner)
    }
}
