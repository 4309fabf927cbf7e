package com.telmelia.feature.rating.call.issue

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.telmelia.LoginHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The call quality issue dialog, with its view model from the graph, offers the five issues;
 * choosing one and submitting hands it to the activity as the "CallQualityIssueFragment" result.
 */
@RunWith(RobolectricTestRunner::class)
class CallQualityIssueDialogFragmentTest {
    @Test
    fun showsTheIssuesAndReturnsTheChosenOne() {
        val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
        var result: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener("CallQualityIssueFragment", activity) { _, bundle ->
            result = bundle
        }
        val fragment = CallQualityIssueDialogFragment()
        fragment.show(activity.supportFragmentManager, "issue")
        shadowOf(Looper.getMainLooper()).idle()

        fun nodes(): List<SemanticsNode> =
            ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        fun click(text: String) {
            nodes().first { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val texts = nodes().map { it.text() }
        assertTrue(
            texts.toString(),
            texts.containsAll(
                listOf(
                    "Call quality issue choppy audio",
                    "Call quality issue delayed audio",
                    "Call quality issue dropped calls",
                    "Call quality issue one way audio",
                    "Call quality issue other",
                ),
            ),
        )

        click("Call quality issue dropped calls")
        click("Submit")
        assertEquals(CallQualityIssueState.Issue.Type.DroppedCalls, result?.getSerializable("extraPayload"))
    }
}
