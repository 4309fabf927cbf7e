/*
 * Answers a ringing call in CallActivity and works the keypad and other controls of its
 * CallFragment. answeredCallFragment builds the invite by reflection and answers it. It waits for
 * the SDK to drop the call, then puts the recorded ActiveCall2 record back so the call stays live.
 * The keypad test reads the digits kept on the provider's call. The other test opens the
 * diagnostics screen through navigation, returns, and watches the local server for the room's PUT.
 * Each test removes its sid at its end, and close tears down the activity, server and database.
 */
package com.telmelia.feature.call.ongoing

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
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
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import unnamed.PermissionsUtil
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The call screen of an answered call: its keypad sends each key's digit to the call
 * (the SDK's Call.sendDigits, the digits sent kept with the call); the call menu's "end call for
 * everyone" ends the room on the voice API (a local server).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallScreenKeypadTest {
    /**
     * Keeps each request as a line that starts with the method and the path, which the end-call
     * test matches.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Fetched from the graph on each access instead of being stored.
     */
    private val provider get() = graph.voipProvider() as TwilioAndroidVoipProvider
    /**
     * Set in answeredCallFragment; destroyed first in close, followed by a 100 ms main-looper
     * idle.
     */
    private var controller: ActivityController<CallActivity>? = null

    @After
    fun close() {
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        InMemoryCache.remove("db")
        database.close()
    }

    /** Answers a ringing invite of room [room] through CallActivity; its call stays live. */
    private fun answeredCallFragment(callSid: String, room: String): CallFragment {
        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        // Built through CallInvite's declared static create(Map), made accessible, with params
        // naming the room, both numbers and a participant count of 2.
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=$room&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
        IncomingCallHandler(invite, provider, ServiceContext(ServiceContext.Operation.Flow, "test"), null).invoke()
        // The SDK fails the answered call soon after (no server); the live record is put back.
        var liveCall: CallRecord? = null
        // An Unconfined collector catches the ActiveCall2 record on the emitting thread before a
        // later emission drops it.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply {
            launch { provider.cache.statusChannel.state.collect { calls -> calls[callSid]?.takeIf { it.callState is ActiveCall2 }?.let { liveCall = it } } }
        }
        controller = Robolectric.buildActivity(CallActivity::class.java,
            graph.answerCallIntentFactory().createAnswerCallIntent(callSid)).setup()
        val activity: FragmentActivity = controller!!.get()
        fun callFragment() = activity.supportFragmentManager.findFragmentById(R.id.call_fragment_host)
            ?.childFragmentManager?.primaryNavigationFragment as? CallFragment
        // The SDK's failure of the call lands first; then the live call is put back.
        waitFor({ "the call screen and the SDK's failure of the answered $callSid (live: $liveCall, state: ${provider.cache.statusChannel.getState(callSid)})" }) {
            // The sid must have left the status channel (the SDK's failure has landed), or the
            // record put back would be removed again.
            callFragment() != null && liveCall != null && provider.cache.statusChannel.getState(callSid) == null
        }
        watcher.cancel()
        provider.cache.statusChannel.putState(callSid, liveCall!!)
        // Returns once the view model exposes an active call.
        waitFor({ "the call screen on $callSid once its call is back" }) { callFragment()?.viewModel?.activeCall?.value != null }
        return callFragment()!!
    }

    @Test
    fun keypadKeysSendTheirDigitsToTheCall() {
        val fragment = answeredCallFragment("CA21", "room21")

        // Each key press appends its digit to digitsSent of the provider's call; polling after
        // each press checks the order, 5 and then 5#.
        fragment.requireView().findViewById<View>(R.id.keypad_5)!!.performClick()
        waitFor({ "digit 5 sent, sent: ${provider.findCall("CA21")?.digitsSent}" }) { provider.findCall("CA21")?.digitsSent == "5" }
        fragment.requireView().findViewById<View>(R.id.keypad_hash)!!.performClick()
        waitFor({ "digits 5# sent, sent: ${provider.findCall("CA21")?.digitsSent}" }) { provider.findCall("CA21")?.digitsSent == "5#" }

        assertEquals("5#", provider.findCall("CA21")?.digitsSent)
        provider.cache.statusChannel.remove("CA21")
    }

    @Test
    fun endCallForEveryoneEndsTheRoomAndConnectionStatusOpensTheDiagnostics() {
        val fragment = answeredCallFragment("CA22", "room22")
        // The call fragment's NavController, used to reach the diagnostics destination and pop
        // back from it.
        val navController = fragment.findNavController()

        // The connection-status control navigates to callDiagnosticsFragment.
        fragment.requireView().findViewById<View>(R.id.call_connection_status)!!.performClick()
        waitFor({ "the diagnostics screen, at ${navController.currentDestination}" }) { navController.currentDestination?.id == R.id.callDiagnosticsFragment }
        assertEquals(R.id.callDiagnosticsFragment, navController.currentDestination?.id)
        // Pops back to the call screen, so the end-for-everyone control can be clicked on it.
        navController.popBackStack()
        fragment.requireView().findViewById<View>(R.id.call_end_everyone)!!.performClick()
        // Ending for everyone is seen as a PUT on room22's path; the assertion also requires
        // "ended" in the request's text.
        waitFor({ "PUT room22 on the voice API, requests: ${server.requests}" }) { server.requests.any { it.startsWith("PUT /voice.service.example/v3/room/room22 ") } }

        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("PUT /voice.service.example/v3/room/room22 ") && "ended" in it })
        provider.cache.statusChannel.remove("CA22")
    }
}
