/*
 * Checks, under Robolectric with an in-memory Room database, that a conversation holding one
 * scheduled message shows a clickable banner in its scheduled-messages ComposeView, and that
 * clicking the banner opens a list dialog whose view model lists exactly that message. The test
 * seeds rows through raw SQL, builds the main activity lazily, navigates to the conversation,
 * finds the banner in the Compose semantics tree, and polls each later state with waitFor.
 * Teardown destroys the activity only if it was built, then closes the database taken out of
 * InMemoryCache even if the destroy step throws.
 */
package com.telmelia.feature.conversation.single.scheduledmessage

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.ScheduledMessageListViewState
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import androidx.lifecycle.ViewModelProvider
import unnamed.ScheduledMessageListViewModel

/**
 * A conversation with a stored scheduled message shows the "scheduled messages" banner over
 * its composer; tapping it opens the conversation's scheduled-message list.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledMessagesBannerTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy, so the activity is created only inside the test after the rows exist, and teardown can
     * tell whether there is anything to destroy.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        try {
            // isInitialized avoids building an activity just to destroy it when a test failed
            // before touching it.
            if (controller.isInitialized()) controller.value.destroy()
            // A bounded idle lets work posted during destruction run on the paused main looper
            // before the database beneath it is closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    /**
     * Forces a measure and layout pass so the semantics tree reflects the latest composition, then
     * returns the first node that carries an OnClick action. It returns null while the ComposeView
     * has no test root yet or nothing clickable has been composed, which lets waitFor keep
     * polling.
     */
    private fun banner(view: ComposeView): SemanticsNode? =
        (view.getChildAt(0) as? ViewRootForTest)?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true)
            ?.firstOrNull { SemanticsActions.OnClick in it.config }

    @Test
    fun theBannerOpensTheScheduledMessages() {
        // Both rows below refer to US1 and PN1, so the user's phone number rows are written first.
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            // Zero sendAttempts and terminalCondition 'none' describe a message still waiting to
            // be sent; conversationId ties it to CN1.
            execSQL("INSERT INTO scheduled_message (id, conversationId, createdAt, updatedAt, sendAt, sendAttempts, terminalCondition, " +
                "userId, activityId, phoneNumberId, body) VALUES ('SM1', 'CN1', '2026-12-01T10:00:00Z', '2026-12-01T10:00:00Z', " +
                "'2026-12-20T09:00:00Z', 0, 'none', 'US1', 'AC1', 'PN1', 'See you Monday')")
        }
        // Drains main-looper work queued by the inserts before the activity is built on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // The block navigates only while the conversation isn't the primary fragment. If the start
        // screen's routing replaces it, the next poll navigates again instead of stacking copies.
        waitFor({ "no conversation" }) {
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            host.childFragmentManager.primaryNavigationFragment is ConversationFragment
        }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<ComposeView>(R.id.composeView_conversation_scheduledMessages)!!
        waitFor({ "no banner" }) { banner(view) != null }
        // Invokes the semantics click action directly rather than simulating a touch.
        banner(view)!!.config[SemanticsActions.OnClick].action!!()

        waitFor({ "no list" }) { host.childFragmentManager.fragments.any { it is ScheduledMessageListDialog } }
        val list = host.childFragmentManager.fragments.filterIsInstance<ScheduledMessageListDialog>().single()
        // The view model reaches the Messages state asynchronously, so the state is polled before
        // the ids are read.
        waitFor({ "no messages" }) { list.listViewModel.screenState.value is ScheduledMessageListViewState.Messages }
        // Ordered list comparison: exactly one message, and its id is SM1.
        assertEquals(listOf("SM1"), (list.listViewModel.screenState.value as ScheduledMessageListViewState.Messages).messages.map { it.id })
        // Lets work queued by the dialog finish before teardown destroys the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** The list's view model, from the dialog's own view model store. */
private val ScheduledMessageListDialog.listViewModel: ScheduledMessageListViewModel
    get() = ViewModelProvider(this)[ScheduledMessageListViewModel::class.java]
