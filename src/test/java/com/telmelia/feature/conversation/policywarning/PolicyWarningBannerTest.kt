package com.telmelia.feature.conversation.policywarning

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.LoginHostActivity
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.update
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
 * Job 20 (policy warning) in a conversation: with the policy warning flag on, a conversation whose
 * messaging is blocked shows the banner over the composer; tapping it opens the policy warning
 * sheet, whose Learn more opens the messaging policy. (Blocked is set on the screen's state: its
 * observer waits outside the build.)
 */
@RunWith(RobolectricTestRunner::class)
class PolicyWarningBannerTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val flags = (application.generatedComponent() as AppComponent).featureStatusProvider() as FeatureStatusProviderImpl
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        flags.setOverrides(emptyMap())
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> =
        (view.getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun tap(view: ComposeView, tag: String) = nodes(view).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        .config[SemanticsActions.OnClick].action!!()

    @Test
    fun theBannerOfABlockedConversationOpensThePolicyWarning() {
        flags.setInitialized(false)
        flags.setOverrides(mapOf("messaging-policy-warning" to true))
        val fragment = ConversationFragment().apply { arguments = bundleOf("conversationId" to "CN1") }
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val banner = fragment.requireView().findViewById<ComposeView>(R.id.composeView_conversation_policyWarning)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), nodes(banner).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) })

        fragment.viewModel.viewStateFlow.update { it.copy(isMessagingBlocked = true) }
        waitFor({ "no banner" }) { nodes(banner).any { it.config.getOrNull(SemanticsProperties.TestTag) == "policy_warning_banner" } }
        tap(banner, "policy_warning_banner")
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<ConversationPolicyWarningBottomSheetFragment>().single()
        tap(sheet.requireView() as ComposeView, "policy_warning_button_learn_more")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://company.example/terms", opened.action to opened.dataString)
    }
}
