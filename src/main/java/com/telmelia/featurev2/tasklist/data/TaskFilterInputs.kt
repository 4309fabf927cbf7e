@file:JvmName("TaskFilterInputs")

package com.telmelia.featurev2.tasklist.data

import unnamed.TaskListFilter

/** The GraphQL filter of a task list's filter ([toFilterInput]), for Java callers. */
fun toFilterInput(filter: TaskListFilter) = filter.toFilterInput()
