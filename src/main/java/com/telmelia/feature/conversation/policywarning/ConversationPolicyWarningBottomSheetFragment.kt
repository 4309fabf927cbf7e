/*
 * Shows the policy warning as a bottom sheet whose Compose content is
 * ConversationPolicyWarningScreen, and turns the view model's one-off actions into fragment work.
 * Dismiss closes the sheet, and LearnMore opens the policy page.
 */
package com.telmelia.feature.conversation.policywarning

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.sharedui.composables.dialog.DialogScope
import kotlinx.coroutines.flow.onEach
import ui.BaseBottomSheetFragment
import ui.ConversationPolicyWarningAction
import unnamed.openCustomTab
import unnamed.openExternalBrowser

class ConversationPolicyWarningBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Scoped to this fragment, so the screen composed in DialogContent and the collector in
     * onViewCreated share one instance and one action stream.
     */
    private val viewModel by viewModels<ConversationPolicyWarningViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is bound to viewLifecycleOwner rather than to the fragment, so it follows the
        // lifecycle of the view.
        viewModel.actions.onEach { action ->
                when (action) {
                    is ConversationPolicyWarningAction.Dismiss -> dismiss()
                    is ConversationPolicyWarningAction.LearnMore -> {
                        val context = requireContext()
                        // The policy opens in an in-app tab; if that fails, a toast tells it and the
                        // browser opens it instead.
                        context.openCustomTab("https://company.example/terms").onFailure {
                            showToastResource(R.string.error_opening_url_)
                            // requireContext is called again inside the failure callback, and it
                            // throws if the fragment is no longer attached by then.
                            requireContext().openExternalBrowser("https://company.example/terms")
                        }
                    }
                }
            }.collectOnStart(viewLifecycleOwner)
    }

    @Composable
    override fun DialogScope.DialogContent() {
        ConversationPolicyWarningScreen(viewModel)
    }

}
