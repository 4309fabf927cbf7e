/*
 * Answers a two-party call of room6 in CallActivity and checks what its CallFragment offers for
 * participants. answeredCallFragment builds the invite by reflection and answers it. It records
 * the live ActiveCall2 record from the provider's status channel and puts it back through the
 * voice state holder, so the fragment keeps an active call. One test taps each participant row and
 * reads the labels of the tap menu that opens. The other stores two members, picks both in the
 * add-people sheet and checks the single request the local server records. Both tests use sid CA6,
 * which close removes.
 */
package com.telmelia.feature.call.ongoing

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallActivity
import com.telmelia.feature.call.menu.CallTapMenuBottomSheetDialogFragment
import com.telmelia.feature.call.transfer.CallTransferBottomSheetFragment
import com.telmelia.feature.call.transfer.CallTransferViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActiveCall2
import unnamed.CallRecord
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.MemberEntity
import unnamed.PermissionsUtil
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The participants of an answered call in CallActivity: a tap on another participant's row offers to
 * remove them ("remove and end call" in a two-party call) or put them on hold, a tap on the user's own row
 * only to leave; the add-person button opens the add-people sheet, where every pick is added
 * (POST room/{id}/participant).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallParticipantActionsTest {
    /**
     * Records each request as a line that starts with the method and the path.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * In-memory database that the add-people test fills with members; queries run on the main
     * thread, and close drops the "db" cache entry before closing it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")
    /**
     * Set in answeredCallFragment; destroyed in close before the server and database close.
     */
    private var controller: ActivityController<CallActivity>? = null

    /**
     * Removes CA6 from the status channel first, since both tests use it. It then destroys the
     * activity and idles the main looper for 100 ms before the server and database close.
     */
    @After
    fun close() {
        (graph.voipProvider() as TwilioAndroidVoipProvider).cache.statusChannel.remove("CA6")
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        InMemoryCache.remove("db")
        database.close()
    }

    /** Answers a ringing two-party invite of room6 through CallActivity and gives its CallFragment, its call kept live. */
    private fun answeredCallFragment(): CallFragment {
        // Grants the audio and Bluetooth-connect permissions ahead of the answer, so any check of
        // them passes.
        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        // The invite comes from CallInvite's declared static create(Map), made accessible. Its
        // params name room6, the two numbers, the participant ids "me" and "them", and a count of
        // 2.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to "CA6", "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=room6&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
        IncomingCallHandler(invite, provider, context, null).invoke()
        // The answered call while it was live (the SDK fails it soon after, without a server).
        var liveCall: CallRecord? = null
        // An Unconfined collector sees each state on the emitting thread, so the ActiveCall2
        // record is caught before a later emission removes it.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply {
            launch { provider.cache.statusChannel.state.collect { calls -> calls["CA6"]?.takeIf { it.callState is ActiveCall2 }?.let { liveCall = it } } }
        }
        // setup() takes the activity to resumed and visible, opened with the answer-call intent
        // for CA6.
        controller = Robolectric.buildActivity(CallActivity::class.java, graph.answerCallIntentFactory().createAnswerCallIntent("CA6")).setup()
        val activity: FragmentActivity = controller!!.get()
        fun callFragment() = activity.supportFragmentManager.findFragmentById(R.id.call_fragment_host)
            ?.childFragmentManager?.primaryNavigationFragment as? CallFragment
        // Waits only for the fragment's view and a caught live record, and then puts the record
        // back.
        waitFor({ "no answered call: ${callFragment()}, $liveCall" }) { callFragment()?.view != null && liveCall != null }
        watcher.cancel()
        // The record goes back through the voice state holder's status channel, which keeps an
        // active call under the view model.
        graph.voiceStateHolder().statusChannel.putState("CA6", liveCall!!)
        waitFor({ "the call ended" }) { callFragment()?.viewModel?.activeCall?.value != null }
        return callFragment()!!
    }

    @Test
    fun anotherParticipantCanBeRemovedOrHeldTheUserCanOnlyLeave() {
        val fragment = answeredCallFragment()
        // The participant rows are the children of this LinearLayout, each one a TextView showing
        // a number.
        val rows = fragment.requireView().findViewById<LinearLayout>(R.id.call_participants)!!
        // Matches a row by exact text; a child that is not a TextView makes the cast fail.
        fun row(number: String) = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == number }
        fun menu() = fragment.parentFragmentManager.fragments.filterIsInstance<CallTapMenuBottomSheetDialogFragment>().firstOrNull()
        /** The tap menu's items for the participant [number]'s row. */
        fun items(number: String): List<String> {
            // Rows can appear after the call is restored, so the row is awaited; the failure
            // message lists the row texts found.
            waitFor({ "no row $number among ${(0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text }}" }) { row(number) != null }
            row(number)!!.performClick()
            val list = { menu()?.view?.findViewById<RecyclerView>(R.id.recyclerview_call_menu) }
            waitFor({ "no menu for $number" }) { (list()?.adapter?.itemCount ?: 0) > 0 }
            // A measure and a layout pass make the menu's RecyclerView attach its item views as
            // children, so they can be read.
            list()!!.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            val labels = (0 until list()!!.childCount).map { (list()!!.getChildAt(it) as TextView).text.toString() }
            // Dismissed right away, so that the next row's tap is not answered by this menu.
            menu()!!.dismissNow()
            return labels
        }

        // The other party's row (the from number, participant "them") offers remove-and-end-call,
        // then put-on-hold; with two parties, removing them ends the call.
        assertEquals(listOf(application.getString(R.string.call_menu_remove_and_end_call), application.getString(R.string.call_menu_put_on_hold)),
            items("+14155550199"))
        // The user's own row (the to number, participant "me") offers leaving only.
        assertEquals(listOf(application.getString(R.string.call_menu_leave_call)), items("+14155550123"))
    }

    @Test
    fun addPeopleAddsEveryPick() {
        val fragment = answeredCallFragment()
        // Requests after this point that carry the voice API path make up the count checked at the
        // end.
        server.answer("/voice.service.example/v3/", 200, "")
        val before = server.requests.size
        val requests = { server.requests.drop(before).filter { " /voice.service.example/" in it } }
        // Two members stored before the sheet opens; both of their numbers must appear in the
        // request.
        runBlocking {
            database.memberDao().insert(listOf(
                MemberEntity("US7", "OR1", null, null, null, "Ann", "Lee", null, null, null, null, "+14155550133", "DN7"),
                MemberEntity("US8", "OR1", null, null, null, "Bob", "Stone", null, null, null, null, "+14155550134", "DN8"),
            ), emptyList())
        }

        fragment.requireView().findViewById<View>(R.id.call_add_person)!!.performClick()
        fun sheet() = fragment.parentFragmentManager.fragments.filterIsInstance<CallTransferBottomSheetFragment>().firstOrNull()
        waitFor({ "no add-people sheet" }) { sheet()?.view != null }
        val sheet = sheet()!!
        // Reads the sheet's view model state anew on each call, since picks change it.
        val state = { ViewModelProvider(sheet)[CallTransferViewModel::class.java].uiState.value }
        val search = sheet.requireView().findViewById<EditText>(R.id.search_input)!!
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview_call_transfer)!!
        // Types only the first name, waits for the row showing the full name and taps it; each tap
        // adds that member to the selection.
        fun pick(name: String) {
            search.setText(name.substringBefore(' '))
            fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == name }
            waitFor({ "no row $name" }) { row() != null }
            row()!!.performClick()
        }
        pick("Ann Lee")
        pick("Bob Stone")
        // Clearing the search must leave both picks selected, checked as two selected items and a
        // state ready to submit.
        search.setText("")
        waitFor({ "not ready" }) { state().isReadyToSubmit && state().selectedItems.size == 2 }
        sheet.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor({ "no request" }) { requests().isNotEmpty() }
        // The sheet's view model (its room flow) ends with the sheet, before the database closes.
        sheet.dismissNow()

        // single() fails unless confirm produced exactly one voice API request, so both picks must
        // travel together.
        val request = requests().single()
        // The request is a POST to room6's participant path and carries both members' numbers.
        assertTrue(request, request.startsWith("POST /voice.service.example/v3/room/room6/participant "))
        assertTrue(request, request.contains("+14155550133") && request.contains("+14155550134"))
    }
}
