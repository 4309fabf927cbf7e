/*
 * Backs one timezone row: each emitted business hours value is stored in state, and the row is
 * marked selected when its id equals the schedule's timezone. A click writes that id back as the
 * timezone.
 */
package com.telmelia.feature.settings.phone.hours.timezone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.BusinessHours
import timezone.TimezoneItemState

class TimezoneItemViewModel(private val item: TimezoneItem, private val repository: TimezoneRepository, hours: Flow<BusinessHours>) : ViewModel() {
    val state = MutableStateFlow(TimezoneItemState())

    init {
        hours.onEach { hours ->
            state.value = state.value.copy(hours = hours, isSelected = item.id == hours.schedule.timezone)
        }.launchIn(viewModelScope)
    }

    fun onClick() {
        viewModelScope.launch {
            // While state holds no hours, a click saves nothing.
            state.value.hours?.let {
                repository.update(it.copy(schedule = it.schedule.copy(timezone = item.id)))
            }
        }
    }
}
