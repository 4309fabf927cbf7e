package com.telmelia.feature.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import browser.BrowserUtils
import com.telmelia.R
import com.telmelia.android.common.collectIn
import com.telmelia.android.common.showToast
import databinding.DialogEmailNotFoundBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import onboarding.BottomSheetDialogFragmentBase
import onboarding.CloseEvent
import onboarding.EmailNotFoundArgs
import onboarding.OpenUrlEvent

class EmailNotFoundBottomSheetFragment : BottomSheetDialogFragmentBase() {
    private val viewModel: EmailNotFoundViewModel by viewModels()
    private val navArgs: EmailNotFoundArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When no dialog exists yet, the safe calls skip setting the animation and inflation still
        // goes ahead.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        return with(
                DataBindingUtil.inflate<DialogEmailNotFoundBinding>(inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_Openphone)), R.layout.dialog_email_not_found, container, false)
            ) {
                // Tying the binding to the view lifecycle stops its observers once the view is
                // destroyed, even while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@EmailNotFoundBottomSheetFragment.viewModel
                root
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setObservers() {
        viewLifecycleOwner.collectIn(viewModel.eventFlow
            .onEach {
                when (it) {
                    is CloseEvent -> dismiss()
                    is OpenUrlEvent -> with(BrowserUtils.open(requireActivity(), it.url)) {
                        if (isFailure) showToast(R.string.error_browser_not_found)
                        if (isSuccess) dismiss()
                    }
                }
            })
    }

    override fun updateState() = with(viewModel) {
        // Copies the email nav argument into the view model state that the bound layout reads.
        uiState.update { state ->
            state.copy(email = navArgs.email)
        }
    }
}
