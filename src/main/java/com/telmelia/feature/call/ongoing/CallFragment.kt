/*
 * Wires the ongoing call screen's views to CallViewModel. Keypad keys and the mute, hold, speaker,
 * record, end, transfer and add-person buttons call into the view model. Two flows are collected
 * with the view's lifecycle owner. The participant flow rebuilds the list of rows. The events flow
 * turns audio-device, diagnostics, participant-menu, transfer and add-person events into
 * navigation.
 */
package com.telmelia.feature.call.ongoing

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telmelia.feature.keypad.KeypadKeyView
import unnamed.KeypadHapticFeedbackManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import kotlinx.coroutines.flow.onEach
import unnamed.ActionCallToCallTapMenu
import com.telmelia.R
import com.telmelia.navigation.deeplink.AppDeepLinks
import javax.inject.Inject

/**
 * The ongoing call's screen (CallActivity's to_call destination): its controls act on the focused
 * call through CallViewModel.
 */
class CallFragment : Hilt_CallFragment() {
    /**
     * Field-injected through the Hilt_CallFragment base.
     */
    @Inject lateinit var appDeepLinks: AppDeepLinks
    @Inject lateinit var keypadHapticFeedbackManager: KeypadHapticFeedbackManager

    /**
     * Obtained through viewModels(), which scopes it to this fragment.
     */
    val viewModel: CallViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keypad's keys send their digits to the call (a tap its tapCode with the key tone, a
        // long press its longPressCode).
        lifecycle.addObserver(keypadHapticFeedbackManager)
        // There are twelve keys in keypad order, and each id must exist in the layout because the
        // lookup is forced with !!.
        for (id in intArrayOf(R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_5, R.id.keypad_6,
                R.id.keypad_7, R.id.keypad_8, R.id.keypad_9, R.id.keypad_star, R.id.keypad_0, R.id.keypad_hash)) {
            val keyView = view.findViewById<KeypadKeyView>(id)!!
            // Each key gets its own click and long-click listener, each given this fragment and
            // that key view.
            keyView.setOnClickListener(KeypadKeyClickListener(this, keyView))
            keyView.setOnLongClickListener(KeypadKeyLongClickListener(this, keyView))
        }
        // Ends the call for everyone through the END_CALL menu action, unlike call_end below,
        // which only leaves.
        view.findViewById<View>(R.id.call_end_everyone)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.END_CALL) }
        view.findViewById<View>(R.id.call_connection_status)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.CALL_METRICS) }
        // One row a participant (its number); a tap opens its tap menu.
        val participantRows = view.findViewById<LinearLayout>(R.id.call_participants)!!
        // On each emission every row is removed and rebuilt, so participants who left disappear
        // without any diffing.
        viewModel.callParticipants.onEach { participants ->
            participantRows.removeAllViews()
            participants.forEach { participant ->
                participantRows.addView(TextView(requireContext()).apply {
                    text = participant.phoneNumber.value
                    // Passes the participant's id rather than the row position, so the tap still
                    // names the right participant after a rebuild.
                    setOnClickListener { viewModel.onItemClick(participant.id) }
                })
            }
        }.collectOnStart(viewLifecycleOwner)
        view.findViewById<View>(R.id.call_mute)!!.setOnClickListener { viewModel.toggleMute() }
        view.findViewById<View>(R.id.call_hold)!!.setOnClickListener { viewModel.toggleHold() }
        view.findViewById<View>(R.id.call_speaker)!!.setOnClickListener { viewModel.onAudioClick() }
        // Recording, transfer and add person all go through onCallAction with a MainCallMenuItem
        // rather than dedicated view model methods.
        view.findViewById<View>(R.id.call_record)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.START_RECORDING) }
        // Leaves the focused call (the other participants stay in it).
        view.findViewById<View>(R.id.call_end)!!.setOnClickListener { viewModel.leaveCall(viewModel.activeCall.value?.value) }
        // Transfer and add person both reach action_call_to_callTransfer, where the
        // isAddPeopleMode extra tells them apart.
        view.findViewById<View>(R.id.call_transfer)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.TRANSFER) }
        view.findViewById<View>(R.id.call_add_person)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.ADD_PERSON) }
        // Events route to navigation as follows. Audio devices open the tap menu with a null
        // participant id, and diagnostics pass the active call id as callId. A participant menu
        // passes both ids, and transfer or add-person share one destination with the event's
        // roomId. CloseScreen triggers no navigation here. For example, ShowAddUser("r1")
        // navigates with roomId "r1" and isAddPeopleMode true, while ShowTransfer("r1") sends
        // false.
        viewModel.events.onEach { if (it is CallEvent.ShowAudioDevices) findNavController().navigate(ActionCallToCallTapMenu(it.roomId, null)) else if (it is CallEvent.ShowCallDiagnostics) findNavController().navigate(R.id.callDiagnosticsFragment, androidx.core.os.bundleOf("callId" to viewModel.activeCall.value?.value))
            else if (it is CallEvent.ShowParticipantMenu) findNavController().navigate(ActionCallToCallTapMenu(it.roomId, it.roomParticipantId))
            else if (it is CallEvent.ShowTransfer || it is CallEvent.ShowAddUser) findNavController().navigate(R.id.action_call_to_callTransfer, androidx.core.os.bundleOf("roomId" to ((it as? CallEvent.ShowTransfer)?.roomId ?: (it as CallEvent.ShowAddUser).roomId), "isAddPeopleMode" to (it is CallEvent.ShowAddUser))) }.collectOnStart(viewLifecycleOwner)
    }
}
