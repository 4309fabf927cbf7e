/*
 * Shows a Compose screen for confirming a contact suggestion and turns the view model's one-off
 * events into UI actions. The Compose content gets the fragment itself, so it can call its public
 * members such as onCloseClick. Once the view exists, events are collected against the view's
 * lifecycle. Each event either toggles the loading dialog, shows a snackbar, opens the property
 * editor with a parcelable argument, or replaces this screen with the contact's deep link.
 */
package com.telmelia.feature.contact.suggestion.confirm

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.contact.ContactSuggestionPropertyParcelable
import com.telmelia.navigation.deeplink.AppDeepLinks
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SetLoading as ShowDialogAction
import unnamed.ShowContact
import unnamed.ShowEditProperty
import unnamed.ShowErrorMessage as ShowSnackbarAction
import unnamed.ToEditContactSuggestionProperty
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs

@AndroidEntryPoint
class ConfirmContactSuggestionFragment : Hilt_ConfirmContactSuggestionFragment() {
    @Inject
    internal lateinit var appDeepLinks: AppDeepLinks

    /**
     * Kept public as a Lazy so the view model can be reached without resolving it; the private
     * delegate below resolves it on first use, scoped to this fragment.
     */
    val viewModelLazy = viewModels<ConfirmContactSuggestionViewModel>()
    private val viewModel by viewModelLazy

    /**
     * Built on first use and then reused, so every loading event shows or hides the same dialog
     * instead of stacking new ones.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Tied to the view's lifecycle rather than the fragment's, because the view can be
            // destroyed and recreated while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The state is collected only while the lifecycle is at least STARTED, so state
                // changes made in the background show up on return.
                ConfirmContactSuggestionContent(this@ConfirmContactSuggestionFragment).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated view starts a fresh collector, and the old one ends with the old view's
        // lifecycle. Event types not listed below are ignored.
        viewModel.eventFlow.onEach {
            when (it) {
                is ShowDialogAction -> setDialogVisible(loadingDialog, it.loading)
                is ShowSnackbarAction -> showSnackbarFragmentMessage(it.message)
                is ShowEditProperty -> findNavController().safeNavigateWithArgs(
                    ToEditContactSuggestionProperty(
                        ContactSuggestionPropertyParcelable(
                            it.phoneNumber,
                            it.type,
                            it.field1,
                            it.field2,
                        )
                    )
                )

                is ShowContact -> {
                    // The link is read first: reading it can suspend, and once this screen is
                    // popped its view's collector is cancelled.
                    val contactUri = Uri.parse(appDeepLinks.contactDetails(it.contactId))
                    // Leave this screen before opening the contact through its deep link
                    findNavController().popBackStack()
                    // Runs after the pop, so the contact destination lands on top of the screen
                    // that was below this one.
                    findNavController()
                        .safeNavigateToUri(contactUri, null)
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    /**
     * Public so the Compose content can call it when the user closes the screen.
     */
    fun onCloseClick() = navigateBack()

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
