package com.telmelia.storage.android.datasource

import kotlinx.coroutines.flow.FlowCollector

// Forwards each mapped search result to the downstream collector.
internal suspend fun <T, R> FlowCollector<R>.emitSearchActivity(value: T, transform: (T) -> R) {
    // transform runs before emit, so a throwing transform emits nothing.
    emit(transform(value))
}
