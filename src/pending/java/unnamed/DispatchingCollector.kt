/*
 * Routes each value from a flow through one handler chosen by kind. The handler casts collector
 * and state to the types that kind expects, then maps, filters or enriches the value and forwards
 * it to the downstream collector, or performs a side effect instead. For most kinds collector is
 * that downstream FlowCollector; for kinds 17, 19 and 28 it is a presenter, an action list or a
 * value setter. state holds the context the handler reads, such as a view model, a filter or a
 * rect. Nothing is checked up front, so pairing a kind with the wrong objects fails with
 * ClassCastException on the first emission.
 */
package unnamed

import android.graphics.Rect
import com.telmelia.R
import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import com.telmelia.feature.alert.AlertListViewModel
import com.telmelia.feature.alert.toViewState
import com.telmelia.feature.call.ongoing.CallViewModel
import com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.CommentInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.ContactNoteInfoProvider
import com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel
import com.telmelia.feature.legacy.paging.LazyPager
import com.telmelia.feature.main.MainViewModel
import com.telmelia.feature.settings.notifications.NotificationsSettingsViewModel
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel
import com.telmelia.feature.settings.phone.hours.EditBusinessHoursViewModel
import com.telmelia.featurev2.conversation.data.toConversation
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import com.telmelia.featurev2.tasklist.GlobalTaskListPresenter
import com.telmelia.graphql.error.FeatureError
import com.telmelia.storage.room.DatabaseProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import java.time.format.TextStyle
import java.util.Locale

/**
 * Collector shared by several flows; [kind] selects the mapping or filter that is applied
 * before values are passed on (or, for some kinds, the side effect that is performed).
 */
class DispatchingCollector(
    @JvmField val kind: Int,
    @JvmField val collector: Any,
    @JvmField val state: Any
) : FlowCollector<Any?> {

    /**
     * kind is fixed at construction, so one instance always uses the same handler. Any kind
     * outside 0..28, negatives included, falls to the notifications-settings handler.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> emitActiveOnly(value)
            1 -> emitAlertViewStates(value)
            2 -> emitNonEmpty(value)
            3 -> emitDefaultNumber(value)
            4 -> emitNotMuted(value)
            5 -> emitViewStatesGeneric(value)
            6 -> emitConfirmSuggestionState(value)
            7 -> emitViewStatesMember(value)
            8 -> emitDraftsByConversation(value)
            9 -> emitConversationWithFilters(value)
            10 -> emitPhoneNumberWithFilters(value)
            11 -> emitDatabase(value)
            12 -> emitEnrichedConversation(value)
            13 -> emitDoNotDisturbState(value)
            14 -> emitAvailabilityState(value)
            15 -> emitWorkScheduleState(value)
            16 -> emitFeedbackState(value)
            17 -> updateTaskListFilter(value)
            18 -> emitScanInput(value)
            19 -> trackActions(value)
            20 -> emitWhenAllPagesLoaded(value)
            21 -> emitContactTagFacets(value)
            22 -> emitConversation(value)
            23 -> emitFilteredContactsCount(value)
            24 -> emitCounterValue(value)
            25 -> emitPresence(value)
            26 -> emitCallQualityFeedbackRequest(value)
            27 -> emitMutePhoneState(value)
            28 -> updateBackProgress(value)
            else -> emitNotificationsSettingsState(value)
        }
    }

    /**
     * Forwards a comment only when its activityId matches the current thread's activity. uiState
     * is read on every emission, so the match follows the thread as it changes. With no bundle,
     * activity is null, and only a comment whose activityId is null passes.
     */
    private suspend fun emitActiveOnly(value: Any?) {
        val uiState = (state as ActivityThreadCommonViewModel).uiState
        val flowCollector = collector as FlowCollector<Any?>
        val comment = value as MyUiModel
        // Prefer the thread's parent activity, fall back to the bundle's own activity
        val activity = uiState.value.bundle?.parentActivity ?: uiState.value.bundle?.activity
        if (comment.activityId == activity?.id) {
            flowCollector.emit(value)
        }
    }

    /**
     * Maps the whole alert list and emits it once per input. An empty list therefore emits an
     * empty list rather than nothing.
     */
    private suspend fun emitAlertViewStates(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val alerts = value as List<AlertContentBase>
        val viewStates = alerts.map {
            val viewModel = state as AlertListViewModel
            it.toViewState(viewModel.stringProvider, viewModel.workspaceRepository)
        }
        flowCollector.emit(viewStates)
    }

    /**
     * The chip state is read at emission time. Values are dropped while chips is empty and pass
     * unchanged otherwise.
     */
    private suspend fun emitNonEmpty(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        if ((state as ChipFieldState).chips.isNotEmpty()) {
            flowCollector.emit(value)
        }
    }

    /**
     * Picks the number whose value equals the call id from state, falling back to the first
     * number. For numbers [A, B] with the id matching B, B is emitted; with no match, A is
     * emitted. An empty list makes first() throw NoSuchElementException.
     */
    private suspend fun emitDefaultNumber(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val phoneNumbers = value as List<PhoneNumber>
        val phoneNumber = phoneNumbers.firstOrNull { it.number.value == (state as CallBackEvent).callId() }
            ?: phoneNumbers.first()
        flowCollector.emit(phoneNumber)
    }

    /**
     * isMuted is read as each value arrives, so values that arrive while muted are dropped, not
     * queued.
     */
    private suspend fun emitNotMuted(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        if (!(state as CallViewModel).isMuted.value) {
            flowCollector.emit(value)
        }
    }

    private suspend fun emitViewStatesGeneric(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        // A null participant is replaced by a DeletedMember built from the provider's userId, so
        // downstream never receives null.
        val participant = value as SystemUser2? ?: DeletedMember((state as CommentInfoProvider).userId)
        flowCollector.emit(participant)
    }

    private suspend fun emitConfirmSuggestionState(value: Any?) {
        val viewModel = state as ConfirmContactSuggestionViewModel
        val flowCollector = collector as FlowCollector<Any?>
        val suggestion = value as ContactSuggestion10
        val firstName = suggestion.firstName
        val lastName = suggestion.lastName
        // fullName joins first and last name through joinNonBlank. The other text fields turn null
        // into an empty string. phone and access come from the view model, not from the
        // suggestion.
        val state2 = ConfirmContactSuggestionState(
            1,
            fullName = joinNonBlank(firstName, lastName, ""),
            firstName = suggestion.firstName ?: "",
            lastName = lastName ?: "",
            company = suggestion.company ?: "",
            role = suggestion.role ?: "",
            phone = PhoneNumbers.formatter.formatForDisplay(viewModel.parsedPhoneNumber),
            access = viewModel.stringProvider.getString(R.string.contact_access_everyone)
        )
        flowCollector.emit(state2)
    }

    private suspend fun emitViewStatesMember(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        // A non-null member is converted with toModel. null becomes a DeletedMember for the
        // provider's userId, so a null never reaches downstream.
        val member = value as MemberWithPresence2?
        val result = if (member != null) {
            member.toModel()
        } else {
            DeletedMember((state as ContactNoteInfoProvider).userId)
        }
        flowCollector.emit(result)
    }

    /**
     * Every incoming value triggers a full reload from storage. Ids whose loadDraft returns null
     * are left out, and if an id repeats, toMap keeps its last draft.
     */
    private suspend fun emitDraftsByConversation(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val storage = state as ConversationDraftsStorage
        val map = storage.loadDraftIds().mapNotNull { id ->
            val draft = storage.loadDraft(id)
            if (draft != null) id to draft else null
        }.toMap()
        flowCollector.emit(map)
    }

    private suspend fun emitConversationWithFilters(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val (phoneNumber, filters) = value as Pair<PhoneNumber, ConversationFilters?>
        var result = filters
        // Filters already in the pair win. Only when they are null is the repository queried,
        // keyed by the phone number id. That lookup may also yield null, which is emitted as is.
        if (result == null) {
            result = (state as ConversationFiltersViewModel).conversationFiltersRepository
                .get(ConversationFiltersKey(PhoneNumberId(phoneNumber.id)), null) as ConversationFilters?
        }
        flowCollector.emit(result)
    }

    /**
     * Pairs the fixed phone number in state with each filters value, the same Pair shape that kind
     * 9 destructures.
     */
    private suspend fun emitPhoneNumberWithFilters(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val filters = value as ConversationFilters?
        flowCollector.emit((state as PhoneNumber) to filters)
    }

    /**
     * Whatever the upstream value is, it triggers getDatabase() and one emission of the result.
     */
    private suspend fun emitDatabase(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val database = (state as DatabaseProvider).getDatabase()
        flowCollector.emit(database)
    }

    /**
     * Replaces the conversation's lastActivity with a bundle built only from the search hit in
     * state. Fields the search result does not carry are filled with null or empty lists, so
     * consumers see a partial activity.
     */
    private suspend fun emitEnrichedConversation(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val conversation = value as Conversation2
        val searchActivity = (state as SearchResult2).activity
        val type = ActivityType.mapper.fromValue(searchActivity.type)
        val status = ActivityStatus.mapper.fromValue(searchActivity.status)
        val participants = PhoneNumbers.parser.parseNumberList(searchActivity.participants)
        val to = PhoneNumbers.parser.parseToE164(searchActivity.to)
        val rawDirection = searchActivity.direction
        // The comparison is exact and case-sensitive. Any other string, such as "Outgoing", is
        // kept raw in UnknownDirection.
        val direction = if (rawDirection == "outgoing") {
            OutgoingDirection
        } else if (rawDirection == "incoming") {
            IncomingDirection
        } else {
            UnknownDirection(rawDirection)
        }
        val instant = InstantFormatter.parse(searchActivity.startedAt)
        val activity = ConversationActivity2(
            searchActivity.id, searchActivity.conversationId, type, status, participants, to, direction,
            searchActivity.duration, searchActivity.from, instant, null, searchActivity.processedText,
            null, null, null, null, null, null, null, null, null, emptyList(), null, ActivityMeta(null)
        )
        val conversationBundleModel = ConversationBundleModel(
            activity, emptyList(), emptyList(), emptyList(),
            ConversationMetrics(null, emptyList(), emptyList(), emptyList()),
            null, null, null, emptyList(), emptyList(), null, emptyList()
        )
        flowCollector.emit(conversation.copy(lastActivity = conversationBundleModel))
    }

    /**
     * Builds the sheet from the shared MuteOptions list. The zero-second turn-off entry is
     * appended last and marked destructive. Each label resource id is resolved to text here, so
     * MuteOption carries strings.
     */
    private suspend fun emitDoNotDisturbState(value: Any?) {
        val stringProvider = (state as DoNotDisturbViewModel).stringProvider
        val flowCollector = collector as FlowCollector<Any?>
        // While snoozed, offer an extra option that turns it off
        val options = if ((value as Presence4).isSnoozed) {
            MuteOptions.options + MuteDuration(0.toDuration(DurationUnit.SECONDS), R.string.dnd_item_turn_off, true)
        } else {
            MuteOptions.options
        }
        val title = stringProvider.getString(R.string.do_not_disturb)
        val description = stringProvider.getString(R.string.dnd_message)
        val items = options.map {
            MuteOption(stringProvider.getString(it.label), it.duration, it.isDestructive)
        }
        flowCollector.emit(
            DoNotDisturbState(
                items = items.toImmutableList(),
                title = title,
                description = description
            )
        )
    }

    private suspend fun emitAvailabilityState(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val settings = value as BusinessHoursSettings4
        val enabled = settings.enabled
        val timezone = settings.timezone ?: ""
        // Each entry of hours becomes one item, in map iteration order. The day name is the short
        // form in the device's default locale, e.g. "Mon" for Monday in English.
        val items = settings.hours.map { (day, schedule) ->
            val scheduleFormatter = (state as EditBusinessHoursViewModel).scheduleFormatter
            val displayName = java.time.DayOfWeek.of(day.isoDayNumber)
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val label = scheduleFormatter.formatLabel(schedule, R.string.closed_all_day, R.string.open_all_day)
            DayScheduleItem(day, schedule, displayName, label)
        }
        flowCollector.emit(EditBusinessHoursState(enabled, timezone, items))
    }

    private suspend fun emitWorkScheduleState(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val settings = value as NotificationsSettings2
        // A null or empty list falls back to WorkScheduleDay.DEFAULT_DAYS.
        val days = settings.workScheduleItems.let { if (it.isNullOrEmpty()) WorkScheduleDay.DEFAULT_DAYS else it }
        val enabled = settings.workScheduleEnabled
        val timezone = settings.workScheduleTimezone ?: ""
        val scheduleFormatter = (state as EditWorkScheduleViewModel).scheduleFormatter
        // Position decides the weekday: index 0 is Monday and index 6 is Sunday. A list longer
        // than seven makes DayOfWeek.of throw DateTimeException.
        val items = days.mapIndexed { index, day ->
            val dayOfWeek = java.time.DayOfWeek.of(index + 1).toKotlinDayOfWeek()
            val start = day.start
            val end = day.end
            // A day is available only when both start and end are set. Missing times are filled
            // from the DaySchedule defaults so the schedule still has bounds. For example, a set
            // start with a null end gives an unavailable day ending at DEFAULT_END.
            val isAvailable = start != null && end != null
            val schedule = DaySchedule(start ?: DaySchedule.DEFAULT_START, end ?: DaySchedule.DEFAULT_END, isAvailable)
            val displayName = java.time.DayOfWeek.of(dayOfWeek.isoDayNumber)
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val label = scheduleFormatter.formatLabel(schedule, R.string.unavailable, R.string.available_all_day)
            DayScheduleItem(dayOfWeek, schedule, displayName, label)
        }
        flowCollector.emit(EditWorkScheduleState(enabled, timezone, items))
    }

    private suspend fun emitFeedbackState(value: Any?) {
        val viewModel = state as FeedbackViewModel
        val flowCollector = collector as FlowCollector<Any?>
        val text = value as String
        val draft = viewModel.draft
        val title = draft.title
        val inputHint = draft.inputPlaceholder
        // The button is enabled only if text has a non-whitespace character, so "  " leaves it
        // disabled. The character count comes from the view model and is not computed from text in
        // this method.
        val isSendButtonEnabled = !text.isBlank()
        val characterCount = viewModel.getCharacterCountText()
        flowCollector.emit(
            FeedbackState(
                title = title,
                text = text,
                inputHint = inputHint,
                characterCount = characterCount,
                isSendButtonEnabled = isSendButtonEnabled
            )
        )
    }

    /**
     * Side effect only, with nothing emitted. It writes the TaskListFilter held in state to the
     * presenter's operation store under ActionKey.key, and the incoming value is not read.
     */
    private fun updateTaskListFilter(value: Any?) {
        val operationStore = (collector as GlobalTaskListPresenter).operationStore
        operationStore.write(ActionKey.key, state as TaskListFilter)
    }

    /**
     * Each camera frame is paired with the same Rect from state.
     */
    private suspend fun emitScanInput(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        flowCollector.emit(ScanInput(value as CameraFrame, state as Rect))
    }

    /**
     * Keeps the list passed as collector in sync. ActionAdded appends. ActionRemoved removes the
     * first equal entry, so duplicates need one removal each. The flag on state is written, and b1
     * called, only when emptiness flips. For example, adding a first action sets it true once,
     * while a second add changes nothing.
     */
    private fun trackActions(value: Any?) {
        val action = value as ActionBase
        val actions = collector as ArrayList<ActionBase>
        if (action is ActionAdded) {
            actions.add(action)
        } else if (action is ActionRemoved) {
            actions.remove(action.action)
        }
        val hasActions = actions.isNotEmpty()
        val node = state as androidx.compose.material3.u
        if (hasActions != node.s0) {
            node.s0 = hasActions
            node.b1()
        }
    }

    private suspend fun emitWhenAllPagesLoaded(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val pages = value as Map<*, List<*>?>
        // Emits only when the map has at least pageCount entries and none of its values is null.
        // With pageCount 3, {0: list, 1: list, 2: null} is held back, and a later map with three
        // lists passes. An empty map passes when pageCount is 0 or less.
        val reachedPageCount = pages.size >= (state as LazyPager).pageCount
        val allPagesLoaded = pages.all { it.value != null }
        if (reachedPageCount && allPagesLoaded) {
            flowCollector.emit(value)
        }
    }

    private suspend fun emitContactTagFacets(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val response = value as GraphQlResult<*>
        val templateKey = (state as TemplateQueryParams).templateKey
        val exception = response.exception
        // A result carrying an exception is thrown out of emit as a FeatureError before any data
        // is read.
        if (exception != null) {
            throw FeatureError.fromApolloException(exception)
        }
        val tags = (response.dataOrThrow() as ContactFacetsData4).contactFacets.tags
        // Keeps tags whose template key equals the one in state, then one facet per option with a
        // non-blank name. Blank or missing names drop the facet, and a null template key, template
        // name or colour becomes an empty string.
        val facets = tags
            .filter { it.template?.key == templateKey }
            .flatMap { tagWithFacets ->
                tagWithFacets.facets.mapNotNull { facet ->
                    val optionName = facet.option?.name?.takeUnless { it.isBlank() }
                    if (optionName == null) {
                        null
                    } else {
                        val template = tagWithFacets.template
                        TagFacet(
                            templateKey = template?.key ?: "",
                            templateName = template?.name ?: "",
                            optionName = optionName,
                            optionColor = facet.option?.color ?: ""
                        )
                    }
                }
            }
        flowCollector.emit(facets)
    }

    private suspend fun emitConversation(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val response = value as GraphQlResult<*>
        // The exception field is not checked here, so failure handling rests on dataOrThrow. The
        // conversion uses the query key from state.
        val conversation = (response.dataOrThrow() as ConversationData).conversation
        val result = conversation.toConversation((state as ConversationQueryParams).queryKey)
        flowCollector.emit(result)
    }

    private suspend fun emitFilteredContactsCount(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val response = value as GraphQlResult<*>
        val exception = response.exception
        if (exception != null) {
            throw FeatureError.fromApolloException(exception)
        }
        // Errors are thrown as in kind 21. The count is paired with the filter from state so it
        // stays tied to the filter it was fetched for.
        val count = (response.dataOrThrow() as ContactsCountData).contacts.totalCount
        flowCollector.emit((state as ContactsFilter) to count)
    }

    private suspend fun emitCounterValue(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val update = ((value as GraphQlResult<*>).dataOrThrow() as CounterUpdateData).update
        val counter = update.details.counter
        val id = update.id
        val subscription = state as CounterSubscription
        // Only updates for the subscribed id pass. An update with a counter must also match
        // ownerId, while one without a counter passes on the id alone and emits null. For id 7 and
        // owner "x", id 7 with a counter owned by "y" is dropped, and id 7 with no counter emits
        // null.
        if (id == subscription.id && (counter == null || counter.ownerId == subscription.ownerId)) {
            flowCollector.emit(if (counter != null) counter.count.value else null)
        }
    }

    private suspend fun emitPresence(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val presence = value as Presence
        // The raw presence is not forwarded. Its online flag, snooze end and status symbol go into
        // createPresence together with the store's clock.
        flowCollector.emit(
            createPresence(
                clock = (state as ClockedStore).clock,
                isOnline = presence.isOnline,
                snoozedUntil = presence.snoozedUntil,
                presence = presence.statusSymbol
            )
        )
    }

    private suspend fun emitCallQualityFeedbackRequest(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        // The pending request is read at emission time, and a payload equal to it is dropped. A
        // null payload passes whenever the pending value is non-null.
        if (value as ActionPayload? != (state as MainViewModel).pendingRequestCallQualityFeedback) {
            flowCollector.emit(value)
        }
    }

    /**
     * Built the same way as kind 13, but it branches on the phone number's isMuted and uses
     * mute-phone strings. It still emits a DoNotDisturbState.
     */
    private suspend fun emitMutePhoneState(value: Any?) {
        val stringProvider = (state as MutePhoneScreenViewModel).stringProvider
        val flowCollector = collector as FlowCollector<Any?>
        // While muted, offer an extra option that unmutes
        val options = if ((value as PhoneNumber).isMuted) {
            MuteOptions.options + MuteDuration(0.toDuration(DurationUnit.SECONDS), R.string.dnd_item_turn_off, true)
        } else {
            MuteOptions.options
        }
        val title = stringProvider.getString(R.string.mute_phone_number)
        val description = stringProvider.getString(R.string.mute_phone_number_subtitle)
        val items = options.map {
            MuteOption(stringProvider.getString(it.label), it.duration, it.isDestructive)
        }
        flowCollector.emit(
            DoNotDisturbState(
                items = items.toImmutableList(),
                title = title,
                description = description
            )
        )
    }

    /**
     * Side effect only, with nothing emitted. Each back event first sets the setter to true, then
     * writes the gesture progress into the state's float value.
     */
    private fun updateBackProgress(value: Any?) {
        val event = value as BackGestureEvent
        (collector as ValueSetter<Boolean?>).setValue(true)
        (state as BackProgressState).setFloatValue(event.progress)
    }

    private suspend fun emitNotificationsSettingsState(value: Any?) {
        val flowCollector = collector as FlowCollector<Any?>
        val settings = value as NotificationsSettings2
        val includeMessagePreview = settings.includeMessagePreview
        val playNotificationSounds = settings.playNotificationSounds
        // Off maps to false, while Silent and any DeliveryMethodOther map to true. Any other value
        // throws NoWhenBranchMatchedException out of emit.
        val snoozedDeliveryEnabled = when (settings.snoozedDeliveryMethod) {
            DeliveryMethodOff -> false
            DeliveryMethodSilent, is DeliveryMethodOther -> true
            else -> throw NoWhenBranchMatchedException()
        }
        val stringProvider = (state as NotificationsSettingsViewModel).stringProvider
        // The schedule row carries the localized on or off text, not a boolean.
        val scheduleState = if (settings.workScheduleEnabled) {
            stringProvider.getString(R.string.action_on)
        } else {
            stringProvider.getString(R.string.action_off)
        }
        flowCollector.emit(
            NotificationsSettingsViewState(
                notificationsScheduleState = scheduleState,
                includePreview = includeMessagePreview,
                notificationsSound = playNotificationSounds,
                snoozedDeliveryEnabled = snoozedDeliveryEnabled
            )
        )
    }
}
