/*
 * Stores a conversation with one voicemail activity straight into the in-memory Room database,
 * opens the conversation screen through the app's NavHostFragment, and reads the Compose list
 * through its semantics tree instead of through views. The local server serves a generated WAV at
 * the URL put into the activity's media JSON. Playback is checked two ways: the button turns to
 * pause, and the server logged a GET for the file. The rows must be written before the lazy
 * activity is first built.
 */
package com.telmelia.feature.conversation.single

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * A voicemail in the open conversation shows as a missed call with its transcript and its
 * recording's player; a tap on play fetches the recording from where the server stored it and
 * plays it, and the button turns to pause.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoicemailPlaybackTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Built on first read, after the rows exist; close destroys it only if a test read it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // The finally block still closes the server and the cached database if destroying the
        // activity or idling throws.
        try {
            if (controller.isInitialized()) controller.value.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aTapOnPlayPlaysTheVoicemailInTheList() {
        server.answer("/recordings/VM1.wav", 200, silentWav())
        val url = "http://127.0.0.1:${System.getProperty("telmelia.localHost")!!.substringAfter(':')}/recordings/VM1.wav"
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+15550001111', 'Acme', 0, 0)")
            // The media column gets JSON bound as a SQL argument: one WAV file at the local
            // server's URL.
            execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, createdAt, transcript, sid, media) " +
                "VALUES ('AC1', 'CN1', 'voicemail', 'completed', '+15550002222', '+15550001111', 'incoming', '2026-12-01T10:00:00Z', " +
                "'Please call me back', 'CA1', ?)", arrayOf("""[{"url":"$url","type":"audio/wav","name":"VM1.wav"}]"""))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        val items = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.conversationItemsFragment)!!
        // A lambda, so each call lays the Compose root out again and reads a fresh unmerged tree
        // (true) that reflects the latest recomposition.
        val nodes = { ((items.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true) }
        // Matches a node with an exact Text entry or with that content description; the play and
        // pause icons are found by description.
        fun List<SemanticsNode>.named(name: String) = firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(name) }
        val play = application.getString(R.string.content_description_audio_play)
        val pause = application.getString(R.string.content_description_audio_pause)
        // Idling the main looper inside each check lets database loads and recompositions finish
        // before the tree is read.
        waitFor({ "no voicemail shown" }) { shadowOf(Looper.getMainLooper()).idle(); nodes().named(play) != null }
        assertTrue(nodes().named(application.getString(R.string.missed_call)) != null)
        assertTrue(nodes().named("Please call me back") != null)

        nodes().named(play)!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor({ "not playing: ${server.requests}" }) { shadowOf(Looper.getMainLooper()).idle(); nodes().named(pause) != null }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /recordings/VM1.wav") })
    }

    /** A second of 8-bit mono WAV at 8 kHz, every byte below 0x80 (the server sends text). */
    private fun silentWav(): String {
        // Little-endian, one char per byte: int(16) gives 0x10, 0, 0, 0 and int(8036) gives 0x64,
        // 0x1F, 0, 0.
        fun int(value: Int) = String(CharArray(4) { ((value shr (8 * it)) and 0xFF).toChar() })
        fun short(value: Int) = String(CharArray(2) { ((value shr (8 * it)) and 0xFF).toChar() })
        val samples = 8000
        // RIFF size 36 + 8000 = 8036, then PCM format 1, 1 channel, 8000 samples and 8000 bytes
        // per second, 1-byte blocks, 8 bits, and 8000 data bytes: one second of sound.
        return "RIFF" + int(36 + samples) + "WAVE" + "fmt " + int(16) + short(1) + short(1) + int(8000) + int(8000) +
            short(1) + short(8) + "data" + int(samples) + "\u007F".repeat(samples)
    }
}
