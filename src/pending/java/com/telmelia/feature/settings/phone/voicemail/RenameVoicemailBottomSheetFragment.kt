/*
 * Shows a bottom sheet for renaming the voicemail whose id comes from the navigation arguments.
 * onCreateView inflates a themed binding and starts copying each voicemail from the observe use
 * case into the view model's state. The save button reads the edit text and runs the update use
 * case in the view model's scope. Progress and outcome go out as events through the view model's
 * channel, and observeState turns each event into a saving indicator, a toast or a dismissal. The
 * binding exists only between onCreateView and onDestroyView, so every use of it is a null-safe
 * call.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bo.RequestContext
import com.telmelia.R
import com.telmelia.android.common.collect
import com.telmelia.android.common.setOnDebouncedClickListener
import com.telmelia.android.common.showToast
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.feature.settings.phone.voicemail.usecases.observeVoicemailUseCase
import com.telmelia.feature.settings.phone.voicemail.usecases.updateVoicemailUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rs.BaseBottomSheetFragment
import rs.RenameVoicemailEvent
import rs.VoicemailArgs
import so.FragmentRenameVoicemailBinding
import ss.UpdateVoicemailResult.Failure
import ss.UpdateVoicemailResult.Success

class RenameVoicemailBottomSheetFragment : BaseBottomSheetFragment() {
    private val viewModel: RenameVoicemailViewModel by viewModels()
    private val args: VoicemailArgs by navArgs()
    /**
     * Cleared in onDestroyView so the fragment holds no view hierarchy after its view is gone.
     */
    private var binding: FragmentRenameVoicemailBinding? = null

    init {
        isDraggable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // If the dialog is not created yet, the chain stops at null and no animation style is set.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.Theme_Openphone)
        // Cloning the inflater with this wrapper makes the layout's theme attributes resolve
        // against Theme_Openphone rather than the host's theme.
        val themedInflater = inflater.cloneInContext(contextThemeWrapper)
        binding = FragmentRenameVoicemailBinding.inflate(themedInflater, container, false)
        // With a lifecycle owner set, observable values bound in the layout update while this
        // fragment is active.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        val voicemailId = args.voicemailId

        // Each emitted voicemail replaces the one in state. Collection runs in the view
        // lifecycle scope, so it ends when the view is destroyed.
        PerformanceMonitor.measureFlow(
            context = RequestContext("ObserveVoicemailUseCase"),
            flow = observeVoicemailUseCase(
                repository = viewModel.observeUseCase.repository,
                voicemailId = voicemailId,
            ),
        )
            .onEach { voicemail ->
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(
                        voicemail = voicemail,
                    )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Events come from receiveAsFlow, so each one reaches a single collector only once. ShowError
     * and Saved both clear the saving state before their toast, and only Saved also dismisses the
     * sheet.
     */
    override fun observeState() {
        viewLifecycleOwner.collect(
            viewModel.events.onEach {
                when (it) {
                    RenameVoicemailEvent.Dismiss -> dismiss()
                    RenameVoicemailEvent.ShowError -> {
                        setSaving(false)
                        showToast(R.string.error_retry)
                    }
                    RenameVoicemailEvent.Saved -> {
                        setSaving(false)
                        showToast(R.string.saved)
                        dismiss()
                    }
                    RenameVoicemailEvent.Saving -> {
                        setSaving(true)
                    }
                }
            },
        )
    }

    override fun setupSaveButton() {
        binding?.apply {
            textviewEditVoicemailNameSave.setOnDebouncedClickListener(300L) { saveVoicemailName(it) }
        }
    }

    private fun FragmentRenameVoicemailBinding.saveVoicemailName(view: View) {
        // Click autocapture hook
        io.heap.autocapture.capture.a_2.b(view)

        // A null text ends the save with no event, so no saving state appears. An empty string is
        // still sent as the new name.
        val newId = editTextVoicemailName.text?.toString() ?: return
        // The view model bound to this binding, not the fragment's property
        val model = this.viewModel ?: return
        // Runs in the scope passed to the view model, not the view lifecycle scope.
        model.scope.launch {
            // If no voicemail has reached the state yet, the coroutine returns before sending
            // Saving, so the tap has no visible effect.
            val voicemail = model.uiState.value.voicemail ?: return@launch

            // trySend does not suspend. On this buffered channel, an event is lost only if the
            // buffer is full.
            model.saveChannel.trySend(RenameVoicemailEvent.Saving)

            // The timed block's value is the result that the when below branches on.
            val result = PerformanceMonitor.measureAction(context = RequestContext("UpdateVoicemailUseCase")) {
                updateVoicemailUseCase(model.updateUseCase.repository, voicemail, newId)
            }

            // Failure leaves the sheet open after the error toast, so the user can try again.
            when (result) {
                Success -> model.saveChannel.trySend(RenameVoicemailEvent.Saved)
                Failure -> model.saveChannel.trySend(RenameVoicemailEvent.ShowError)
            }
        }
    }
}
