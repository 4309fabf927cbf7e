/*
 * Renders the search bar in a real ComposeView inside a Robolectric activity and reads the texts
 * back from the semantics tree rather than from drawing. Each call to shownTexts builds its own
 * activity and view, so the two queries are rendered independently of each other.
 */
package com.torderio.abhimanyu.composeemojipicker

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The emoji picker's search bar shows its placeholder while the query is empty, else the query. */
@RunWith(RobolectricTestRunner::class)
class ComposeEmojiPickerSearchBarTest {

    private fun shownTexts(query: String): List<String> {
        // setup runs the activity through create, start and resume, so the view can be attached
        // and laid out.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        // Color.value is a packed ULong. Each color argument of the bar is passed as its Long
        // form, all black here.
        val black = Color.Black.value.toLong()
        view.setContent {
            // Called with the query under test, Search emoji as the placeholder, two empty
            // callbacks, and the current composer and 0 as its last two arguments.
            ComposeEmojiPickerSearchBarKt.ComposeEmojiPickerSearchBar(
                Modifier, false, black, black, query, black, TextStyle(), "Search emoji", black,
                TextStyle(), SolidColor(Color.Black), {}, {}, currentComposer, 0,
            )
        }
        activity.setContentView(view)
        // Idling the main looper lets composition and layout finish before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is the Compose root view, which implements ViewRootForTest
        // and exposes its semantics owner.
        val owner = (view.getChildAt(0) as ViewRootForTest).semanticsOwner
        // Reads the unmerged tree. A node with editable text contributes only that text, other
        // nodes contribute their Text entries, and empty strings are dropped. For the query "",
        // the field's empty editable text is filtered out and only Search emoji is left.
        return owner.getAllSemanticsNodes(false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }
                ?: node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }.filter { it.isNotEmpty() }
    }

    @Test
    fun showsPlaceholderOnlyWhileQueryIsEmpty() {
        assertEquals(listOf("Search emoji"), shownTexts(""))
        assertEquals(listOf("smile"), shownTexts("smile"))
    }
}
