/*
 * Follows a single blocked conversation from app start to the point where a stored message clears
 * its warning. The test writes the flags and rows first. Only then does it create MainActivity,
 * through a lazy value, and reach the conversation by retrying its deep link until the fragment
 * has a view. Along the way it checks that the banner appears and that send stays disabled even
 * with typed text. It also checks that the banner opens the sheet, that Learn more starts the
 * policy page, and that an inserted Activity row removes the banner. nodes and tap read and click
 * Compose semantics directly.
 */
package com.telmelia.feature.conversation.policywarning

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * The policy warning from the program's start: with the A2P blocking and policy warning flags
 * on, a conversation opened by its link (quo://conversation/CN1) whose US participant the
 * workspace's unapproved A2P registration blocks (ObserveIsMessagingBlockedUseCase) shows the banner
 * over the composer and keeps send off while the conversation has no stored activity
 * (ObserveShouldShowPolicyWarningBannerUseCase); tapping the banner opens the policy warning sheet,
 * whose Learn more opens the messaging policy; a stored message takes the banner away.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyWarningBannerTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val flags = (application.generatedComponent() as AppComponent).featureStatusProvider() as FeatureStatusProviderImpl
    /**
     * Room checks that transactions do not begin on the main thread unless main thread queries are
     * allowed, and runInTransaction below runs on the Robolectric main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        .also { putTestDatabase(it) }
    /**
     * With lazy, the activity is created at the first activity.value, after the flags and rows
     * exist. close() checks isInitialized, so a test that fails before that point does not build
     * an activity just to destroy it.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // Only destroys an activity that was actually created.
        if (activity.isInitialized()) activity.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        flags.setOverrides(emptyMap())
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * measureAndLayoutForTest brings the semantics tree up to date before it is read; true selects
     * the merged tree.
     */
    private fun nodes(view: ComposeView): List<SemanticsNode> =
        (view.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Unlike the click helper in the sheet test, tap does not idle the looper, so each caller
     * idles afterwards itself.
     */
    private fun tap(view: ComposeView, tag: String) = nodes(view).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsActions.OnClick].action!!()

    @Test
    fun theBannerOfABlockedConversationOpensThePolicyWarning() {
        flags.setInitialized(false)
        flags.setOverrides(mapOf("messaging-policy-warning" to true, "a2p-block-messaging" to true))
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+12125550188', 0, 'GR1')")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+12125550123', 'Acme', 0, 0)")
            execSQL("INSERT INTO registration_profile (id, status, type) VALUES ('RP1', 'pending', 'standard')")
        }
        val host = activity.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // This is a lambda rather than a value because navigation can replace the fragment.
        // singleOrNull returns null when there are none or several.
        val conversation = { host.childFragmentManager.fragments.filterIsInstance<ConversationFragment>().singleOrNull() }
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "not opened" }) {
            if (conversation() == null) {
                host.navController.navigate(Uri.parse("quo://conversation/CN1"))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The wait finishes only once the fragment's view exists, since requireView below
            // would throw otherwise.
            conversation()?.view != null
        }
        val fragment = conversation()!!
        val banner = fragment.requireView().findViewById<ComposeView>(R.id.composeView_conversation_policyWarning)!!
        // The banner appears once the blocked status and the absence of activity have both been
        // observed.
        waitFor({ "no banner" }) { nodes(banner).any { it.config.getOrNull(SemanticsProperties.TestTag) == "policy_warning_banner" } }
        val composer = fragment.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding
        // Typing text rules out an empty input as the reason send is off, so the disabled button
        // can only come from the block.
        composer.messageInput.setText("Hello")
        // Gives the input's text listeners 200 ms of looper time to settle before the button state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(composer.buttonSendMessageSend.isEnabled)
        tap(banner, "policy_warning_banner")
        // Commits the sheet's fragment transaction before the child fragments are listed.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<ConversationPolicyWarningBottomSheetFragment>().single()
        tap(sheet.requireView() as ComposeView, "policy_warning_button_learn_more")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://company.example/terms", opened.action to opened.dataString)

        // Wrapping the raw insert in a Room transaction lets Room's invalidation tracker pick up
        // the Activity change when the transaction ends, so observers of the conversation
        // re-query.
        database.runInTransaction {
            // Inserts an outgoing, delivered message in CN1 between the conversation's number and
            // PN1's number. This gives the conversation its first stored activity.
            database.openHelper.writableDatabase.execSQL("INSERT INTO Activity (id, conversationId, type, status, `to`, `from`, direction, " +
                "createdAt, body, media) VALUES ('AC1', 'CN1', 'message', 'delivered', '+12125550123', '+12125550188', 'outgoing', " +
                "'2026-12-02T10:00:00Z', 'Hello', '[]')")
        }
        // The banner is expected to disappear once the conversation has stored activity.
        waitFor({ "banner still shown" }) { nodes(banner).none { it.config.getOrNull(SemanticsProperties.TestTag) == "policy_warning_banner" } }
    }
}
