/*
 * Applies a picked phone user as the assignee in the current task filters held by filterHolder.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import unnamed.PropertyHolder

private class AssigneeFilterUpdate(
    val user: PhoneUserPicker.User,
    val filterHolder: PropertyHolder
) {
    suspend fun run() {
        val updated = (filterHolder.value as TaskFilters).withAssignee(user)
        // The write happens only when the result differs, so picking the current assignee again
        // leaves the holder untouched.
        if (updated != filterHolder.value) {
            filterHolder.setValueFor(updated, GlobalTaskListPresenter.filterProperties[0])
        }
    }
}
