/*
 * Drives CallActivity under Robolectric with a ringing call answered through IncomingCallHandler,
 * then works the controls of the CallFragment it shows. answeredCallFragment builds the invite
 * through reflection and answers it. It records the call's ActiveCall2 record from the provider's
 * status channel and waits for the SDK to drop the call. It then puts the record back, so the
 * fragment's view model holds a live call. The audio tests emit IncomingCallFailed so the Telecom
 * manager hands audio to AudioSwitch, whose selection they read. The transfer test reads the
 * requests the local server recorded. Each test removes its own call sid from the status channel
 * at its end.
 */
package com.telmelia.feature.call.ongoing

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.feature.call.menu.CallTapMenuBottomSheetDialogFragment
import com.telmelia.feature.call.transfer.CallTransferBottomSheetFragment
import com.telmelia.feature.call.transfer.CallTransferViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import unnamed.MemberEntity
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.audioswitch.AudioDevice
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActiveCall2
import unnamed.AudioState3
import unnamed.BluetoothHeadsetDevice
import unnamed.EarpieceDevice
import unnamed.Speakerphone
import unnamed.CallRecord
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.IncomingCallFailed
import unnamed.PermissionsUtil
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * In-call controls: an answered call shows CallFragment (with its controls) in CallActivity;
 * its speaker button switches the call's audio to
 * the speaker (the device AudioSwitch selects); its transfer button opens the transfer sheet,
 * whose search lists a matching member as a row and whose confirm transfers the call to the
 * picked row (POST room/{id}/transfer).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallFragmentControlsTest {
    /**
     * Local server whose requests are kept as text lines that begin with the method and path; the
     * transfer test filters and matches them on that prefix.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Main-thread queries are allowed so that runBlocking DAO calls on the test thread work; the
     * database goes to putTestDatabase as it is built, and close removes the "db" entry of
     * InMemoryCache before closing it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    /**
     * Every collaborator the tests use (VoIP provider, answer-call intent factory, Telecom events
     * queue, AudioSwitch manager) is taken from this component.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Context passed to IncomingCallHandler and carried by the IncomingCallFailed events.
     */
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    /** The call screen, ended before the database closes (its view models' flows end with it). */
    private var controller: ActivityController<CallActivity>? = null

    @After
    fun close() {
        controller?.destroy()
        // Runs 100 ms of main-looper time after the destroy, so the screen's posted teardown work
        // finishes while the server and database are still open.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        InMemoryCache.remove("db")
        database.close()
    }

    /** Answers a ringing invite of room [room] through CallActivity and gives its CallFragment, its call live. */
    private fun answeredCallFragment(callSid: String, room: String): CallFragment {
        // Grants the audio and Bluetooth-connect permissions before the call is answered, so any
        // check of them on the answer path passes.
        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        // The invite comes from CallInvite's declared static create(Map), made accessible and
        // invoked with a null receiver. Its twi_params query carries the room id, both URL-encoded
        // numbers, the participant ids "me" and "them", and a participant count of 2.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=$room&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
        // Answers the invite, after which the call shows up under its sid in the provider's status
        // channel.
        IncomingCallHandler(invite, provider, context, null).invoke()
        // The answered call while it is live: the SDK fails it soon after (no server).
        var liveCall: CallRecord? = null
        // An Unconfined collector runs on the emitting thread as each state is emitted, so the
        // ActiveCall2 record is caught before a later emission drops it; each later match
        // overwrites the earlier one.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply {
            launch { provider.cache.statusChannel.state.collect { calls -> calls[callSid]?.takeIf { it.callState is ActiveCall2 }?.let { liveCall = it } } }
        }

        // setup() takes the activity through create, start, resume and visible, opened with the
        // app's answer-call intent for this sid.
        controller = Robolectric.buildActivity(CallActivity::class.java,
            graph.answerCallIntentFactory().createAnswerCallIntent(callSid)).setup()
        val activity: FragmentActivity = controller!!.get()
        // Null until the NavHost in call_fragment_host has a CallFragment as its primary
        // navigation fragment.
        fun callFragment() = activity.supportFragmentManager.findFragmentById(R.id.call_fragment_host)
            ?.childFragmentManager?.primaryNavigationFragment as? CallFragment
        // Waits for three conditions at once: the screen is shown, a live record has been caught,
        // and the sid has left the status channel. A record put back before the SDK's failure
        // arrives would be removed again by it.
        waitFor({ "the call screen and the SDK's failure of the answered $callSid (live: $liveCall, state: ${provider.cache.statusChannel.getState(callSid)})" }) {
            callFragment() != null && liveCall != null && provider.cache.statusChannel.getState(callSid) == null
        }
        // Stops the collector before the record goes back; nothing else cancels its scope.
        watcher.cancel()
        // The live call is put back, as if the SDK had connected it.
        provider.cache.statusChannel.putState(callSid, liveCall!!)
        // Returns only once the view model exposes an active call, so that the controls act on a
        // live call.
        waitFor({ "the call screen on $callSid once its call is back" }) { callFragment()?.viewModel?.activeCall?.value != null }
        return callFragment()!!
    }

    @Test
    fun answeredCallShowsCallFragmentWithItsControls() {
        // Each test has its own sid and room and removes that sid from the provider's status
        // channel when it finishes.
        val fragment = answeredCallFragment("CA4", "room4")

        assertNotNull(fragment.requireView().findViewById(R.id.call_mute))
        (graph.voipProvider() as TwilioAndroidVoipProvider).cache.statusChannel.remove("CA4")
    }

    @Test
    fun speakerButtonSelectsTheSpeaker() {
        // A phone: AudioSwitch offers the earpiece (selected first) and the speaker.
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val fragment = answeredCallFragment("CA7", "room7")
        // Without a Telecom connection (none under Robolectric) the call's audio goes through AudioSwitch.
        graph.telecomConnectionEventsQueue().emit(IncomingCallFailed(context, "CA7"))
        // Read after the failed-connection event; the wait below confirms the Telecom manager has
        // enabled AudioSwitch before the click.
        val audioSwitch = graph.twilioAudioSwitchManager().audioSwitch
        waitFor({ "AudioSwitch enabled after the failed Telecom connection" }) { graph.androidTelecomManager().audioSwitchEnabled }

        // With only the earpiece and the speaker on offer, one click selects the speaker without
        // any menu.
        fragment.requireView().findViewById<View>(R.id.call_speaker)!!.performClick()
        // The selection is applied asynchronously, so it is polled before it is asserted.
        waitFor({ "the speaker selected, selected: ${audioSwitch.selectedAudioDevice}" }) { audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone }

        assertTrue(audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone)
        (graph.voipProvider() as TwilioAndroidVoipProvider).cache.statusChannel.remove("CA7")
    }

    @Test
    fun withAHeadsetTheSpeakerButtonOffersTheDevicesInTheTapMenu() {
        // Earpiece, speaker and a headset: more than a toggle can choose between.
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val fragment = answeredCallFragment("CA8", "room8")
        graph.telecomConnectionEventsQueue().emit(IncomingCallFailed(context, "CA8"))
        val audioSwitch = graph.twilioAudioSwitchManager().audioSwitch
        waitFor({ "AudioSwitch enabled after the failed Telecom connection" }) { graph.androidTelecomManager().audioSwitchEnabled }
        // Two devices (earpiece and speaker) show that AudioSwitch has started before the headset
        // state is injected.
        waitFor({ "earpiece and speaker offered, offered: ${audioSwitch.availableAudioDevices}" }) { audioSwitch.availableAudioDevices.size == 2 }
        // A Bluetooth headset as AudioSwitch reports it (Robolectric has no Bluetooth headset).
        graph.twilioAudioSwitchManager().mutableAudioState.value = AudioState3(EarpieceDevice.EARPIECE, emptyList(),
            listOf(BluetoothHeadsetDevice("Buds", null), EarpieceDevice.EARPIECE, Speakerphone.SPEAKER))

        // With three devices, the click opens the tap menu rather than toggling.
        fragment.requireView().findViewById<View>(R.id.call_speaker)!!.performClick()
        // Searched among the fragments of the call fragment's parent manager; null once the menu
        // is dismissed.
        fun menu() = fragment.parentFragmentManager.fragments.filterIsInstance<CallTapMenuBottomSheetDialogFragment>().firstOrNull()
        // Three items: one per device in the injected state, which lists the headset, the earpiece
        // and the speaker.
        waitFor({ "the tap menu with 3 devices, menu: ${menu()}" }) { menu()?.view?.findViewById<RecyclerView>(R.id.recyclerview_call_menu)?.adapter?.itemCount == 3 }
        val list = menu()!!.requireView().findViewById<RecyclerView>(R.id.recyclerview_call_menu)!!
        // A measure and a layout pass at 1000 by 1000 make the RecyclerView attach its rows as
        // children, so the row labelled Speaker can be found and clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Speaker" }.performClick()
        // Picking a device must both select it and close the menu, so both conditions are awaited
        // together.
        waitFor({ "the speaker picked and the menu closed, selected: ${audioSwitch.selectedAudioDevice}, menu: ${menu()}" }) { audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone && menu() == null }

        assertTrue(audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone)
        assertNull(menu())
        (graph.voipProvider() as TwilioAndroidVoipProvider).cache.statusChannel.remove("CA8")
    }

    @Test
    fun transferButtonOpensTheSheetWhoseConfirmTransfersTheCallToThePick() {
        val fragment = answeredCallFragment("CA9", "room9")
        // The voice API on the local server: the requests from here on.
        server.answer("/voice.service.example/v3/", 200, "")
        // The count is taken after the call is answered; only requests after it, and only those
        // with the voice API prefix right after a space (as the request path), are counted.
        val before = server.requests.size
        val requests = { server.requests.drop(before).filter { " /voice.service.example/" in it } }

        fragment.requireView().findViewById<View>(R.id.call_transfer)!!.performClick()
        fun sheet() = fragment.parentFragmentManager.fragments.filterIsInstance<CallTransferBottomSheetFragment>().firstOrNull()
        waitFor({ "the transfer sheet" }) { sheet()?.view != null }
        val sheet = sheet()!!
        // The same owner and class give the view model the sheet itself uses, so its uiState
        // reflects the sheet's clicks.
        val viewModel = ViewModelProvider(sheet)[CallTransferViewModel::class.java]
        // A stored member matching the typed text is a row (the participant search); picking it
        // picks the member's direct number.
        runBlocking { database.memberDao().insert(listOf(MemberEntity("US7", "OR1", null, null, null, "Ann", "Lee", null, null, null, null, "+14155550123", "DN7")), emptyList()) }
        // Typing the first name starts the participant search that produces the matching member's
        // row.
        sheet.requireView().findViewById<EditText>(R.id.search_input)!!.setText("Ann")
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview_call_transfer)!!
        // Only TextView rows whose text equals first and last name joined by a space match.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Ann Lee" }
        waitFor({ "the row of Ann Lee" }) { row() != null }
        row()!!.performClick()
        // Confirm is clicked only after the pick has made the state ready to submit.
        waitFor({ "the transfer ready to submit, state: ${viewModel.uiState.value}" }) { viewModel.uiState.value.isReadyToSubmit }
        sheet.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor({ "the transfer request on the voice API" }) { requests().isNotEmpty() }
        assertEquals("Transfer", sheet.requireView().findViewById<TextView>(R.id.action_button)!!.text.toString())
        // The sheet's view model (its room flow) ends with the sheet, before the database closes.
        sheet.dismissNow()

        // Exactly one voice API request is expected: a POST to room9's transfer path whose text
        // holds the picked member's direct number.
        assertTrue(requests().toString(), requests().single().startsWith("POST /voice.service.example/v3/room/room9/transfer ") && requests().single().contains("+14155550123"))
        (graph.voipProvider() as TwilioAndroidVoipProvider).cache.statusChannel.remove("CA9")
    }
}
