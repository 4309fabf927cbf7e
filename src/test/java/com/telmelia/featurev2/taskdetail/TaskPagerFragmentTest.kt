/*
 * Builds an InboxTaskPagerFragment whose arguments are strings, as a deep link gives them, and
 * checks how its rootScreen reads them. Without phoneChannelIds, reading it throws
 * IllegalArgumentException. A comma-separated list becomes a list of ids. A value that doesn't
 * parse, for anchorPosition or completed, becomes null.
 */
package com.telmelia.featurev2.taskdetail

import androidx.core.os.bundleOf
import com.telmelia.navigation.InboxTaskPagerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pagers' screens from their deep link's arguments (all strings). */
@RunWith(RobolectricTestRunner::class)
class TaskPagerFragmentTest {
    /**
     * Every fragment gets taskId T1 first and then the given pairs, so a later pair with the same
     * key would replace it in the bundle.
     */
    private fun inboxPager(vararg args: Pair<String, String>) =
        InboxTaskPagerFragment().apply { arguments = bundleOf("taskId" to "T1", *args) }

    @Test
    fun theInboxPagerNeedsAnInbox() {
        assertThrows(IllegalArgumentException::class.java) { inboxPager().rootScreen }
    }

    @Test
    fun aBadPositionOrCompletedReadsAsNull() {
        // "x" is not a number and "yes" is not read as a boolean, so both fields are expected to
        // come back null, not as an error.
        val screen = inboxPager("phoneChannelIds" to "pn1,pn2", "anchorPosition" to "x", "completed" to "yes").rootScreen as InboxTaskPagerScreen
        assertEquals(listOf("pn1", "pn2"), screen.filter.phoneChannelIds)
        assertEquals(null, screen.anchorPosition)
        assertEquals(null, screen.filter.completed)
    }
}
