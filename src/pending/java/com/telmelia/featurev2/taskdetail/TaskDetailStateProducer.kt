/*
 * Combines the repository's task, error and load-state flows, the current workspace user and
 * several retained screen states into one TaskDetailState on each pass of produce. The task is
 * mapped into a TaskDetailContent holding the due-date urgency, conversation label, assignee,
 * latest activity and contact. That content is cached in a remembered slot and rebuilt only when
 * the task, time zone, current user id or suffix text changes. Four launched effects and one event
 * handler are built over the same retained states, so changes they make show up in the next
 * returned state. rememberedValue takes no key, so each slot depends on call order, and the
 * sequence of remember, observe and effect calls must stay fixed.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.taskdetail.data.TaskDetailRepository
import com.telmelia.featurev2.taskdetail.data.TaskOperation
import com.telmelia.featurev2.taskdetail.data.TaskOperationError
import com.telmelia.formatter.DateTimeFormatting
import com.telmelia.formatter.DateTimeStyle
import com.telmelia.identity.workspace.WorkspaceRepository
import com.telmelia.navigation.TaskHistoryScreen
import com.telmelia.traceable.circuit.Traceable

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KProperty
import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus

import unnamed.AssigneeContent
import unnamed.CallActivity
import unnamed.CallActivityContent
import unnamed.CircuitLocals
import unnamed.Composer
import unnamed.ComposerSentinels
import unnamed.ContactContent
import unnamed.ContactParticipant
import unnamed.ContextLocals
import unnamed.DueDateContent
import unnamed.Effects
import unnamed.EventScopes
import unnamed.FlashMessage
import unnamed.FlowStates
import unnamed.IdleLoadState
import unnamed.InstantConversions
import unnamed.LoadingLoadState
import unnamed.MappedFlow
import unnamed.MemberParticipant
import unnamed.MessageActivity
import unnamed.MessageActivityContent
import unnamed.Navigator
import unnamed.PhoneParticipant
import unnamed.PickerRequest
import unnamed.RetainedStates
import unnamed.ScopeProvider
import unnamed.Scopes
import unnamed.Session
import unnamed.Task
import unnamed.TaskDetailContent
import unnamed.TaskDetailState
import unnamed.TaskDispatcher
import unnamed.TaskFields
import unnamed.TraceableState
import unnamed.TraceableStateFactory
import unnamed.TracedEventSink
import unnamed.UserParticipant
import unnamed.Zones

/**
 * Collects the task, its load state and the screen's retained state, and builds a [TaskDetailState]
 * together with the event sink that handles the screen's events.
 */
class TaskDetailStateProducer(
    val taskId: String,
    val session: Session,
    val dataSource: TaskDetailRepository,
    val workspace: WorkspaceRepository,
    val titleState: TaskOperation,
    val descriptionState: TaskOperation,
    val dueDateState: TaskOperation,
    val assigneeState: TaskOperation,
    val statusState: TaskOperation,
    val linkState: TaskOperation,
    val historyState: TaskOperation,
    val pickerState: TaskOperation,
    val flashState: TaskOperation,
    val loading: TaskOperation,
    val deleteState: TaskOperation,
    val dispatcher: TaskDispatcher,
    val scopeProvider: ScopeProvider,
    clock: Clock.System,
) {
    /**
     * Stored as the Clock interface and read by now() on each rebuild, so due-date labels and
     * urgency are computed relative to the moment the content is built.
     */
    val clock: Clock = clock
    /**
     * Read once, when the producer is constructed, and used for every date formatting and day
     * comparison in produce.
     */
    val timeZone = Zones.systemDefault()

    /**
     * Runs on every recomposition, reading remembered slots positionally, and returns a fresh
     * TaskDetailState. changed carries bit flags for the arguments: bits 0x70 cover
     * selectedPhoneNumberId and bits 0xe cover activeUserId.
     */
    fun produce(
        activeUserId: Navigator,
        selectedPhoneNumberId: String,
        comments: List<*>,
        composer: Composer,
        changed: Int,
    ): TaskDetailState {
        // Each flow is observed with an initial value: null for the task and error, IdleLoadState
        // for the load state. Until the first emission, the content is therefore null and the
        // screen is not loading.
        val taskState = FlowStates.observe(dataSource.task, null, composer, 48)
        val errorState = FlowStates.observe(dataSource.error, null, composer, 48)
        val loadState = FlowStates.observe(dataSource.loadState, IdleLoadState, composer, 48)
        // The current-user flow is mapped before it is observed, and its value is later read as a
        // nullable user id string.
        val currentUserIdState = FlowStates.observe(MappedFlow(workspace.currentUser, 15), null, composer, 48)
        val traceable = composer.consume(CircuitLocals.TRACEABLE) as Traceable
        val scope = Scopes.rememberScope(scopeProvider, composer)
        val empty = ComposerSentinels.EMPTY

        // Unlike the retained states below, this holder is created only when its slot is empty and
        // is never replaced when the traceable instance changes.
        var flashMessageHolder = composer.rememberedValue()
        if (flashMessageHolder === empty) {
            flashMessageHolder = TraceableState(null, traceable)
            composer.updateRememberedValue(flashMessageHolder)
        }
        val flashMessage = flashMessageHolder as TraceableState

        // Every factory below is rebuilt when the traceable instance differs from the last pass,
        // so a new factory always wraps the current traceable.
        val fieldsChanged = composer.changedInstance(traceable)
        var fieldsFactory = composer.rememberedValue()
        if (fieldsChanged || fieldsFactory === empty) {
            fieldsFactory = TraceableStateFactory(traceable, 12)
            composer.updateRememberedValue(fieldsFactory)
        }
        // The empty key array means no input resets the retained value; the factory supplies only
        // its first value.
        val fields = RetainedStates.retain(arrayOf<Any?>(), fieldsFactory as Function0<*>, composer, 0) as TraceableState

        val deleteConfirmationChanged = composer.changedInstance(traceable)
        var deleteConfirmationFactory = composer.rememberedValue()
        if (deleteConfirmationChanged || deleteConfirmationFactory === empty) {
            deleteConfirmationFactory = TraceableStateFactory(traceable, 13)
            composer.updateRememberedValue(deleteConfirmationFactory)
        }
        val showDeleteConfirmation =
            RetainedStates.retain(arrayOf<Any?>(), deleteConfirmationFactory as Function0<*>, composer, 0) as TraceableState

        // The loading operation exposes a flow through state.value. It is observed with false as
        // its initial value, so the screen is not busy until the flow emits true.
        val loadingState = FlowStates.observe(loading.state.value as Flow<*>, false, composer, 48)

        val pickerTitleChanged = composer.changedInstance(traceable)
        var pickerTitleFactory = composer.rememberedValue()
        if (pickerTitleChanged || pickerTitleFactory === empty) {
            pickerTitleFactory = TraceableStateFactory(traceable, 14)
            composer.updateRememberedValue(pickerTitleFactory)
        }
        val dueDatePickerTitle =
            RetainedStates.retain(arrayOf<Any?>(), pickerTitleFactory as Function0<*>, composer, 0) as TraceableState

        val youSuffixChanged = composer.changedInstance(traceable)
        var youSuffixFactory = composer.rememberedValue()
        if (youSuffixChanged || youSuffixFactory === empty) {
            youSuffixFactory = TraceableStateFactory(traceable, 15)
            composer.updateRememberedValue(youSuffixFactory)
        }
        val youSuffix = RetainedStates.retain(arrayOf<Any?>(), youSuffixFactory as Function0<*>, composer, 0) as TraceableState

        val presetsChanged = composer.changedInstance(traceable)
        var presetsFactory = composer.rememberedValue()
        if (presetsChanged || presetsFactory === empty) {
            presetsFactory = TraceableStateFactory(traceable, 16)
            composer.updateRememberedValue(presetsFactory)
        }
        val dueDatePresets = RetainedStates.retain(arrayOf<Any?>(), presetsFactory as Function0<*>, composer, 0) as TraceableState

        val pickerChanged = composer.changedInstance(traceable)
        var pickerFactory = composer.rememberedValue()
        if (pickerChanged || pickerFactory === empty) {
            pickerFactory = TraceableStateFactory(traceable, 17)
            composer.updateRememberedValue(pickerFactory)
        }
        val pendingPicker = RetainedStates.retain(arrayOf<Any?>(), pickerFactory as Function0<*>, composer, 0) as TraceableState

        val historyChanged = composer.changedInstance(traceable)
        var historyFactory = composer.rememberedValue()
        if (historyChanged || historyFactory === empty) {
            historyFactory = TraceableStateFactory(traceable, 18)
            composer.updateRememberedValue(historyFactory)
        }
        val pendingHistory = RetainedStates.retain(arrayOf<Any?>(), historyFactory as Function0<*>, composer, 0) as TraceableState

        val descriptionLinkChanged = composer.changedInstance(traceable)
        var descriptionLinkFactory = composer.rememberedValue()
        if (descriptionLinkChanged || descriptionLinkFactory === empty) {
            descriptionLinkFactory = TraceableStateFactory(traceable, 19)
            composer.updateRememberedValue(descriptionLinkFactory)
        }
        val pendingDescriptionLink =
            RetainedStates.retain(arrayOf<Any?>(), descriptionLinkFactory as Function0<*>, composer, 0) as TraceableState

        // The Booleans are joined with or rather than || so that every composer.changed call runs
        // on each pass, which keeps the composer's stored comparisons in the same order.
        val task = taskState.value as Task?
        val currentUserId = currentUserIdState.value as String?
        val suffix = youSuffix.value as String?
        val detailChanged = composer.changed(task) or composer.changed(timeZone) or
            composer.changed(currentUserId) or composer.changed(suffix)
        var taskDetailHolder = composer.rememberedValue()
        // The content is rebuilt on the first pass and whenever any of the four inputs changes.
        // Otherwise the cached TaskDetailContent, possibly null, is reused.
        if (detailChanged || taskDetailHolder === empty) {
            val current = taskState.value as Task?
            val built: TaskDetailContent? = if (current != null) {
                val now = clock.now()
                val userId = currentUserIdState.value as String?
                val youText = youSuffix.value as String
                val id = current.id
                val conversation = current.conversation
                // A missing title becomes an empty string, so TaskDetailContent always receives a
                // non-null title.
                val title = current.title ?: ""
                val description = current.description
                val status = current.status
                val isCompleted = current.isCompleted
                val dueAt = current.dueAt
                // For example, with now on a Monday at 10:00, a due time of Monday 08:00 gives
                // PAST, and Tuesday 09:00 gives SOON because Tuesday is not after tomorrow. A
                // Wednesday due time gives DEFAULT, and a completed task is always DEFAULT.
                val dueDate = if (dueAt != null) {
                    val label = DateTimeFormatting.format(dueAt, DateTimeStyle.DueDateWithTimeZone, now, timeZone)
                    val urgency = if (current.isCompleted) {
                        TaskDetail.DueDate.Urgency.DEFAULT
                    } else {
                        // Urgency compares calendar days in the producer's time zone, not 24-hour
                        // spans, so anything due by the end of tomorrow counts as SOON.
                        val dueDay = InstantConversions.toLocalDateTime(dueAt, timeZone).date
                        val today = InstantConversions.toLocalDateTime(now, timeZone).date
                        val tomorrow = today.plus(DatePeriod(days = 1))
                        // This check comes first, so an overdue time earlier today is PAST even
                        // though its day is also not after tomorrow.
                        if (dueAt < now) {
                            TaskDetail.DueDate.Urgency.PAST
                        } else if (dueDay <= tomorrow) {
                            TaskDetail.DueDate.Urgency.SOON
                        } else {
                            TaskDetail.DueDate.Urgency.DEFAULT
                        }
                    }
                    DueDateContent(label, dueAt, urgency)
                } else {
                    null
                }
                val conversationId = if (conversation != null) conversation.id else null
                // A non-blank conversation name wins. Otherwise, each participant's label is
                // collected and the labels are joined with ", ".
                val conversationName = if (conversation != null) {
                    val participants = conversation.participants
                    conversation.name?.takeIf { !it.isBlank() } ?: run {
                        // With several participants the shorter names keep the joined label compact.
                        val useShortNames = participants.size > 1
                        // Participants whose label comes out null are skipped. If none remain,
                        // conversationName is null rather than an empty string.
                        val names = ArrayList<String>()
                        for (participant in participants) {
                            val name = when (participant) {
                                is ContactParticipant -> if (useShortNames) {
                                    // An empty short name falls back to the full name. For
                                    // example, two contacts with full names "S T" and "U V", whose
                                    // short names are "S" and "", give "S, U V".
                                    participant.shortName?.takeIf { it.isNotEmpty() } ?: participant.name
                                } else {
                                    participant.name
                                }

                                is UserParticipant -> if (useShortNames) {
                                    participant.shortName.takeIf { it.isNotEmpty() } ?: participant.name
                                } else {
                                    participant.name
                                }

                                is MemberParticipant -> {
                                    val displayName = participant.displayName
                                    // Only a member with kind 1 and a display name uses the
                                    // display-name fields; every other member uses its plain name.
                                    if (participant.kind != 1 || displayName == null) {
                                        participant.name
                                    } else if (useShortNames) {
                                        participant.shortDisplayName?.takeIf { it.isNotEmpty() } ?: displayName
                                    } else {
                                        displayName
                                    }
                                }

                                is PhoneParticipant -> {
                                    val phoneName = participant.name
                                    // A phone participant without a name is labelled by its phone
                                    // number, regardless of how many participants there are.
                                    if (phoneName == null) {
                                        participant.phoneNumber
                                    } else if (useShortNames) {
                                        participant.shortName?.takeIf { it.isNotEmpty() } ?: phoneName
                                    } else {
                                        phoneName
                                    }
                                }
                            }
                            if (name != null) {
                                names.add(name)
                            }
                        }
                        if (names.isEmpty()) null else names.joinToString(", ")
                    }
                } else {
                    null
                }
                // The flag is true only when the conversation has a null or blank name and exactly
                // one participant, and that participant is a PhoneParticipant with a non-blank
                // name.
                val singleNamedParticipant = if (conversation != null) {
                    val name = conversation.name
                    if (name == null || name.isBlank()) {
                        val only = conversation.participants.singleOrNull()
                        if (only != null && only is PhoneParticipant) {
                            val phoneName = only.name
                            phoneName != null && !phoneName.isBlank()
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                val assignee = current.assignee
                val assigneeContent = if (assignee != null) {
                    val name = assignee.name
                    val assigneeId = assignee.id
                    // The suffix is appended only when the assignee is the current user and the
                    // suffix text is not blank. For example, name "N" with suffix "X" gives "N X".
                    val label = if (assigneeId == userId && !youText.isBlank()) "$name $youText" else name
                    AssigneeContent(assigneeId, label, assignee.invalidReason)
                } else {
                    null
                }
                val latest = current.latestActivity
                val activity = if (latest != null) {
                    // Without a conversation, the activity gets an empty conversation id instead
                    // of null.
                    val activityConversationId = (if (conversation != null) conversation.id else null) ?: ""
                    val time = DateTimeFormatting.format(latest.createdAt(), DateTimeStyle.ConversationLong, now, timeZone)
                    // The direction is taken from isInbound() before the type switch, so message
                    // and call activities share the same time and direction values.
                    val direction = if (latest.isInbound()) {
                        TaskDetail.Activity.Direction.INBOUND
                    } else {
                        TaskDetail.Activity.Direction.OUTBOUND
                    }
                    when (latest) {
                        is MessageActivity -> MessageActivityContent(
                            latest.id,
                            time,
                            direction,
                            activityConversationId,
                            latest.body,
                        )

                        is CallActivity -> CallActivityContent(
                            latest.id,
                            time,
                            direction,
                            activityConversationId,
                            latest.status,
                            latest.title,
                            latest.subtitle,
                            latest.detail,
                            latest.footer,
                        )
                    }
                } else {
                    null
                }
                val contact = current.contact
                val contactContent = if (contact != null) {
                    // A blank contact name drops the whole contact to null, even when a prefix is
                    // present.
                    var name = contact.name.takeIf { !it.isBlank() }
                    if (name == null) {
                        null
                    } else {
                        // A non-blank prefix is joined with a single space. For example, prefix
                        // "P" and name "Q" become "P Q".
                        val prefix = contact.prefix?.takeIf { !it.isBlank() }
                        if (prefix != null) {
                            name = "$prefix $name"
                        }
                        ContactContent(contact.id, name)
                    }
                } else {
                    null
                }
                TaskDetailContent(
                    id,
                    title,
                    description,
                    status,
                    isCompleted,
                    dueDate,
                    conversationId,
                    conversationName,
                    singleNamedParticipant,
                    assigneeContent,
                    activity,
                    contactContent,
                )
            } else {
                null
            }
            // The result is stored even when it is null, so a missing task is also cached until
            // one of the inputs changes.
            composer.updateRememberedValue(built)
            taskDetailHolder = built
        }
        val taskDetail = taskDetailHolder as TaskDetailContent?

        val unit = Unit
        // Each effect lambda is re-created when this producer instance changes, because the
        // lambdas capture it.
        val producerChanged = composer.changedInstance(this)
        // Bits of [changed] that tell whether [selectedPhoneNumberId] is known to have changed.
        val phoneNumberBits = changed and 0x70 xor 0x30
        val startChanged = producerChanged or
            (phoneNumberBits > 32 && composer.changed(selectedPhoneNumberId) || (changed and 0x30) == 32)
        var startEffect = composer.rememberedValue()
        if (startChanged || startEffect === empty) {
            startEffect = `TaskDetailStateProducer$produce$1$1`(this, selectedPhoneNumberId, null)
            composer.updateRememberedValue(startEffect)
        }
        // The launch key is Unit, which never changes, so this effect is keyed independently of
        // the task or fields.
        Effects.launched(composer, unit, startEffect as suspend CoroutineScope.() -> Unit)

        val stringsChanged = composer.changed(youSuffix) or composer.changed(dueDatePickerTitle) or
            composer.changed(dueDatePresets)
        var stringsEffect = composer.rememberedValue()
        if (stringsChanged || stringsEffect === empty) {
            // The three retained string states are handed to this effect, which is rebuilt
            // whenever any of those state objects changes.
            stringsEffect = `TaskDetailStateProducer$produce$2$1`(youSuffix, dueDatePickerTitle, dueDatePresets, null)
            composer.updateRememberedValue(stringsEffect)
        }
        Effects.launched(composer, unit, stringsEffect as suspend CoroutineScope.() -> Unit)

        val loadedTask = taskState.value as Task?
        val loadedTaskId = if (loadedTask != null) loadedTask.id else null
        val taskChanged = composer.changed(taskState) or composer.changed(fields) or
            (phoneNumberBits > 32 && composer.changed(selectedPhoneNumberId) || (changed and 0x30) == 32)
        var taskEffect = composer.rememberedValue()
        if (taskChanged || taskEffect === empty) {
            taskEffect = `TaskDetailStateProducer$produce$3$1`(taskState, fields, selectedPhoneNumberId, null)
            composer.updateRememberedValue(taskEffect)
        }
        // The effect is keyed on the loaded task's id rather than the task object, so task updates
        // with the same id keep the same key.
        Effects.launched(composer, loadedTaskId, taskEffect as suspend CoroutineScope.() -> Unit)

        // The edited fields value serves as the launch key, so the key changes whenever the
        // retained fields state holds a different value.
        val editedFields = fields.value as TaskFields?
        val fieldsEffectChanged = composer.changed(fields) or composer.changed(taskState) or
            composer.changedInstance(this) or
            (phoneNumberBits > 32 && composer.changed(selectedPhoneNumberId) || (changed and 0x30) == 32)
        var fieldsEffect = composer.rememberedValue()
        if (fieldsEffectChanged || fieldsEffect === empty) {
            fieldsEffect = `TaskDetailStateProducer$produce$4$1`(
                this,
                selectedPhoneNumberId,
                fields,
                taskState,
                flashMessage,
                null,
            )
            composer.updateRememberedValue(fieldsEffect)
        }
        Effects.launched(composer, editedFields, fieldsEffect as suspend CoroutineScope.() -> Unit)

        // The handler captures almost every retained state, so any of them changing re-creates it.
        val handlerChanged = composer.changed(taskState) or composer.changed(pendingPicker) or
            (phoneNumberBits > 32 && composer.changed(selectedPhoneNumberId) || (changed and 0x30) == 32) or
            composer.changed(scope) or composer.changedInstance(this) or
            ((changed and 0xe xor 6) > 4 && composer.changed(activeUserId) || (changed and 6) == 4) or
            composer.changed(fields) or composer.changed(dueDatePickerTitle) or composer.changed(dueDatePresets) or
            composer.changed(showDeleteConfirmation) or composer.changed(loadingState) or
            composer.changed(pendingHistory) or composer.changed(pendingDescriptionLink)
        var eventHandler = composer.rememberedValue()
        if (handlerChanged || eventHandler === empty) {
            eventHandler = `TaskDetailStateProducer$produce$eventSink$1$1`(
                scope,
                activeUserId,
                this,
                selectedPhoneNumberId,
                taskState,
                pendingPicker,
                flashMessage,
                fields,
                dueDatePickerTitle,
                dueDatePresets,
                showDeleteConfirmation,
                loadingState,
                pendingHistory,
                pendingDescriptionLink,
                null,
            )
            composer.updateRememberedValue(eventHandler)
        }

        // The scope owner, coroutine context, tracker and traceable come from composition locals,
        // and the sink is rebuilt if any of those instances changes.
        val scopeOwner = composer.consume(CircuitLocals.SCOPE_OWNER)
        val coroutineContext = composer.consume(ContextLocals.COROUTINE_CONTEXT)
        val rememberedEventScope = composer.rememberedValue()
        val eventScope = (
            if (rememberedEventScope === empty) {
                EventScopes.create(scopeOwner, coroutineContext, composer)
            } else {
                rememberedEventScope
            }
            ) as CoroutineScope
        val eventTracker = composer.consume(CircuitLocals.EVENT_TRACKER)
        val eventTraceable = composer.consume(CircuitLocals.TRACEABLE) as Traceable
        val latestEventHandler = androidx.compose.runtime.f.p(eventHandler, composer)
        // The sink is rebuilt when the event scope, tracker or traceable instance changes, or when
        // the value derived from eventHandler changes.
        val sinkChanged = composer.changedInstance(eventScope) or composer.changedInstance(eventTracker) or
            composer.changedInstance(eventTraceable) or composer.changed(latestEventHandler)
        var eventSink = composer.rememberedValue()
        if (sinkChanged || eventSink === empty) {
            eventSink = TracedEventSink(eventScope, eventTracker, eventTraceable, latestEventHandler, 13)
            composer.updateRememberedValue(eventSink)
        }

        val currentFields = fields.value as TaskFields?
        val isLoading = loadState.value == LoadingLoadState
        // The error is shown only when there is no content to display, so an error that arrives
        // after a task has loaded does not replace the task.
        val showError = errorState.value as TaskOperationError? != null && taskDetail == null
        val isBusy = loadingState.value as Boolean
        val confirmDelete = showDeleteConfirmation.value as Boolean
        val picker = pendingPicker.value as PickerRequest?
        val history = pendingHistory.value as TaskHistoryScreen?
        val descriptionLink = pendingDescriptionLink.value as String?
        val flash = flashMessage.value as FlashMessage?
        val hasContent = taskDetail != null || errorState.value as TaskOperationError? != null
        return TaskDetailState(
            taskDetail,
            isLoading,
            showError,
            flash,
            currentFields,
            confirmDelete,
            isBusy,
            comments,
            picker,
            history,
            descriptionLink,
            hasContent,
            eventSink as (Any?) -> Unit,
        )
    }

    /**
     * Holds property references for the retained states, plus two static setters that write into
     * those states.
     */
    companion object {
        // Property references for the retained states, in the order of the local properties of produce.
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "flashMessage", "<v#4>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "fields", "<v#5>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "showDeleteConfirmation", "<v#6>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "dueDatePickerTitle", "<v#8>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "youSuffix", "<v#9>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "dueDatePresets", "<v#10>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "pendingPicker", "<v#11>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "pendingHistory", "<v#12>", 0),
            MutablePropertyReference0Impl(TaskDetailStateProducer::class.java, "pendingDescriptionLink", "<v#13>", 0),
        )

        @JvmStatic
        fun setPendingPicker(state: TraceableState, value: PickerRequest?) {
            state.setValue(value, delegatedProperties[6])
        }

        @JvmStatic
        fun setFlashMessage(state: TraceableState, value: FlashMessage?) {
            state.setValue(value, delegatedProperties[0])
        }
    }
}
