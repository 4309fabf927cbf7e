/*
 * Drives an incoming call through the dependency graph until the rating appears. The test installs
 * an in-memory database, forces the feedback sample percentage to 100 and creates the call room
 * from an invite. It then starts MainActivity, stores an active call record, starts tracking, and
 * marks the call connected and then disconnected. Next it finds the rating dialog among the host's
 * child fragments, reads its Compose semantics and invokes the great rating's click action.
 * Finally it checks timing on the idled main looper and looks for unique work named after the call
 * sid. Cleanup removes the call state and closes the cached database.
 */
package com.telmelia.di

import android.content.Context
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
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.appHost
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.rating.call.CallQualityRatingDialogFragment
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.models.call.VoipConnectionStatus
import com.telmelia.storage.room.OpenPhoneDatabase
import com.twilio.voice.Call
import java.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.ActiveCall2
import unnamed.AudioConfig2
import unnamed.AudioState3
import unnamed.CallHolder
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallRecord
import unnamed.CallSid
import unnamed.EarpieceDevice
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.UseCaseContext
import unnamed.UserId
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * An answered call that ends (its room tracked from the invite, sampled at 100 %) makes the
 * start-up's feedback process ask for a rating: MainActivity opens the rating dialog with its two
 * ratings, and the great rating chosen there closes it a quarter second on and enqueues its post.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityFeedbackGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * One service context is shared by the tracking call and both connection-status updates.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        // Removes the state stored under sid CA7 and closes the cached database even when the test
        // fails.
        graph.voiceStateHolder().statusChannel.remove("CA7")
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun finishedCallAsksForARatingAndARatingEnqueuesItsPost() {
        // Room rejects queries on the main thread unless they are allowed, and here the work runs
        // on the Robolectric main looper.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build())
        (graph.featureStatusProvider() as FeatureStatusProviderImpl).setOverrides(mapOf("call-quality-feedback-sample-percentage" to 100))
        val number = PhoneNumberValue("+15550002", PhoneNumberType.Other)
        // Sid CA7 and room id room7 are the keys the rest of the test reuses: the state channel,
        // the tracked room, both status updates and the work name.
        val invite = CallInvite2(CallSid("CA7"), CallId("room7"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"),
            RoomParticipantId("them"), number, number, null, null, UserId("u2"), null, null, null, null, GenericErrorKind(null), null, false)
        // Runs blocking, so the room exists before the activity starts and tracking begins.
        runBlocking { graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(invite)) }

        // The launcher, as it is when the call ends (MainViewModel asks for the rating while it is resumed).
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.appHost()

        // The call is on (Twilio's Call has no public constructor; its connection is not needed here).
        graph.twilioAudioSwitchManager().mutableAudioState.value = AudioState3(EarpieceDevice.EARPIECE, emptyList(), listOf(EarpieceDevice.EARPIECE))
        val call = Call::class.java.getDeclaredConstructor(Context::class.java, String::class.java, Call.Listener::class.java)
            .apply { isAccessible = true }.newInstance(application, "token", null)
        // The record ties room7 to the active call under sid CA7, and close() removes that entry
        // again.
        graph.voiceStateHolder().statusChannel.putState("CA7",
            CallRecord("room7", ActiveCall2(CallHolder(call), Instant.DISTANT_PAST, invite, audioConfig = AudioConfig2("test"))))
        // Tracking starts before either status update, so the tracker can observe the connected
        // state before the disconnect.
        graph.trackCallProgressUseCase().trackCallProgress(UseCaseContext(sc), ValueBox(RoomId("room7")))
        shadowOf(Looper.getMainLooper()).idle()
        graph.voiceRepository().updateVoipConnectionStatus(sc, CallId("room7"), VoipConnectionStatus.Connected)
        // Waits for the app's log line reporting the Connected status as the sign that the tracker
        // saw the connection. Sending Disconnected earlier could skip the answered state.
        waitFor({ "the tracker never saw the call connected" }) {
            ShadowLog.getLogsForTag("Telmelia").any { "voip_connection_status=Connected" in it.msg }
        }
        graph.voiceRepository().updateVoipConnectionStatus(sc, CallId("room7"), VoipConnectionStatus.Disconnected)

        // Looked up afresh on every call, because the dialog appears and then goes away during the
        // test; it returns null when no rating dialog is attached.
        fun dialog() = host.childFragmentManager.fragments.filterIsInstance<CallQualityRatingDialogFragment>().firstOrNull()
        // Waits for the dialog's view, not just the fragment, because the semantics are read from
        // that view next.
        waitFor({ "no rating asked: ${host.navController.currentDestination}" }) { dialog()?.view != null }
        // The dialog's view is a ComposeView whose first child is the compose root. Its semantics
        // owner gives the nodes with merging enabled, so a row's texts sit on one node.
        val nodes = ((dialog()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Call quality rating title", "Call quality rating bad", "Call quality rating great")))
        // Picks the clickable node whose text is exactly the great rating and invokes its OnClick
        // action directly instead of a touch event.
        nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Call quality rating great" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The choice closes the dialog a quarter second on, well before its 30-second timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After 100 ms of idled looper time the dialog must still be attached, which shows that
        // the close is delayed rather than immediate.
        assertNotNull("the rating dialog closed before 250 ms", dialog())
        waitFor({ "the rating dialog stayed open" }) { dialog() == null }
        waitFor({ "no feedback post enqueued" }) {
            // The unique work name is a fixed prefix plus the call sid, so CA7 gives
            // PUSH_FEEDBACK_WORKER_CA7. get blocks on the work-info future.
            graph.workManager().getWorkInfosForUniqueWork("PUSH_FEEDBACK_WORKER_CA7").get().isNotEmpty()
        }
        // Destroys the activity and runs the looper briefly, so work queued by the teardown runs
        // before cleanup.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
