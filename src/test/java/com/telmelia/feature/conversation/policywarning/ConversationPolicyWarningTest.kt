/*
 * Runs the policy warning sheet inside the real MainActivity under Robolectric. sheet() seeds an
 * in-memory Room database with an account, a phone number, a conversation with no activity and a
 * pending registration profile. It then turns both flags on, navigates to the conversation by its
 * deep link and taps the banner to reach the sheet. root, hasTag and click act on Compose
 * semantics through each ComposeView's first child. close() undoes the shared state in order: the
 * activity, then pending looper work, then the flag overrides, then the cached database.
 */
package com.telmelia.feature.conversation.policywarning

import android.content.Intent
import android.net.Uri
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
import com.telmelia.appHost
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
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
import unnamed.putTestDatabase

/**
 * The policy warning: the sheet's Learn more opens the messaging policy; Close dismisses it.
 * The sheet is opened where the program opens it, from the banner of a conversation whose messaging
 * is blocked (the conversation by its link, quo://conversation/CN1; PolicyWarningBannerTest checks
 * the banner itself).
 */
@RunWith(RobolectricTestRunner::class)
class ConversationPolicyWarningTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The component graph belongs to the application, so these flag overrides would carry into
     * later tests unless close() clears them.
     */
    private val flags = (application.generatedComponent() as AppComponent).featureStatusProvider() as FeatureStatusProviderImpl
    /**
     * close() later removes the entry cached under "db" and closes it, so each test instance works
     * on a fresh in-memory database.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The activity is built and set up eagerly, when the test instance is constructed, so the
     * seeding in sheet() happens after the activity already exists.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        // Lets the work that destroy() posts run before the flags and database it may still read
        // are torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        flags.setOverrides(emptyMap())
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * measureAndLayoutForTest forces a layout pass, so the semantics tree reflects the latest
     * state without waiting for a frame.
     */
    private fun root(view: ComposeView) = ((view.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() })

    /**
     * Passing true reads the merged semantics tree; the result is true as soon as any node carries
     * the tag.
     */
    private fun hasTag(view: ComposeView, tag: String) =
        root(view).semanticsOwner.getAllSemanticsNodes(true).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(view: ComposeView, tag: String) {
        // Throws NoSuchElementException when no node has the tag, and throws NullPointerException
        // through !! when the node's OnClick action is null.
        root(view).semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.OnClick].action!!()
        // Idling after the click lets the fragment transactions or activity starts it posted
        // complete before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The policy warning sheet, from the banner of conversation CN1, whose US participant the pending A2P registration blocks. */
    private fun sheet(): Pair<ConversationFragment, ConversationPolicyWarningBottomSheetFragment> {
        flags.setInitialized(false)
        flags.setOverrides(mapOf("messaging-policy-warning" to true, "a2p-block-messaging" to true))
        // The raw SQL goes through the open helper, so no DAO is involved. The pending
        // registration profile is what leaves conversation CN1's messaging blocked.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+12125550188', 0, 'GR1')")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, name, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', " +
                "'{}', 0, 'US1', 'PN1', '+12125550123', 'Acme', 0, 0)")
            execSQL("INSERT INTO registration_profile (id, status, type) VALUES ('RP1', 'pending', 'standard')")
        }
        val host = activity.appHost()
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        // Without idling, the navigation's fragment transaction would not be committed yet, and
        // primaryNavigationFragment could still be the previous screen.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        val banner = fragment.requireView().findViewById<ComposeView>(R.id.composeView_conversation_policyWarning)!!
        // waitFor keeps polling until the banner's tag appears; the first lambda supplies the
        // failure message.
        waitFor({ "no banner" }) { hasTag(banner, "policy_warning_banner") }
        click(banner, "policy_warning_banner")
        // single() fails if the banner tap opened no sheet or more than one.
        return fragment to fragment.childFragmentManager.fragments.filterIsInstance<ConversationPolicyWarningBottomSheetFragment>().single()
    }

    @Test
    fun learnMoreOpensThePolicyAndCloseDismisses() {
        val (conversation, sheet) = sheet()
        click(sheet.requireView() as ComposeView, "policy_warning_button_learn_more")
        // nextStartedActivity takes the most recent recorded start off the queue; if nothing was
        // started it is null and the next line throws.
        val opened = shadowOf(application).nextStartedActivity
        // Comparing pairs checks the action and the policy page address in a single assertion.
        assertEquals(Intent.ACTION_VIEW to "https://company.example/terms", opened.action to opened.dataString)

        click(sheet.requireView() as ComposeView, "policy_warning_button_close")
        // After Close, no sheet should remain among the conversation's child fragments, so
        // firstOrNull yields null.
        assertEquals(null, conversation.childFragmentManager.fragments.firstOrNull { it is ConversationPolicyWarningBottomSheetFragment })
    }
}
