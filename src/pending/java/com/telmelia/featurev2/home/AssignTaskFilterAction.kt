package com.telmelia.featurev2.home

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker

import unnamed.HomeFiltersState
import unnamed.PreferenceProperty

/**
 * A null user is passed on to withAssignee as is.
 */
class AssignTaskFilterAction(
    private val user: PhoneUserPicker.User?,
    private val property: PreferenceProperty,
) {

    /**
     * Applies the user as assignee to the task filters and stores them if they changed.
     */
    suspend fun run(): Unit {
        val currentFilters = HomeFiltersState.readTaskFiltersState(property)
        val updatedFilters = currentFilters.withAssignee(user = user)
        // The stored filters are written only when the result differs from a fresh read, so an
        // unchanged assignee causes no write.
        if (updatedFilters != HomeFiltersState.readTaskFiltersState(property)) {
            HomeFiltersState.setTaskFiltersState(
                property = property,
                value = updatedFilters
            )
        }
        return
    }
}
