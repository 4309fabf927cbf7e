package com.telmelia.feature.conversation.policywarning

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.LoginHostActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The policy warning: the sheet's Learn more opens the messaging policy; Close dismisses it.
 * (Shown here on its own; PolicyWarningBannerTest opens it from the conversation's banner.)
 */
@RunWith(RobolectricTestRunner::class)
class ConversationPolicyWarningTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun sheet(): ConversationPolicyWarningBottomSheetFragment {
        val sheet = ConversationPolicyWarningBottomSheetFragment()
        sheet.show(activity.get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun click(sheet: ConversationPolicyWarningBottomSheetFragment, tag: String) {
        val root = (sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun learnMoreOpensThePolicyAndCloseDismisses() {
        val sheet = sheet()
        click(sheet, "policy_warning_button_learn_more")
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://company.example/terms", opened.action to opened.dataString)

        click(sheet, "policy_warning_button_close")
        assertEquals(null, activity.get().supportFragmentManager.fragments.firstOrNull { it is ConversationPolicyWarningBottomSheetFragment })
    }
}
