/*
 * Drives the incoming-call screen under Robolectric. ring() builds a Twilio CallInvite by
 * reflection, registers it through IncomingCallHandler and opens CallActivity with the full-screen
 * incoming action for the stored invite. screen() turns the fragment's merged semantics tree into
 * a map from each node's text to a click-then-idle action, so tests press buttons by label and
 * check the shown names by key. Caller-lookup tests seed a member, a contact or a suggestion
 * before ringing. Other tests check accept, reject and cancel effects through the provider's event
 * bus, its status channel and whether the activity is finishing.
 */
package com.telmelia.feature.call.incoming

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallActivity
import com.telmelia.feature.call.CallActivityIntents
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AcceptIncomingCall2
import unnamed.CallInvite2
import unnamed.LabelProvider
import unnamed.PermissionsUtil
import unnamed.CancelledCall
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.ContactSuggestionEntity
import unnamed.MemberEntity
import unnamed.InMemoryCache
import unnamed.PendingCallInvite
import unnamed.PhoneNumberFormatter2
import unnamed.ServiceContext
import unnamed.UserAuthState
import unnamed.putTestDatabase

/**
 * The incoming screen: a ringing invite's full-screen intent opens CallActivity on
 * IncomingCallFragment (its view model from the graph), which shows the caller; Accept hands the
 * invite to the call screen's accept action, which answers it, Decline rejects the invite and closes the screen,
 * and only this call's cancel closes it.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * allowMainThreadQueries lets seeds and reads run on the Robolectric test thread, which is the
     * main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    /**
     * The cast exposes the provider's cache and event bus, which ring() and the assertions use.
     */
    private val provider = graph.voipProvider() as TwilioAndroidVoipProvider
    /**
     * Set by ring() and destroyed in close(), so every test calls ring() first.
     */
    private lateinit var controller: ActivityController<CallActivity>
    /**
     * The invite as stored in the provider's status channel. It is passed to the screen and
     * compared with the accept event.
     */
    private lateinit var pending: CallInvite2

    @After
    fun close() {
        try {
            // If this throws, the finally block still removes and closes the database.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            // Even when the test fails here, the next test must not start on this database.
            InMemoryCache.remove("db")
            database.close()
        }
    }

    private fun idle() {
        // Ten rounds of a 20 ms sleep followed by a full main-looper drain. This gives work on
        // other threads about 200 ms to post back to the main thread and have it run.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Rings invite [callSid] (more invite parameters in [params]) and opens its full-screen incoming call; gives the screen's texts. */
    private fun ring(callSid: String, params: String = ""): Map<String, () -> Unit> {
        // The user is marked authenticated before the invite arrives and the call screen opens.
        graph.authStateHolder().update(UserAuthState.Authenticated)
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        // Each room is named "room" plus callSid, for example roomCA31, so rooms differ between
        // tests. params is appended to twi_params, for example "&from_user_id=US7".
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to callSid, "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=room$callSid&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2$params",
        )) as CallInvite
        IncomingCallHandler(invite, provider, ServiceContext(ServiceContext.Operation.Flow, "test"), null).invoke()
        // Reads back the invite the handler stored, which the full-screen intent must carry.
        pending = (provider.cache.statusChannel.getState(callSid)!!.callState as PendingCallInvite).callInvite
        controller = Robolectric.buildActivity(CallActivity::class.java, CallActivityIntents.createActionIntent(
            application, CallActivity.ACTION_SHOW_FULL_SCREEN_INCOMING_CALL, pending, null, arrayOf())).setup()
        // Lets the fragment's first compositions and lookups run before screen() reads the tree.
        idle()
        return screen()
    }

    private fun screen(): Map<String, () -> Unit> {
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.call_fragment_host)!!
            .childFragmentManager.primaryNavigationFragment as IncomingCallFragment
        val nodes = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        // Each key joins the node's Text entries with ", ". Nodes without text share the key "",
        // and a repeated key keeps its last node. Calling a node with no OnClick only idles.
        return nodes.associate { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } to
                { node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke(); idle() }
        }
    }

    @Test
    fun showsTheCallerAndAcceptOpensTheCallWithTheInvite() {
        val screen = ring("CA31")
        // The caller's from identifier, formatted for display, must appear as a label on the
        // screen.
        assertTrue(screen.keys.toString(), PhoneNumberFormatter2().formatForDisplay(pending.fromIdentifier) in screen)

        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        val events = mutableListOf<LabelProvider>()
        // Subscribes at once on the unconfined dispatcher, before Accept is tapped.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply { launch { provider.eventBus.events.collect { events += it } } }
        screen.getValue("Accept")()
        // The accept intent is sent through the application rather than delivered to the open
        // activity, so it is picked up here.
        val started = shadowOf(application).nextStartedActivity
        assertEquals(CallActivity.ACTION_ACCEPT, started.action)
        // The accept is launched with FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The open call screen (singleTop) takes the accept and answers the invite.
        controller.newIntent(started)
        waitFor({ "the accept sent, events: $events" }) { events.any { it is AcceptIncomingCall2 } }
        watcher.cancel()
        // The answered call stays in this test's graph: the SDK fails it after the test (no server), and a
        // failure for a call no longer tracked throws (TwilioAndroidVoipProvider.findCallIdByCall).
        assertTrue(AcceptIncomingCall2("CA31", pending) in events)
    }

    /**
     * The caller is looked up: a member by the caller's user id, a stored contact by the caller's number, else the
     * number's pending contact suggestion.
     */
    private fun assertShowsCaller(callSid: String, params: String, name: String) {
        // The first screen may come before the caller lookup finishes, so the wait below reads
        // screen() again on each poll.
        var texts = ring(callSid, params).keys
        waitFor({ "$name on the incoming call screen, shown: $texts" }) { texts = screen().keys; name in texts }
        // Drops the invite from the provider's status channel so later tests do not see it.
        provider.cache.statusChannel.remove(callSid)
    }

    @Test
    fun showsTheStoredContactWithTheCallersNumber() = showsTheStoredContact("CA36", "")

    /**
     * US9 names no stored member, so the caller must come from the stored contact.
     */
    @Test
    fun showsTheStoredContactWhenTheCallersUserIdNamesNoMember() = showsTheStoredContact("CA39", "&from_user_id=US9")

    private fun showsTheStoredContact(callSid: String, params: String) {
        runBlocking {
            // Contact c1's number equals the from_identifier that ring() sends, after decoding %2B
            // to +.
            database.contactDao().insert(
                listOf(ContactEntity("c1", "u1", "Ada", "Byron", null, null, null, null, "openphone", null, null,
                    null, null, null, "org1", null, emptyList(), null, false, true)),
                listOf(ContactPhoneNumberEntity("c1", "+14155550199")),
            )
            database.contactDao().insertItems(listOf(ContactItemEntity("i1", "c1", null, null, null, "Phone", null,
                "phone-number", "+14155550199")))
        }
        assertShowsCaller(callSid, params, "Ada Byron")
    }

    @Test
    fun showsTheWorkspaceMemberWhoCalls() {
        // Member US7 matches the from_user_id added to the invite's parameters.
        runBlocking { database.memberDao().insert(listOf(MemberEntity("US7", "OR1", null, null, null, "Ann", "Lee", null, null, null, null, "+14155550177", "DN7")), emptyList()) }
        assertShowsCaller("CA37", "&from_user_id=US7", "Ann Lee")
    }

    @Test
    fun showsTheContactSuggestionForTheCallersNumber() {
        runBlocking {
            // A pending suggestion for the caller's number; no member or contact is stored in this
            // test.
            database.contactDao().insertSuggestions(listOf(
                ContactSuggestionEntity("s1", "pending", "+14155550199", "Sue", "Green", null, null, null)))
        }
        assertShowsCaller("CA38", "", "Sue Green")
    }

    @Test
    fun declineRejectsTheInviteAndClosesTheScreen() {
        val screen = ring("CA32")
        // The decline control is labelled "Reject". Tapping it removes the invite's state from the
        // status channel and finishes the activity.
        screen.getValue("Reject")()
        assertNull(provider.cache.statusChannel.getState("CA32"))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun onlyThisCallsCancelClosesTheScreen() {
        ring("CA33")
        // A cancel for another call sid must leave this screen open.
        provider.eventBus.emit(CancelledCall("CA99"))
        idle()
        assertFalse(controller.get().isFinishing)
        // The cancel for this call's own sid closes the screen.
        provider.eventBus.emit(CancelledCall("CA33"))
        idle()
        assertTrue(controller.get().isFinishing)
        // Drops CA33 from the provider's status channel so later tests do not see it.
        provider.cache.statusChannel.remove("CA33")
    }
}
