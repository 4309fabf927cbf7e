/*
 * Shows the email-not-found prompt as a bottom-sheet dialog whose layout is data-bound to
 * EmailNotFoundViewModel. updateState copies the email from the navigation arguments into the view
 * model's state. setObservers collects the view model's one-shot events for as long as the view
 * lives: a close event dismisses the sheet, and a URL event tries to open a custom tab.
 */
package com.telmelia.feature.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.android.common.observeFlow
import com.telmelia.android.common.showToast
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogEmailNotFoundBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import onboarding.CloseEvent
import onboarding.EmailNotFoundArgs
import onboarding.OpenUrlEvent
import unnamed.openCustomTab

@AndroidEntryPoint
class EmailNotFoundBottomSheetFragment : Hilt_EmailNotFoundBottomSheetFragment() {
    private val viewModel: EmailNotFoundViewModel by viewModels()
    private val navArgs: EmailNotFoundArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog may not exist yet, so the safe calls skip this step instead of throwing.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        return with(
                DialogEmailNotFoundBinding.inflate(inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_Openphone)), container, false)
            ) {
                // Binding expressions that observe state refresh only while a lifecycle owner is
                // set, so they follow the view's lifecycle rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@EmailNotFoundBottomSheetFragment.viewModel
                root
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setObservers() {
        viewLifecycleOwner.observeFlow(viewModel.eventFlow
            .onEach {
                when (it) {
                    is CloseEvent -> dismiss()
                    is OpenUrlEvent -> with(requireActivity().openCustomTab(it.url)) {
                        // If no browser can open the URL, the toast is shown and the sheet stays
                        // open; it is dismissed only when the tab opened.
                        if (isFailure) showToast(R.string.error_browser_not_found)
                        if (isSuccess) dismiss()
                    }
                }
            })
    }

    override fun updateState() = with(viewModel) {
        // copy replaces only the email field and keeps every other field of the current state.
        uiState.update { state ->
            state.copy(email = navArgs.email)
        }
    }
}
