/*
 * Holds the task list's filters as an immutable value that kotlinx serialization, Android Parcel
 * and Circuit pop results can carry. Every change returns a copy, and withQuickFilter refreshes
 * the assignee through withAssignee before it applies the chosen filter. Inboxes are transient to
 * serialization, so they survive parceling but decode as empty.
 */
package com.telmelia.featurev2.tasklist

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.conversationpicker.ConversationPicker.Conversation
import com.telmelia.featurev2.datepicker.DatePicker.Selection
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.slack.circuit.runtime.screen.PopResult
import unnamed.Inbox

@Serializable
data class TaskFilters(
    val selectedStatus: TaskList.QuickFilter = TaskList.QuickFilter.ToDo,
    val assignee: User? = null,
    val conversation: Conversation? = null,
    val dueDateSelection: Selection? = null,
    @JvmField
    @Transient val inboxes: Set<Inbox> = emptySet(),
    val isTimeSensitive: Boolean = false,
) : Parcelable, PopResult {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null or unknown status
     * name throws.
     */
    private constructor(parcel: Parcel) : this(
        selectedStatus = TaskList.QuickFilter.valueOf(parcel.readString()!!),
        assignee = parcel.readParcelable(User::class.java.classLoader),
        conversation = parcel.readParcelable(Conversation::class.java.classLoader),
        dueDateSelection = parcel.readParcelable(Selection::class.java.classLoader),
        inboxes = buildSet {
            // The count written before the inboxes says how many entries follow; a null entry
            // throws.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(Inbox::class.java.classLoader)!!)
            }
        },
        isTimeSensitive = parcel.readInt() == 1,
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskFilters> {
            override fun createFromParcel(parcel: Parcel): TaskFilters {
                return TaskFilters(parcel)
            }

            override fun newArray(size: Int): Array<TaskFilters?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedStatus.name) // Write enum name as String
        parcel.writeParcelable(assignee, flags)
        parcel.writeParcelable(conversation, flags)
        parcel.writeParcelable(dueDateSelection, flags)
        parcel.writeInt(inboxes.size)
        for (inbox in inboxes) {
            parcel.writeParcelable(inbox, flags)
        }
        parcel.writeInt(if (isTimeSensitive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    val hasActiveFilters: Boolean
        get() = isTimeSensitive || assignee != null || conversation != null || dueDateSelection != null || inboxes.isNotEmpty()

    val isTimeSensitiveChecked: Boolean by lazy { isTimeSensitive }

    /** The quick filter the list shows selected. */
    val quickFilter: TaskList.QuickFilter
        get() = selectedStatus

    /** How many of the filters beyond the status are set. */
    val activeFilterCount: Int
        get() = listOf(isTimeSensitive, assignee != null, conversation != null, dueDateSelection != null, inboxes.isNotEmpty()).count { it }

    /** Whether any filter beyond the status is set ([hasActiveFilters]). */
    fun hasActiveFilters(): Boolean = hasActiveFilters

    /** The filters with the assignee refreshed from [user] ([withAssignee]). */
    fun forUser(user: User?): TaskFilters = withAssignee(user)

    /** Whether the filters keep to the tasks assigned to [userId] ([isAssignedTo]). */
    fun includesUser(userId: String?): Boolean = isAssignedTo(userId)

    /**
     * Clears only the time-sensitive flag; the status, assignee, conversation, due date and
     * inboxes are kept.
     */
    fun reset(): TaskFilters {
        return copy(isTimeSensitive = false)
    }

    /**
     * A null userId gives false even when there is no assignee, so null never matches null.
     */
    fun isAssignedTo(userId: String?): Boolean {
        return userId != null && assignee?.id == userId
    }

    /**
     * Example: with assignee u1 and user u1, AssignedToMe clears the assignee, and choosing it
     * again sets u1. TimeSensitive toggles the flag but leaves the status alone, and does nothing
     * while Completed is selected.
     */
    fun withQuickFilter(quickFilter: TaskList.QuickFilter, user: User?): TaskFilters {
        var filters = this
        filters = filters.withAssignee(user)
        return when (quickFilter) {
            TaskList.QuickFilter.ToDo -> filters.copy(selectedStatus = quickFilter)

            // Completed drops the time-sensitive flag, which the TimeSensitive branch then refuses
            // to set.
            TaskList.QuickFilter.Completed -> filters.copy(selectedStatus = quickFilter, isTimeSensitive = false)

            TaskList.QuickFilter.TimeSensitive -> {
                if (filters.selectedStatus == TaskList.QuickFilter.Completed) {
                    filters
                } else {
                    filters.copy(isTimeSensitive = !filters.isTimeSensitive)
                }
            }

            TaskList.QuickFilter.AssignedToMe -> {
                // Without a current user there is nobody to assign, so the filters stay as
                // refreshed.
                if (user == null) {
                    filters
                } else if (filters.isAssignedTo(user.id)) {
                    filters.copy(assignee = null)
                } else {
                    filters.copy(assignee = user)
                }
            }
        }
    }

    /**
     * Replaces the assignee with user only when user has a non-blank display name and the same id.
     * It refreshes the stored user's details but never switches or clears the assignee. Example:
     * assignee id a with user id a named Ann gives Ann; user id b keeps a.
     */
    fun withAssignee(user: User?): TaskFilters {
        val assignee = assignee
        val newAssignee = user?.takeIf {
            it.displayName.isNotBlank() && it.id == assignee?.id
        } ?: assignee
        return this.copy(assignee = newAssignee)
    }
}
