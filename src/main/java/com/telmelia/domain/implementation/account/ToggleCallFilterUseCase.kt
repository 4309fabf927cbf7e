package com.telmelia.domain.implementation.account

import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.ToggleCallFilterUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.AppLogger
import unnamed.CallFilters
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import kotlinx.coroutines.flow.firstOrNull

/**
 * Toggles [CallActivityFilter] members in the persisted call-view filter set.
 */
class ToggleCallFilterUseCaseImpl(
    private val repository: AccountRepositoryImpl,
) : ToggleCallFilterUseCase {

  override val name: String = "ToggleCallFilterUseCase"

  override val logLevel: LogLevel = LogLevel.DEBUG

  override suspend fun onInvoke(
      context: UseCaseContext,
      params: ToggleCallFilterUseCase.Params,
  ): UseCaseResult<ToggleCallFilterUseCase.Success> {
    // Filters are stored per selected phone number. Without one there is no key to read or write
    // under, so the call fails before filters are read.
    val selectedPhoneNumberId =
        repository
            .observeSelectedNumber(context.serviceContext)
            .firstOrNull()
            ?.id ?: run {
              AppLogger.logError(
                  "ToggleCallFilterUseCase -> Failed to toggle filter because selectedPhoneNumberId is null"
              )
              return Failure(message = "Failed to toggle filter because selectedPhoneNumberId is null")
            }

    // When nothing is stored yet, the toggle starts from the default filter set with no phone
    // numbers, so the first change builds on the defaults.
    val current =
        repository.observeCallFilters(context.serviceContext, selectedPhoneNumberId).firstOrNull()
            ?: CallFilters(
                filters = CallActivityFilter.defaultFilters,
                labels = emptyList(),
            )

    // Every branch below works from this one snapshot, and the set is not read again before the
    // write.
    val selected = current.filters
    val openSelected = CallActivityFilter.CONVERSATION_OPEN in selected
    val closedSelected = CallActivityFilter.CONVERSATION_CLOSED in selected
    // Both conversation states are currently selected
    val bothSelected = openSelected && closedSelected
    val accountId = context.serviceContext

    fun toggleMissed(): Set<CallActivityFilter> = toggleFilter(selected, CallActivityFilter.MISSED)

    fun toggleVoicemail(): Set<CallActivityFilter> = toggleFilter(selected, CallActivityFilter.VOICEMAIL)

    fun toggleUnresponded(): Set<CallActivityFilter> = toggleFilter(selected, CallActivityFilter.UNRESPONDED)

    fun toggleAgent(): Set<CallActivityFilter> = toggleFilter(selected, CallActivityFilter.HANDLED_BY_AI_AGENT)

    // Incoming and outgoing are exclusive. Choosing one while the other is selected swaps them
    // instead of selecting both. Example: {MISSED, DIRECTION_OUTGOING} becomes {MISSED,
    // DIRECTION_INCOMING}.
    fun toggleIncoming(): Set<CallActivityFilter> =
        when {
          CallActivityFilter.DIRECTION_OUTGOING in selected ->
              selected
                  .minus(CallActivityFilter.DIRECTION_OUTGOING)
                  .plus(CallActivityFilter.DIRECTION_INCOMING)
          else ->
              toggleFilter(selected, CallActivityFilter.DIRECTION_INCOMING)
        }

    fun toggleOutgoing(): Set<CallActivityFilter> =
        when {
          CallActivityFilter.DIRECTION_INCOMING in selected ->
              selected
                  .minus(CallActivityFilter.DIRECTION_INCOMING)
                  .plus(CallActivityFilter.DIRECTION_OUTGOING)
          else ->
              toggleFilter(selected, CallActivityFilter.DIRECTION_OUTGOING)
        }

    val updated: Set<CallActivityFilter> =
        when (params.filterType) {
          ToggleCallFilterUseCase.Params.FilterType.CALL_MISSED -> toggleMissed()
          ToggleCallFilterUseCase.Params.FilterType.CALL_VOICEMAIL -> toggleVoicemail()
          ToggleCallFilterUseCase.Params.FilterType.CALL_UNRESPONDED -> toggleUnresponded()
          ToggleCallFilterUseCase.Params.FilterType.CALL_HANDLED_BY_AGENT -> toggleAgent()
          ToggleCallFilterUseCase.Params.FilterType.CALL_INCOMING -> toggleIncoming()
          ToggleCallFilterUseCase.Params.FilterType.CALL_OUTGOING -> toggleOutgoing()
          // Cycles the conversation states: both selected goes to open only, and one or none
          // selected goes to both. If both are selected and convDoneOwnSelected is false, the
          // result is NoChange and nothing is written.
          ToggleCallFilterUseCase.Params.FilterType.CONV_ALL -> {
            if (!params.convDoneOwnSelected && bothSelected) {
              AppLogger.logDebug(
                  "ToggleCallFilterUseCase -> Can not toggle any filter off, a different filter must be selected instead"
              )
              return SuccessResult(ToggleCallFilterUseCase.Success.NoChange)
            }
            when {
              bothSelected -> selected.minus(CallActivityFilter.CONVERSATION_CLOSED)
              openSelected -> selected.plus(CallActivityFilter.CONVERSATION_CLOSED)
              closedSelected -> selected.plus(CallActivityFilter.CONVERSATION_OPEN)
              else ->
                  selected
                      .plus(CallActivityFilter.CONVERSATION_OPEN)
                      .plus(CallActivityFilter.CONVERSATION_CLOSED)
            }
          }
          // Tapping open-only while it is already selected without closed does not clear it. It
          // only replaces closed, so at least one conversation state stays selected.
          ToggleCallFilterUseCase.Params.FilterType.CONV_OPEN_ONLY -> {
            if (openSelected && !bothSelected) {
              AppLogger.logDebug(
                  "ToggleCallFilterUseCase -> Can not toggle open filter off, a different filter must be selected instead"
              )
              return SuccessResult(ToggleCallFilterUseCase.Success.NoChange)
            }
            selected
                .minus(CallActivityFilter.CONVERSATION_CLOSED)
                .plus(CallActivityFilter.CONVERSATION_OPEN)
          }
          // Swaps between open and closed. Clearing closed needs convDoneOwnSelected, and open is
          // then selected in its place. Example: {CONVERSATION_CLOSED} becomes
          // {CONVERSATION_OPEN}.
          ToggleCallFilterUseCase.Params.FilterType.CONV_CLOSED -> {
            if (closedSelected && !params.convDoneOwnSelected) {
              AppLogger.logDebug(
                  "ToggleCallFilterUseCase -> Can not toggle done filter off, a different filter must be selected instead"
              )
              return SuccessResult(ToggleCallFilterUseCase.Success.NoChange)
            }
            if (closedSelected) {
              selected
                  .minus(CallActivityFilter.CONVERSATION_CLOSED)
                  .plus(CallActivityFilter.CONVERSATION_OPEN)
            } else {
              selected
                  .minus(CallActivityFilter.CONVERSATION_OPEN)
                  .plus(CallActivityFilter.CONVERSATION_CLOSED)
            }
          }
        }

    // The event carries only the number of selected filters, not which ones, and it is sent before
    // the local write.
    AppLogger.logEvent("call_views_filtered", AnalyticsEvent.Type.EVENT) {
        add("filters", updated.size)
    }

    // Local write of the updated filter set
    repository.insertCallFilters(accountId, selectedPhoneNumberId, CallFilters(updated, current.labels))
    return SuccessResult(ToggleCallFilterUseCase.Success.NoChange)
  }
}

/** [filter] removed from [selected] when it is there, else added. */
private fun toggleFilter(selected: Set<CallActivityFilter>, filter: CallActivityFilter): Set<CallActivityFilter> =
    if (filter in selected) selected - filter else selected + filter
