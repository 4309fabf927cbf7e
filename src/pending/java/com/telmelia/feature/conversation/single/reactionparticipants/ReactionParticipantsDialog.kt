package com.telmelia.feature.conversation.single.reactionparticipants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel.Action
import kotlinx.coroutines.flow.onEach
import unnamed.DialogReactionParticipantsBinding
import unnamed.ReactionParticipantsBottomSheetCallback
import unnamed.ReactionParticipantsDialogArgs
import unnamed.lazyAdapter

class ReactionParticipantsDialog : Hilt_ReactionParticipantsDialog() {
    private val viewModel by viewModels<ReactionParticipantsViewModel>()
    /**
     * Holds the navigation arguments, not a view model; the arguments carry the activity id handed
     * to the view model.
     */
    private val sharedViewModel by navArgs<ReactionParticipantsDialogArgs>()

    private val reactionsAdapter by lazyAdapter(R.id.recyclerView_reactionParticipants_reactions) { ReactionsAdapter() }
    private val participantsAdapter by lazyAdapter(R.id.recyclerView_reactionParticipants_participants) { ParticipantsAdapter() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        DialogReactionParticipantsBinding
            .bind(view)
            .also { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                with(binding) {
                    reactionParticipants = viewModel
                    scrollContainer.setDisallowIntercept(false)
                    reactionsRecyclerView.adapter = reactionsAdapter
                    participantsRecyclerView.adapter = participantsAdapter
                }
                // The cast throws if the hosting dialog is any other type, so this fragment must
                // be shown as an BottomSheetDialog.
                with(requireDialog() as BottomSheetDialog) {
                    behavior.addBottomSheetCallback(
                        ReactionParticipantsBottomSheetCallback(this@ReactionParticipantsDialog, binding),
                    )
                }
                // Collection only starts once the view lifecycle reaches STARTED, and the buffered
                // channel keeps earlier actions until then.
                observeActions()
                // Arguments go in before observing, so the first state collected already has the
                // activity id.
                viewModel.setSharedData(sharedViewModel)
                viewModel.observeData()
            }
    }

    private fun observeActions() {
        viewModel.actionFlow
            .onEach(::handleAction)
            .collectOnStart(viewLifecycleOwner)
    }

    private fun handleAction(action: Action) {
        when (action) {
            is Action.ShowError -> showSnackbarFragmentMessage(this, action.message)

            is Action.Dismiss -> findNavController().navigateUp()
        }
    }
}
