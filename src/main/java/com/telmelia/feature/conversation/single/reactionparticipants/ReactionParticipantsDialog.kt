/*
 * Shows who reacted to an activity, driven entirely by the view model. Once the view exists, the
 * layout is bound to the view model and both lazily built adapters are attached. The dialog then
 * starts collecting one-shot actions. Only after that does it pass the navigation arguments to the
 * view model and start its data observation. Incoming actions either show a snackbar message or
 * navigate up, which closes the dialog.
 */
package com.telmelia.feature.conversation.single.reactionparticipants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel.Action
import kotlinx.coroutines.flow.onEach
import unnamed.ReactionParticipantsDialogArgs
import unnamed.ReactionParticipantsViewHolder
import unnamed.RecyclerViewAdapterLazy

class ReactionParticipantsDialog : Hilt_ReactionParticipantsDialog() {
    private val viewModel by viewModels<ReactionParticipantsViewModel>()
    private val sharedViewModel by navArgs<ReactionParticipantsDialogArgs>()

    /**
     * Each adapter comes from the lambda on first access, tied to the recycler view with the given
     * id, and is read when the binding sets the adapters below.
     */
    private val reactionsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_reactionParticipants_reactions) { ReactionsAdapter() }
    private val participantsAdapter by RecyclerViewAdapterLazy(this, R.id.recyclerView_reactionParticipants_participants) { ParticipantsAdapter() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        ReactionParticipantsViewHolder
            .bind(view)
            .also { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                with(binding) {
                    bindReactionParticipants(viewModel)
                    touchInterceptorLayout.setDisallowIntercept(false)
                    reactionsRecyclerView.adapter = reactionsAdapter
                    participantsRecyclerView.adapter = participantsAdapter
                }
                // The bottom sheet callback
                // (ReactionParticipantsBottomSheetCallback(this, binding), shown as a
                // BottomSheetDialog) stands nowhere in the tree and waits.
                // Collection only starts once the view lifecycle reaches STARTED, and the buffered
                // channel keeps earlier actions until then.
                observeActions()
                // Must come before observeData, which returns without observing anything while the
                // activity id is still null.
                viewModel.setSharedData(sharedViewModel)
                viewModel.observeData()
            }
    }

    private fun observeActions() {
        viewModel.actionFlow
            .onEach(::handleAction)
            .collectOnStart(viewLifecycleOwner)
    }

    /**
     * Dismiss pops this dialog from the navigation back stack; ShowError keeps it open.
     */
    private fun handleAction(action: Action) {
        when (action) {
            is Action.ShowError -> showSnackbarFragmentMessage(action.message)

            is Action.Dismiss -> findNavController().navigateUp()
        }
    }
}
