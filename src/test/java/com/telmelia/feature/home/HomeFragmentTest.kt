/*
 * Seeds an in-memory Room database with one account, two phone numbers and three conversations,
 * selects the first number, and turns the "spam-detection" flag on through the feature-status
 * provider's overrides. It then launches MainActivity under Robolectric and polls the Home
 * fragment's merged semantics tree until the expected names and the spam description appear. The
 * account data source is reached through the application's component, while conversations go
 * straight into the database's DAO. The finally block undoes the flag override, destroys the
 * activity and clears the session, in that order. After the test, close() closes whatever database
 * sits under "db" in InMemoryCache.
 */
package com.telmelia.feature.home

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.storeSession
import com.telmelia.di.AppComponent
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.ConversationApiEntity
import unnamed.InMemoryCache
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * From the legacy Home tab, the main screen's start tab when signed in (its injector and view models from the
 * graph): the selected number's stored conversations show by their name, another number's does not; with spam
 * detection on, the likely-spam one carries the spam icon ("Potential spam").
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Read as BaseApplication so its generated component can be cast to AppComponent, the graph
     * that supplies the account data source and the feature-status provider.
     */
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Passed to every account data-source call in the test.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /**
     * Runs after each test; the cast to a nullable type lets close() be skipped when nothing is
     * stored under "db".
     */
    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Only the id, the owning phone number, the name and the spam flag vary between rows. The
     * other fields are fixed: user "u1", no deletion, zero unread. asEntity turns the API shape
     * into the Room row that insertConversation takes. Because likelySpam defaults to false, only
     * the row that passes true is marked.
     */
    private fun conversation(id: String, phoneNumberId: String, name: String, likelySpam: Boolean = false) = ConversationApiEntity(
        id = id, lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
        createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "u1", phoneNumberId = phoneNumberId,
        directNumberId = null, sid = null, phoneNumber = "+15550002222", name = name, isLocalDraft = false,
        isLikelySpam = likelySpam,
    ).asEntity()

    @Test
    fun showsTheSelectedNumbersConversation() {
        // The database lives in memory only and is not kept past close().
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        // Registered before the seed writes and before the activity starts.
        putTestDatabase(database)
        // Blocks until every seed row is written, so the flag and activity setup below start from
        // a complete database.
        runBlocking {
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                // Each number's name is "Inbox " plus its id, so pn1 shows as "Inbox pn1", which
                // the final check expects. Each number gets an owner link back to u1.
                for (id in listOf("pn1", "pn2")) insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = id, sid = null, number = "+1555000$id", name = "Inbox $id", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-$id", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
                // With pn1 selected, Home should list CN1 and CN3 but not CN2, which belongs to
                // pn2.
                selectPhoneNumber(sc, "pn1")
            }
            database.conversationDao().insertConversation(conversation("CN1", "pn1", "Acme Dental"))
            database.conversationDao().insertConversation(conversation("CN2", "pn2", "Globex"))
            // The only conversation marked likely spam, and it is on the selected number, so
            // exactly one spam icon is expected.
            database.conversationDao().insertConversation(conversation("CN3", "pn1", "Initech", likelySpam = true))
        }
        // Cast to the implementation to reach setInitialized and setOverrides, which the test
        // needs.
        val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
        flags.setInitialized(false)
        // Cleared again in the finally block, so the override does not carry into later tests.
        flags.setOverrides(mapOf("spam-detection" to true))
        // Signed in, the launcher opens the main screen on its Home tab.
        storeSession("u1")
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val fragment = activity.homeTab()

            // The polling below gives up 60 000 ms (one minute) after this point.
            val deadline = System.currentTimeMillis() + 60_000
            var texts = emptyList<String>()
            var descriptions = emptyList<String>()
            // Loops until both pn1 conversation names appear as text and "Potential spam" appears
            // as a content description. When the deadline passes, check throws
            // IllegalStateException with the texts seen.
            while ("Acme Dental" !in texts || "Initech" !in texts || "Potential spam" !in descriptions) {
                check(System.currentTimeMillis() < deadline) { "the screen showed $texts" }
                // Runs everything posted to the main looper. The short sleep lets work on other
                // threads, such as database reads, finish before the next pass.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                // Nothing draws under Robolectric, so the layout (where the lazy list composes its rows)
                // is run here, as Compose's test rule does.
                val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
                root.measureAndLayoutForTest()
                // Passing true asks for the merged tree, so a row's child texts are gathered onto
                // the row's node.
                val nodes = root.semanticsOwner.getAllSemanticsNodes(true)
                // Each node's Text is a list of AnnotatedString; nodes without text add nothing.
                texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                descriptions = nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            }
            // Checked after the loop: pn2's conversation stays hidden, and the selected number's
            // name is on screen.
            check("Globex" !in texts && "Inbox pn1" in texts) { texts.toString() }
            // Exactly one spam description, so CN1, which is not spam, has no icon.
            check(descriptions.count { it == "Potential spam" } == 1) { descriptions.toString() }
        } finally {
            // Reset first, before the activity is destroyed.
            flags.setOverrides(emptyMap())
            activity.destroy()
            clearSession()
            // Compose's main dispatcher outlives the test: what it has posted runs now, or it would
            // wait forever in the next test's looper.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }
}
