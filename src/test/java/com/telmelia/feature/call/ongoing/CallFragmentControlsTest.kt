package com.telmelia.feature.call.ongoing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.call.CallActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.twilio.voice.CallInvite
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.PermissionsUtil
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * Job 32, in-call controls: an answered call shows CallFragment (with its controls and its
 * view model from the graph) in CallActivity.
 */
@RunWith(RobolectricTestRunner::class)
class CallFragmentControlsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        InMemoryCache.remove("db")
        database.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun answeredCallShowsCallFragmentWithItsControls() {
        shadowOf(application).grantPermissions(*PermissionsUtil.getAudioPermissions(), *PermissionsUtil.getBluetoothConnectPermissions())
        val provider = graph.voipProvider() as TwilioAndroidVoipProvider
        val create = CallInvite::class.java.getDeclaredMethod("create", Map::class.java).apply { isAccessible = true }
        val invite = create.invoke(null, mapOf(
            "twi_call_sid" to "CA4", "twi_bridge_token" to "bridge", "twi_from" to "client:x", "twi_to" to "client:me",
            "twi_params" to "room_id=room4&to_identifier=%2B14155550123&from_identifier=%2B14155550199" +
                "&to_participant_id=me&from_participant_id=them&invitation_type=called&participant_count=2",
        )) as CallInvite
        IncomingCallHandler(invite, provider, context, null).invoke()

        val activity: FragmentActivity = Robolectric.buildActivity(CallActivity::class.java,
            graph.answerCallIntentFactory().createAnswerCallIntent("CA4")).setup().get()
        fun callFragment() = activity.supportFragmentManager.findFragmentById(R.id.call_fragment_host)
            ?.childFragmentManager?.primaryNavigationFragment as? CallFragment
        waitFor { callFragment() != null }

        assertNotNull(callFragment()!!.requireView().findViewById(R.id.call_mute))
        assertNotNull(callFragment()!!.viewModel)
        provider.cache.statusChannel.remove("CA4")
    }
}
