/*
 * One two-argument function object that runs a different body chosen by caseIndex, reading three
 * captured values through casts. Branches 0, 6, 7, 11, 12, 16 and 17 cast p1 to UiComposer and p2
 * to an Int of change bits, and they skip to the group end when told nothing needs running. The
 * other composer branches pass p1 to one call with a fixed ChangedFlags value and ignore p2.
 * Branch 2 applies a Float drag delta, branch 14 collects state changes under a lock, and the rest
 * fill a Ktor URLBuilder from a service's baseUrl. Every branch yields Unit.
 */
package unnamed

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageList
import com.telmelia.feature.main.WelcomeTooltips
import com.telmelia.featurev2.taskdetail.TaskDetailFields
import com.telmelia.featurev2.taskdetail.TaskDetailScreens
import com.telmelia.featurev2.tasklist.TaskContextualMenus
import com.telmelia.navigation.TaskDetailScreen
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.network.ktor.service.VoiceServiceImpl
import com.telmelia.traceable.circuit.CircuitStateHistory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Captured values are typed Any? and cast only inside invoke. A value of the wrong type for its
 * caseIndex therefore fails with ClassCastException on the first call, not at construction.
 */
class SwitchLambda : Function2<Any, Any?, Any> {
    /**
     * Selects the branch in invoke. Any value outside 0 to 22, negatives included, runs the else
     * branch.
     */
    val caseIndex: Int
    /**
     * The meaning of first, second and third depends on caseIndex; the casts at the top of each
     * branch define it.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(tag: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        // tag and flag are accepted but never stored or read, so instances differing only there
        // behave identically.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Uses the same field mapping as the other constructors, with caseIndex last and no tag.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    // Takes the third value before the second one.
    constructor(first: Any?, third: Any?, second: Any?, tag: Int, caseIndex: Int) {
        // tag is ignored here as well.
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * p1 and p2 mean different things per branch: a composer with change bits, a Float delta, a
     * set snapshot or a URLBuilder. Each branch casts only what it uses.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any?): Any {
        // This is the sentinel a slot holds before anything was remembered in it. The remember
        // blocks below compare against it by identity.
        val empty = ComposerConstants.EMPTY
        return when (caseIndex) {
            // Builds a centered navigation bar from two remembered lambdas, one over state and
            // updateTimezone and one over onSaveClick.
            0 -> {
                kotlin.run {
                    val state = first as ScheduleTimezonesViewState
                    val updateTimezone = second as (String) -> Unit
                    val onSaveClick = third as () -> Unit
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    // This gate is shared by the rendering branches. It receives the lowest change
                    // bit and whether the two low bits differ from 2. For changed = 2 the second
                    // argument is false (2 and 3 = 2); for changed = 3 it is true. When
                    // shouldExecute returns false, skipToGroupEnd keeps the earlier output
                    // instead.
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val alignment = NavigationBarAlignment.Center
                        NavigationBars.NavigationBar(
                            ComposableLambdas.rememberLambda(
                                -2076375319,
                                PairedContentLambda(24, state, updateTimezone),
                                composer,
                            ),
                            null,
                            alignment,
                            ComposableLambdas.rememberLambda(
                                -813406164,
                                SingleContentLambda(18, onSaveClick),
                                composer,
                            ),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            3462,
                            242,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // p2 is not read. The callee gets third as onCreate ahead of second as onEdit, so
            // constructor argument order decides which callback is which.
            1 -> {
                kotlin.run {
                    val state = first as ScheduledMessageListState
                    val onCreate = third as () -> Unit
                    val onEdit = second as () -> Unit
                    val composer = p1 as UiComposer
                    ScheduledMessageList.ScheduledMessageListContent(
                        state,
                        onCreate,
                        onEdit,
                        composer,
                        ChangedFlags.update(1),
                    )
                }
                Unit
            }
            // Applies a drag step. It subtracts the offset already accumulated from p1, passes the
            // result through calls on state and on the scope's logic, and adds what comes back to
            // offsetY. Because offsetY is a shared Ref.FloatRef, each call starts from the total
            // left by earlier calls.
            2 -> {
                kotlin.run {
                    val offsetY = first as Ref.FloatRef
                    val state = second as androidx.compose.foundation.gestures.x
                    val loadMoreState = third as ScrollingScope
                    val delta = p1 as Float
                    val dragOffset = state.h(state.d(delta - offsetY.element))
                    val logic = loadMoreState.logic
                    val consumed = state.d(state.g(logic.c(logic.k, dragOffset, 1)))
                    // With offsetY at 10 and p1 at 25, the value fed in is 15. Whatever is
                    // returned is added, so the next call subtracts the new total.
                    offsetY.element += consumed
                }
                Unit
            }
            // Forwards the three captured values and p1 to one call with a fixed ChangedFlags
            // value; p2 is not read.
            3 -> {
                kotlin.run {
                    val taskViewModel = first as ScreenNavigator
                    val cameraController = second as com.stripe.android.identity.viewmodel.c
                    val onTaskPhoneSelected = third as com.stripe.android.identity.viewmodel.e
                    val composer = p1 as UiComposer
                    com.stripe.android.identity.ui.c0.j(
                        taskViewModel,
                        cameraController,
                        onTaskPhoneSelected,
                        composer,
                        ChangedFlags.update(577),
                    )
                }
                Unit
            }
            // Passes state, callback and modifier in field order. The caller's change bits in p2
            // are replaced by ChangedFlags.update(1).
            4 -> {
                kotlin.run {
                    val dependencies = first as ShareSnippetState
                    val selectedBackgroundImageWidth = second as Function1<*, *>
                    val modifier = third as UiModifier
                    val composer = p1 as UiComposer
                    ActivityBar.ShareSnippet(
                        dependencies,
                        selectedBackgroundImageWidth,
                        modifier,
                        composer,
                        ChangedFlags.update(1),
                    )
                }
                Unit
            }
            // Forwards state, callback and modifier in constructor order; p2 is ignored.
            5 -> {
                kotlin.run {
                    val state = first as ExpandableSectionState
                    val onSearchTextChanged = second as ((String) -> Unit)
                    val modifier = third as UiModifier
                    val composer = p1 as UiComposer
                    CallFilterSetOps.ExpandableSection(
                        state,
                        onSearchTextChanged,
                        modifier,
                        composer,
                        ChangedFlags.update(9),
                    )
                }
                Unit
            }
            // Remembers a value built from all three captured values and passes it, with a
            // full-size modifier, to a layout call.
            6 -> {
                kotlin.run {
                    val bottomBar = first as androidx.compose.runtime.internal.a
                    val floatingActionButton = second as Function2<*, *, *>
                    val dragHandle = third as Function3<*, *, *, *>
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val modifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f)
                        // The eager or, unlike ||, evaluates every changed call. The composer
                        // therefore compares and records all three inputs on each pass instead of
                        // stopping at the first change.
                        val invalid = composer.changed(bottomBar) or composer.changed(floatingActionButton) or
                            composer.changed(dragHandle)
                        var layoutReason: Any? = composer.rememberedValue()
                        // Rebuilds when any input changed, or on the first pass while the slot
                        // still holds the empty sentinel; otherwise the stored value is reused.
                        if (invalid || layoutReason === empty) {
                            layoutReason = androidx.compose.material.o(bottomBar, floatingActionButton, dragHandle)
                            composer.updateRememberedValue(layoutReason)
                        }
                        androidx.compose.ui.layout.e.a(modifier, layoutReason as Function2<*, *, *>, composer, 6, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Renders three menu items: open, copy and share. Each has its own remembered
            // TaskLinkAction over the same three captured values, distinguished only by the last
            // argument 0, 1 or 2.
            7 -> {
                kotlin.run {
                    val billingViewModel = first as TaskLinkHandler
                    val getViewModel = second as Function1<*, *>
                    val formatDuration = third as String
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val contentDescription = Icon.MenuActionOpen
                        val onSaveClick = StringResources.stringResource(
                            com.telmelia.R.string.task_detail_link_open,
                            composer,
                        )
                        val invalidOpen = composer.changed(billingViewModel) or composer.changed(getViewModel) or
                            composer.changed(formatDuration)
                        // Each remember block reads the composer's next stored value. The open,
                        // copy and share actions must stay in this fixed order, because skipping
                        // or moving one would hand its slot to another.
                        var openAction: Any? = composer.rememberedValue()
                        if (invalidOpen || openAction === empty) {
                            openAction = TaskLinkAction(billingViewModel, getViewModel, formatDuration, 0)
                            composer.updateRememberedValue(openAction)
                        }
                        MenuItems.MenuItem(
                            onSaveClick, openAction as () -> Unit, null, contentDescription, false, false,
                            null, null, null, composer, 3072, 500,
                        )
                        val contentDescription2 = Icon.MenuActionCopy
                        val onSaveClick2 = StringResources.stringResource(
                            com.telmelia.R.string.task_detail_link_copy,
                            composer,
                        )
                        val invalidCopy = composer.changed(billingViewModel) or composer.changed(getViewModel) or
                            composer.changed(formatDuration)
                        var copyAction: Any? = composer.rememberedValue()
                        if (invalidCopy || copyAction === empty) {
                            copyAction = TaskLinkAction(billingViewModel, getViewModel, formatDuration, 1)
                            composer.updateRememberedValue(copyAction)
                        }
                        MenuItems.MenuItem(
                            onSaveClick2, copyAction as () -> Unit, null, contentDescription2, false, false,
                            null, null, null, composer, 3072, 500,
                        )
                        val contentDescription3 = Icon.MenuActionShare
                        val shouldCrossfade = StringResources.stringResource(
                            com.telmelia.R.string.task_detail_link_share,
                            composer,
                        )
                        val invalidShare = composer.changed(billingViewModel) or composer.changed(getViewModel) or
                            composer.changed(formatDuration)
                        var shareAction: Any? = composer.rememberedValue()
                        if (invalidShare || shareAction === empty) {
                            shareAction = TaskLinkAction(billingViewModel, getViewModel, formatDuration, 2)
                            composer.updateRememberedValue(shareAction)
                        }
                        MenuItems.MenuItem(
                            shouldCrossfade, shareAction as () -> Unit, null, contentDescription3, false, false,
                            null, null, null, composer, 3072, 500,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Passes third, the draft, before second, the callback, which matches the callee's
            // parameter order rather than the field order. p2 is ignored.
            8 -> {
                kotlin.run {
                    val task = first as TaskItem
                    val describeContents = second as Function1<*, *>
                    val taskDraft = third as TaskDraft
                    val composer = p1 as UiComposer
                    TaskDetailFields.TaskDetailFieldsEditor(
                        task,
                        taskDraft,
                        describeContents,
                        composer,
                        ChangedFlags.update(1),
                    )
                }
                Unit
            }
            // Builds the contextual menu for one task state, forwarding the captured callback and
            // modifier; p2 is ignored.
            9 -> {
                kotlin.run {
                    val taskState = first as TaskListItemState
                    val dispatchTaskEvent = second as Function1<*, *>
                    val optInFlow = third as UiModifier
                    val composer = p1 as UiComposer
                    TaskContextualMenus.taskContextualMenu(
                        taskState,
                        dispatchTaskEvent,
                        optInFlow,
                        composer,
                        ChangedFlags.update(1),
                    )
                }
                Unit
            }
            // Forwards screen, event callback and modifier, with ChangedFlags.update(385) in place
            // of p2.
            10 -> {
                kotlin.run {
                    val screen = first as TaskDetailScreen
                    val onTaskEvent = second as Function1<*, *>
                    val stateHolder = third as UiModifier
                    val composer = p1 as UiComposer
                    TaskDetailScreens.TaskDetailScreenContent(
                        screen,
                        onTaskEvent,
                        stateHolder,
                        composer,
                        ChangedFlags.update(385),
                    )
                }
                Unit
            }
            // Shows the captured icon with a label chosen from the attachment category of uiState,
            // tinted with colors.iconTint.
            11 -> {
                kotlin.run {
                    val type = first as Icon
                    val uiState = second as DirectConversation
                    val colors = third as AppColors
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val adapter = PolymorphicAdapter.typeAdapterFifteen
                        // Ordinal 0 yields an empty label; 1, 2 and 3 pick the contact, file and
                        // media description strings; any other ordinal throws. For example,
                        // ordinal 2 reaches the inner else and loads
                        // content_description_file_attachment.
                        val ordinal = uiState.attachment.category.ordinal
                        val coerceToNow: String
                        if (ordinal != 0) {
                            val key: Int
                            val resId: Int
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw SharedHelpers.unexpectedBranch(-1682105742, composer, false)
                                    }
                                    key = -1682091670
                                    resId = com.telmelia.R.string.content_description_media_attachment
                                } else {
                                    key = -1682096759
                                    resId = com.telmelia.R.string.content_description_file_attachment
                                }
                            } else {
                                key = -1682101684
                                resId = com.telmelia.R.string.content_description_contact_attachment
                            }
                            coerceToNow = ComposeStrings.stringResourceWithKey(composer, key, resId, composer, false)
                        } else {
                            // Starts and ends an empty replace group, so this path still records a
                            // group, then uses an empty label.
                            composer.startReplaceGroup(-605613906)
                            composer.endReplaceGroup(false)
                            coerceToNow = ""
                        }
                        adapter.IconWithLabel(type, coerceToNow, colors.iconTint, null, composer, 24576)
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Shows the captured time string in the headlineRegular style with the secondary text
            // color. The remaining Text arguments are passed as null, zero or false.
            12 -> {
                kotlin.run {
                    val styles = first as AppTypography
                    val colors = second as AppColors
                    val time = third as String
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val style = styles.headlineRegular
                        Texts.Text(
                            time, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 131066,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // As in branch 1, the lambda comes from third and the modifier from second. They are
            // passed as item, click handler, modifier, in that order.
            13 -> {
                kotlin.run {
                    val item = first as SelectableItem
                    val onClick = third as () -> Unit
                    val selected = second as UiModifier
                    val composer = p1 as UiComposer
                    ComposeComponents.SelectableListItem(
                        item,
                        onClick,
                        selected,
                        composer,
                        ChangedFlags.update(393),
                    )
                }
                Unit
            }
            // For each ValueSetter in the snapshot p1 whose entry in the history's states map is a
            // non-null String, adds a StateChange2 to the shared set.
            14 -> {
                kotlin.run {
                    val lock = first as ReentrantLock
                    val stateChangeHistory = second as CircuitStateHistory
                    val stateChanges = third as LinkedHashSet<StateChange2>
                    val snapshot = p1 as Set<*>
                    for (state in snapshot) {
                        // Elements of any other type are skipped without taking the lock.
                        if (state !is ValueSetter<*>) continue
                        // The lock is held per element, around both the history lookup and the
                        // add, so other holders of the same lock can run between elements. finally
                        // releases it even when the cast or the add throws.
                        lock.lock()
                        try {
                            val cached = stateChangeHistory.states[state] as String?
                            if (cached != null) {
                                // Because stateChanges is a LinkedHashSet, a change equal by
                                // StateChange2 equality to one already present is not added again,
                                // and iteration follows first insertion.
                                stateChanges.add(StateChange2(state, cached))
                            }
                        } finally {
                            lock.unlock()
                        }
                    }
                }
                Unit
            }
            // Forwards the two strings and the callback to one call; p2 is ignored.
            15 -> {
                kotlin.run {
                    val title = first as String
                    val description = second as String
                    val imeAction = third as () -> Unit
                    val composer = p1 as UiComposer
                    com.stripe.android.identity.ui.w.e(
                        title,
                        description,
                        imeAction,
                        composer,
                        ChangedFlags.update(49),
                    )
                }
                Unit
            }
            // Renders one phone number row. The label comes from formattedNumber, the expanded
            // flag from state.value, and there are four remembered actions.
            16 -> {
                kotlin.run {
                    val contact = first as PhoneNumberItem
                    val onRowClicked = second as Function1<*, *>
                    val state = third as ValueSetter<*>
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val label = contact.formattedNumber
                        // The cast fails if the state holds anything but a Boolean.
                        val isExpanded = state.value as Boolean
                        var numberAndToggle: Any? = composer.rememberedValue()
                        // The toggle action depends only on state, so it is created once, while
                        // the slot is empty, and never rebuilt.
                        if (numberAndToggle === empty) {
                            numberAndToggle = StateUpdateAction(state, 24)
                            composer.updateRememberedValue(numberAndToggle)
                        }
                        // The call, text and edit actions are rebuilt when onRowClicked or the
                        // contact instance changes. They differ only in the last argument: 0, 1 or
                        // 2.
                        val invalidCall = composer.changed(onRowClicked) or composer.changedInstance(contact)
                        var openCallingApp: Any? = composer.rememberedValue()
                        if (invalidCall || openCallingApp === empty) {
                            openCallingApp = PersonPhoneNumberAction(onRowClicked, contact, 0)
                            composer.updateRememberedValue(openCallingApp)
                        }
                        val invalidText = composer.changed(onRowClicked) or composer.changedInstance(contact)
                        var openTextingApp: Any? = composer.rememberedValue()
                        if (invalidText || openTextingApp === empty) {
                            openTextingApp = PersonPhoneNumberAction(onRowClicked, contact, 1)
                            composer.updateRememberedValue(openTextingApp)
                        }
                        val invalidEdit = composer.changed(onRowClicked) or composer.changedInstance(contact)
                        var openEditNumberDialog: Any? = composer.rememberedValue()
                        if (invalidEdit || openEditNumberDialog === empty) {
                            openEditNumberDialog = PersonPhoneNumberAction(onRowClicked, contact, 2)
                            composer.updateRememberedValue(openEditNumberDialog)
                        }
                        AppHelpers.renderActionChoiceRow(
                            label,
                            isExpanded,
                            numberAndToggle as () -> Unit,
                            openCallingApp as () -> Unit,
                            openTextingApp as () -> Unit,
                            openEditNumberDialog as () -> Unit,
                            null,
                            composer,
                            384,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Follows the same pattern as branch 16, for an email row. It has a toggle over
            // isExpanded that is created once, plus two EventDispatchAction instances, 0 and 1,
            // rebuilt when onEvent or member changes.
            17 -> {
                kotlin.run {
                    val member = first as TeamMemberEmail
                    val onEvent = second as Function1<*, *>
                    val isExpanded = third as ValueSetter<*>
                    val composer = p1 as UiComposer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val label = member.email
                        val isExpanded2 = isExpanded.value as Boolean
                        var emailAndToggle: Any? = composer.rememberedValue()
                        if (emailAndToggle === empty) {
                            emailAndToggle = StateUpdateAction(isExpanded, 27)
                            composer.updateRememberedValue(emailAndToggle)
                        }
                        val invalidEdit = composer.changed(onEvent) or composer.changedInstance(member)
                        var openEditEmailDialog: Any? = composer.rememberedValue()
                        if (invalidEdit || openEditEmailDialog === empty) {
                            openEditEmailDialog = EventDispatchAction(onEvent, member, 0)
                            composer.updateRememberedValue(openEditEmailDialog)
                        }
                        val invalidDelete = composer.changed(onEvent) or composer.changedInstance(member)
                        var openDeleteEmailDialog: Any? = composer.rememberedValue()
                        if (invalidDelete || openDeleteEmailDialog === empty) {
                            openDeleteEmailDialog = EventDispatchAction(onEvent, member, 1)
                            composer.updateRememberedValue(openDeleteEmailDialog)
                        }
                        AppHelpers.renderActionToggle(
                            label,
                            isExpanded2,
                            emailAndToggle as () -> Unit,
                            openEditEmailDialog as () -> Unit,
                            openDeleteEmailDialog as () -> Unit,
                            null,
                            composer,
                            384,
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
                Unit
            }
            // Passes third as onDismiss ahead of second as onFocusChanged, so swapping constructor
            // arguments swaps these callbacks.
            18 -> {
                kotlin.run {
                    val uiState = first as WelcomeTooltipState
                    val onDismiss = third as () -> Unit
                    val onFocusChanged = second as () -> Unit
                    val composer = p1 as UiComposer
                    WelcomeTooltips.WelcomeTooltipWithState(
                        uiState,
                        onDismiss,
                        onFocusChanged,
                        composer,
                        ChangedFlags.update(1),
                    )
                }
                Unit
            }
            // Points the URL at baseUrl followed by system-user. A pageToken query parameter is
            // added only when a token was captured; a null token sends none.
            19 -> {
                kotlin.run {
                    val getContentType = first as AccountServiceImpl
                    val snapshotShadowReference = second as String?
                    val coroutineContext = third as HttpRequestBuilder
                    val task = p1 as URLBuilder
                    // No separator is inserted, so baseUrl must already end with a slash for
                    // system-user to form its own path segment.
                    task.takeFrom(getContentType.baseUrl + "system-user")
                    if (snapshotShadowReference != null) {
                        coroutineContext.parameter("pageToken", snapshotShadowReference)
                    }
                }
                Unit
            }
            // Targets activity/bulk and sends the captured string as a single ids parameter when
            // it is non-null.
            20 -> {
                kotlin.run {
                    val getContentType = first as CommunicationServiceImpl
                    val snapshotShadowReference = second as String?
                    val coroutineContext = third as HttpRequestBuilder
                    val manager = p1 as URLBuilder
                    manager.takeFrom(getContentType.baseUrl + "activity/bulk")
                    if (snapshotShadowReference != null) {
                        coroutineContext.parameter("ids", snapshotShadowReference)
                    }
                }
                Unit
            }
            // Builds activity/{id}/labels/{label} with both parts path-encoded, so a space becomes
            // %20. toString turns a null value into the text null, which then appears in the path.
            21 -> {
                kotlin.run {
                    val getContentType = first as CommunicationServiceImpl
                    val snapshotShadowReference = second as String?
                    val taskLabel = third as String?
                    val task = p1 as URLBuilder
                    task.takeFrom("${getContentType.baseUrl}activity/${snapshotShadowReference.toString().encodeURLPath()}/labels/${taskLabel.toString().encodeURLPath()}")
                }
                Unit
            }
            // Targets conversation/unreadCount and repeats phoneNumberIds[] once per non-null id.
            // For example, [a, null, b] gives two parameters, and a null list gives none.
            22 -> {
                kotlin.run {
                    val getContentType = first as CommunicationServiceImpl
                    val conversationIds = second as List<String?>?
                    val coroutineContext = third as HttpRequestBuilder
                    val task = p1 as URLBuilder
                    task.takeFrom(getContentType.baseUrl + "conversation/unreadCount")
                    if (conversationIds != null) {
                        val nonNullConversationIds = conversationIds.filterNotNull()
                        nonNullConversationIds.forEach { conversationId: String ->
                            coroutineContext.parameter("phoneNumberIds[]", conversationId)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Every caseIndex not matched above, negatives included, requests baseUrl followed
                // by token, with an optional platform parameter. run still yields Unit here,
                // because the block ends in an if without else.
                kotlin.run {
                    val getContentType = first as VoiceServiceImpl
                    val snapshotShadowReference = second as String?
                    val coroutineContext = third as HttpRequestBuilder
                    val task = p1 as URLBuilder
                    task.takeFrom(getContentType.baseUrl + "token")
                    if (snapshotShadowReference != null) {
                        coroutineContext.parameter("platform", snapshotShadowReference)
                    }
                }
            }
        }
    }
}
