package com.telmelia.feature.call.ongoing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import kotlinx.coroutines.flow.onEach
import unnamed.ActionCallToCallTapMenu
import com.telmelia.R
import com.telmelia.navigation.deeplink.AppDeepLinks

/**
 * The ongoing call's screen (CallActivity's to_call destination): its controls act on the focused
 * call through CallViewModel.
 */
class CallFragment : Hilt_CallFragment() {
    lateinit var appDeepLinks: AppDeepLinks

    val viewModel: CallViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.call_mute)!!.setOnClickListener { viewModel.toggleMute() }
        view.findViewById<View>(R.id.call_hold)!!.setOnClickListener { viewModel.toggleHold() }
        view.findViewById<View>(R.id.call_speaker)!!.setOnClickListener { viewModel.onAudioClick() }
        view.findViewById<View>(R.id.call_record)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.START_RECORDING) }
        // Leaves the focused call (the other participants stay in it).
        view.findViewById<View>(R.id.call_end)!!.setOnClickListener { viewModel.leaveCall(viewModel.activeCall.value?.value) }
        view.findViewById<View>(R.id.call_transfer)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.TRANSFER) }
        view.findViewById<View>(R.id.call_add_person)!!.setOnClickListener { viewModel.onCallAction(MainCallMenuItem.ADD_PERSON) }
        viewModel.events.onEach { if (it is CallEvent.ShowAudioDevices) findNavController().navigate(ActionCallToCallTapMenu(it.roomId, null)) else if (it is CallEvent.ShowCallDiagnostics) findNavController().navigate(R.id.callDiagnosticsFragment, androidx.core.os.bundleOf("callId" to viewModel.activeCall.value?.value))
            else if (it is CallEvent.ShowTransfer || it is CallEvent.ShowAddUser) findNavController().navigate(R.id.action_call_to_callTransfer, androidx.core.os.bundleOf("roomId" to ((it as? CallEvent.ShowTransfer)?.roomId ?: (it as CallEvent.ShowAddUser).roomId), "isAddPeopleMode" to (it is CallEvent.ShowAddUser))) }.collectOnStart(viewLifecycleOwner)
    }
}
