/*
 * Publishes a timezone list state and one-off dismiss events to the UI. bind replaces the list
 * from viewModelScope, and until it runs, items holds an empty list. onDismiss queues an event for
 * dismissEvents.
 */
package com.telmelia.feature.settings.phone.hours.timezone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.AppDispatchers
import `is`.HoursRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import ns.PermissionDeniedEvent
import ns.TimezoneListState
import ns.TimezoneQuery

internal class TimezoneViewModel(
    private val repository: HoursRepository,
    private val timeFormatter: HoursRepository,
) : ViewModel() {

    /**
     * The channel is buffered, so send suspends only when the buffer is full, and receiveAsFlow
     * delivers each event to one collector.
     */
    private val dismissChannel = Channel<PermissionDeniedEvent>(Channel.BUFFERED)
    val dismissEvents: Flow<PermissionDeniedEvent> = dismissChannel.receiveAsFlow()

    private val itemsState = MutableStateFlow(TimezoneListState(emptyList()))
    val items = itemsState.asStateFlow()

    /**
     * Each call replaces the whole list rather than merging into it.
     */
    fun bind(query: TimezoneQuery) {
        viewModelScope.launch {
            // Replay 0 in shareIn means a late subscriber sees only hours emitted after it
            // subscribes.
            itemsState.value = TimezoneListState(
                supportedTimezones.map { tz ->
                    val hoursFlow = repository
                        .observeHours(query.value)
                        .shareIn(viewModelScope, AppDispatchers.sharingStarted, 0)
                    TimezoneItem(hoursFlow, tz, timeFormatter)
                },
            )
        }
    }

    fun onDismiss() {
        viewModelScope.launch { dismissChannel.send(PermissionDeniedEvent) }
    }
}
