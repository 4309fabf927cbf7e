package unnamed

import com.apollographql.apollo.api.Fragment

/*
 * Names TaskListAssignee (the task list's fragment on Task of id and assignedTo { id }) and its
 * Kotlin callers use: the fragment's data, and its assignee of
 * one id, which is AssignedTo2 (IdFieldAdapter's model, the same "AssignedTo(id)" of the task
 * detail's fragment of the same selections). A Java caller names AssignedTo2.
 */

/** A fragment's data: Apollo's [Fragment.Data]. */
typealias AlertState = Fragment.Data

/** The assignee of a TaskListAssignee: [AssignedTo2]. */
typealias AssignRequest = AssignedTo2
