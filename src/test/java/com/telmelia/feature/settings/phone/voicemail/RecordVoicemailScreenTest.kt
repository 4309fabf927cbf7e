/*
 * Robolectric tests of recording a voicemail greeting. openRecord answers the storage upload and
 * the greeting list on a LocalHostServer, optionally grants RECORD_AUDIO, installs a fake
 * microphone through ShadowAudioRecord and walks from the voicemail screen to the record screen.
 * recordTake builds on it: it waits for permission and a recording file, taps Record, lets the
 * microphone run and taps Stop. recordAndSave adds the greeting create answer and taps Save. Tests
 * then check the server's requests, the Room store, the file on disk and the NavHost destination;
 * close() clears the audio source and closes the server and database after the activity.
 */
package com.telmelia.feature.settings.phone.voicemail

import android.Manifest
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * Recording: the voicemail screen's record row opens the record screen; with RECORD_AUDIO
 * granted, Record then Stop writes a WAV take from the microphone (Robolectric's AudioRecord), and
 * Save uploads it to storage and creates the greeting with the stored URL, then goes back. A
 * failed upload creates nothing and keeps the screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RecordVoicemailScreenTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** The account and storage services' requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /account.service.example/v2/" in it || " /share.links.example/v1/" in it }
        .map { it.replace("/account.service.example/v2/", "/").replace("/share.links.example/v1/", "/") }
    /**
     * Lazy so the activity is built only after openRecord has set the answers, the permission and
     * the microphone.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Clears the fake microphone so a later test does not read from this one's source.
        ShadowAudioRecord.clearSource()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Any failure while reading the tree, such as requireView before the view exists, gives an
     * empty list so a polling caller simply tries again.
     */
    private fun texts(fragment: Fragment) = runCatching {
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }.getOrDefault(emptyList())

    private fun click(fragment: Fragment, text: String) {
        // Waits for the text to be shown before looking it up; config[OnClick] throws if the first
        // node with that text has no click action.
        waitFor({ "no $text in ${texts(fragment)}" }) { text in texts(fragment) }
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** The record screen, opened from the voicemail screen ([granted]: the microphone allowed); an upload answered with [uploadStatus]. */
    private fun openRecord(granted: Boolean, uploadStatus: Int = 200): Pair<NavHostFragment, RecordVoicemailFragment> {
        // A 200 answer describes one stored resource whose URL the saved greeting must later
        // carry; any other status gets an error body.
        server.answer("/share.links.example/v1/resource/", uploadStatus, if (uploadStatus != 200) """{"message":"failed"}""" else
            """{"resources":[{"resourceType":"workflow","key":"k1","mimeType":"audio/wav","size":5,"url":"https://cdn.example/k1.wav"}]}""")
        // An empty list, so the voicemail screen opens with no greetings.
        server.answer("/account.service.example/v2/voicemails", 200, "[]")
        // Without this call the test grants no microphone permission.
        if (granted) shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone answers as a real one does: a buffer of samples every 20 ms.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read sleeps 20 ms, fills the whole requested range with 0x1234 and reports
            // every short as read.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                audioData.fill(0x1234, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })

        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.voicemailSettingsFragment, bundleOf("phoneId" to "pn1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The record row is reached by its shown text, as a user would tap it.
        click(host.childFragmentManager.primaryNavigationFragment!!, "Voicemail settings tap to record")
        shadowOf(Looper.getMainLooper()).idle()
        // Fails early if the tap did not land on the record destination.
        assertEquals(R.id.recordVoicemailFragment, host.navController.currentDestination?.id)
        return host to host.childFragmentManager.primaryNavigationFragment as RecordVoicemailFragment
    }

    /** A take recorded (Record, then Stop). */
    private fun recordTake(uploadStatus: Int = 200): Pair<NavHostFragment, RecordVoicemailFragment> {
        val (host, record) = openRecord(granted = true, uploadStatus)
        // Record is tapped only once the view model has both the permission and a file to write
        // into.
        waitFor({ "no permission or file: ${record.viewModel.state.value}" }) {
            record.viewModel.state.value!!.hasPermissionToRecord && record.viewModel.recordingFile != null
        }
        click(record, "Record")
        // Gives the fake microphone about 200 ms, some ten 20 ms reads.
        Thread.sleep(200)
        click(record, "Stop")
        // A canonical PCM WAV header is 44 bytes, so a longer file holds at least one sample after
        // it.
        waitFor({ "no take written" }) { record.viewModel.recordingFile!!.length() > 44 }
        return host to record
    }

    /** A take recorded and saved; the greeting it creates is answered as the server stores it. */
    private fun recordAndSave(uploadStatus: Int = 200) = recordTake(uploadStatus).also {
        // Answered before Save so the create request gets back a stored greeting with the uploaded
        // URL.
        server.answer("/account.service.example/v2/voicemails", 200,
            """{"id":"vm1","name":"Voicemail default name","url":"https://cdn.example/k1.wav","type":"custom","default":false}""")
        click(it.second, "Save")
    }

    @Test
    fun aSavedTakeIsUploadedAndBecomesAGreeting() {
        val (host, _) = recordAndSave()
        // Polls the store because the upload and the create finish after Save returns.
        waitFor({ "no greeting stored: $requests" }) { runBlocking { database.voicemailDao().observeVoicemails().first() }.isNotEmpty() }
        val upload = requests.single { it.startsWith("POST /resource/workflow ") }
        // RIFF and WAVE are the WAV format's header markers, so the upload body carries the take
        // as a WAV file, declared as audio/wav.
        assertTrue(upload, "RIFF" in upload && "WAVE" in upload && "audio/wav" in upload)
        val stored = runBlocking { database.voicemailDao().observeVoicemails().first() }.single()
        assertEquals("Voicemail default name" to "https://cdn.example/k1.wav", stored.name to stored.url)
        // The create must be the last request and carry the default name, the uploaded URL and
        // default false.
        assertTrue(requests.last(), requests.last().startsWith("POST /voicemails ") && "\"default\":false" in requests.last() &&
            "\"name\":\"Voicemail default name\"" in requests.last() && "\"url\":\"https://cdn.example/k1.wav\"" in requests.last())
        waitFor({ "still on the record screen" }) { host.navController.currentDestination?.id == R.id.voicemailSettingsFragment }
    }

    @Test
    fun deletingATakeEmptiesItsFileForTheNextOne() {
        val (_, record) = recordTake()
        click(record, "Delete")
        // Only Record may be left on screen once the take is gone.
        waitFor({ "take kept: ${texts(record)}" }) { texts(record) == listOf("Record") }
        // The file itself stays, emptied to zero bytes, for the next take.
        assertEquals(0L, record.viewModel.recordingFile!!.length())
    }

    @Test
    fun aTakeHoldsOnlyTheSamplesTheMicrophoneRead() {
        val (_, record) = openRecord(granted = true)
        // This microphone fills half of each buffer it is asked for, as a real one may.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                // Only the first half of each requested range is filled and reported as read.
                audioData.fill(0x1234, offsetInShorts, offsetInShorts + sizeInShorts / 2)
                return sizeInShorts / 2
            }
        })
        waitFor({ "no permission or file: ${record.viewModel.state.value}" }) {
            record.viewModel.state.value!!.hasPermissionToRecord && record.viewModel.recordingFile != null
        }
        click(record, "Record")
        Thread.sleep(200)
        click(record, "Stop")
        waitFor({ "no take written" }) { record.viewModel.recordingFile!!.length() > 44 }

        // Skips the 44-byte header and splits the rest into 2-byte little-endian samples, so each
        // 0x1234 appears as the bytes 0x34 and 0x12.
        val samples = record.viewModel.recordingFile!!.readBytes().drop(44).chunked(2)
        // Any other pair, such as one from the unfilled half of a buffer, means more was written
        // than the microphone returned.
        assertEquals("samples the microphone did not give, of ${samples.size}", 0, samples.count { it != listOf<Byte>(0x34, 0x12) })
    }

    @Test
    fun withoutTheMicrophoneNothingIsRecorded() {
        val (_, record) = openRecord(granted = false)
        // Waits for the file so that Record is tapped with the screen otherwise ready and only the
        // permission missing.
        waitFor({ "no file" }) { record.viewModel.recordingFile != null }
        click(record, "Record")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Neither the view model nor its media storage may report recording.
        assertEquals(false to false, record.viewModel.state.value!!.isRecording to record.viewModel.mediaStorage.recording)
        assertTrue("Record" in texts(record))
    }

    @Test
    fun aFailedUploadCreatesNoGreeting() {
        val (host, _) = recordAndSave(uploadStatus = 500)
        // Waits until the failing upload was actually sent before checking what followed it.
        waitFor({ "no upload: $requests" }) { requests.any { it.startsWith("POST /resource/") } }
        // Gives the failure time to be handled on the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.recordVoicemailFragment, host.navController.currentDestination?.id)
        // No greeting create may follow a failed upload.
        assertTrue(requests.toString(), requests.none { it.startsWith("POST /voicemails") })
    }
}
