package com.telmelia.feature.conversation.policywarning

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import browser.openUrlInBrowser
import com.telmelia.R
import com.telmelia.android.common.launchAndCollect
import com.telmelia.android.common.showToast
import com.telmelia.sharedui.composables.dialog.DialogScope
import kotlinx.coroutines.flow.onEach
import ui.BaseBottomSheetFragment
import ui.ConversationPolicyWarningAction
import urls.openUrl

class ConversationPolicyWarningBottomSheetFragment : BaseBottomSheetFragment() {

    private val viewModel by viewModels<ConversationPolicyWarningViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collected on viewLifecycleOwner, so actions are handled only while a view exists;
        // dismiss() and requireContext() need an attached fragment.
        viewLifecycleOwner.launchAndCollect(
            viewModel.actions.onEach { action ->
                when (action) {
                    is ConversationPolicyWarningAction.Dismiss -> dismiss()
                    is ConversationPolicyWarningAction.LearnMore -> {
                        val context = requireContext()
                        // runCatching catches any throwable from openUrl. The failure path shows a
                        // toast and retries in the browser, and that retry is not caught.
                        runCatching { openUrl(context, "https://company.example/terms") }.onFailure {
                            showToast(R.string.error_opening_url_, 0)
                            openUrlInBrowser(requireContext(), "https://company.example/terms")
                        }
                    }
                }
            }
        )
    }

    @Composable
    override fun DialogScope.DialogContent() {
        ConversationPolicyWarningScreen(viewModel)
    }

}
