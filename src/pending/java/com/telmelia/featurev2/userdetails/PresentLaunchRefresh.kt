package com.telmelia.featurev2.userdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.Interval
import unnamed.PropertyHolder
import unnamed.UserParams2

/**
 * Refreshes both queries in a child coroutine of [scope]; once [refreshFlag] is set, refreshes are
 * delayed by 1000 ms. Marks [refreshFlag] afterwards.
 */
private class PresentLaunchRefresh(
    private val scope: CoroutineScope,
    private val refreshFlag: PropertyHolder,
    private val presenter: UserDetailsPresenter,
    private val userId: String,
) {
    operator fun invoke() {
        // Both emits launched in refreshScreen are children of this coroutine, so cancelling it
        // cancels both.
        scope.launch { refreshScreen(this) }
    }

    private fun refreshScreen(refreshScope: CoroutineScope) {
        // Only the first refresh runs at once. For example, the first call gives 0 ms and every
        // later call gives 1000 ms, because the flag is set below.
        val millis = if (refreshFlag.value as Boolean) 1000 else 0
        val duration = millis.toDuration(DurationUnit.MILLISECONDS)
        val interval = Interval.Value(duration, duration, 1, 4)

        refreshScope.launch { presenter.repository.emit(interval, UserParams2(userId)) }
        refreshScope.launch { presenter.inboxRepository.emit(interval, Unit) }
        // The flag is set right after launching, before either emit finishes, so a refresh started
        // meanwhile is already delayed.
        refreshFlag.setValueFor(true, UserDetailsPresenter.delegatedProperties[2])
    }
}

/** Effect body that starts a screen refresh on [scope]. */
private class PresentInitialRefresh(
    private val scope: CoroutineScope,
    private val refreshFlag: PropertyHolder,
    private val presenter: UserDetailsPresenter,
    private val userId: String,
) {
    suspend operator fun invoke() {
        PresentLaunchRefresh(scope, refreshFlag, presenter, userId)()
    }
}
