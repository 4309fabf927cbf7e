/*
 * Rebuilds a TaskPagerFilter from a Bundle's string entries, one key per field.
 */
package unnamed

import android.os.Bundle
import com.telmelia.navigation.TaskPagerFilter

/**
 * Missing keys give null or an empty id list; "a,b" gives two ids, while "TRUE" or "x" gives a
 * null completed flag.
 */
fun Bundle.taskPagerFilterFromBundle() =
    TaskPagerFilter(
        phoneChannelIds = getString("phoneChannelIds")?.split(",") ?: emptyList(),
        completed = getString("completed")?.toBooleanStrictOrNull(),
        assignedTo = getString("assignedTo"),
        dueDateAfterEpochMs = getString("dueDateAfterEpochMs")?.toLongOrNull(),
        dueDateBeforeEpochMs = getString("dueDateBeforeEpochMs")?.toLongOrNull(),
        conversationId = getString("conversationId"),
    )
