/*
 * Packs many unrelated one-argument callbacks into one function object: three captured values plus
 * an integer kind, with invoke casting the captures and the argument to whatever that kind
 * expects. The kinds cover Compose placement, drawing, semantics and lazy-list building, task
 * filter events, log attribute filling, lifecycle and registry bookkeeping that returns
 * disposables, DataStore notification tracking, and a two-pass SQL read of phone numbers. The
 * object holds no mutable state of its own; each call works on the objects it captured or
 * receives, and several branches also read static keys and properties. Pairing a kind with
 * captures of the wrong types fails with a ClassCastException at the first cast. The two secondary
 * constructors fix the kind at 7 and 5.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ModalBottomSheetValue
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.lifecycle.Lifecycle
import com.apollographql.cache.normalized.FetchPolicy
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User
import com.telmelia.featurev2.tasklist.GlobalTaskListPresenter
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList.QuickFilter
import com.telmelia.graphql.pagination.GraphQlPagingSource
import com.telmelia.graphql.pagination.LoadStateWrapper.PageState
import com.telmelia.models.call.PhoneCall.Role
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The three values are captured once and never reassigned; kind selects the branch of invoke, and
 * any value outside 0 to 28, negatives included, falls into the last branch.
 */
class DispatchingLambda6(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Fixes kind 7 and keeps only id, keyName and setKey; the notificationPreferences argument is
     * not stored, because kind 7 reaches its keys and helpers through NotificationPreferences
     * directly.
     */
    constructor(
        notificationPreferences: NotificationPreferences,
        id: String,
        keyName: String,
        setKey: Preferences.Key<Set<String>>
    ) : this(id, keyName, setKey, 7)

    /**
     * Fixes kind 5 and reorders the captures so user, filtersState and panelOpenState land in
     * first, second and third; presenter is not kept.
     */
    constructor(
        user: User,
        presenter: GlobalTaskListPresenter,
        filtersState: TraceableState,
        panelOpenState: TraceableState
    ) : this(user, filtersState, panelOpenState, 5)

    /**
     * Each branch casts first, second, third and the argument to its own types, so a wrong kind
     * throws ClassCastException before any side effect. Most branches return Unit. Some return an
     * object the caller must hold on to, such as a disposable, a state holder or a result list,
     * and kind 7 returns null.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutHolder = first as LayoutDirectionHolder
                val node = second as AnchoredDragMeasureNode
                val placeable = third as Placeable
                val scope = argument as CanvasDrawer
                // When reversed, the offset comes from d().c applied to the current value of h;
                // otherwise it comes from g().
                val reversed = layoutHolder.isReversed()
                val draggableState = node.anchoredDraggableState
                val offset = if (reversed) draggableState.d().c(node.anchoredDraggableState.h.getValue()) else draggableState.g()
                val orientation = node.orientation
                // Only the axis matching the node's orientation gets the offset and the other
                // stays 0. For a horizontal node with offset 12.6 the placeable goes to (13, 0)
                // after roundToInt.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                CanvasDrawer.placeAt(scope, placeable, x.roundToInt(), y.roundToInt())
                return Unit
            }

            1 -> {
                val onChange = first as (Any?) -> Any?
                val onCurrentChange = second as (Any?) -> Any?
                val state = third as ValueSetter
                // onChange receives the new text. onCurrentChange receives the text of the
                // TextFieldValue that state holds right now. This branch never writes state, so
                // that is still the older text unless something else has updated it first.
                val newValue = argument as TextFieldValue
                val annotatedString = newValue.annotatedString
                onChange.invoke(annotatedString.text)
                onCurrentChange.invoke((state.value as TextFieldValue).annotatedString.text)
                // The returned holder wraps the new text, not the text read from state.
                return ObservableStringHolder(annotatedString.text)
            }

            2 -> {
                val title = first as String
                val actionLabel = second as String
                val onClick = third as () -> Any?
                val semantics = argument as SemanticsNode
                // Joins title and action label with a period and a space, so Task and Open give
                // the text Task. Open.
                androidx.compose.ui.semantics.f.i(semantics, "$title. $actionLabel")
                androidx.compose.ui.semantics.f.q(semantics, 0)
                // The action is registered under actionLabel, and its handler is a ClickLambda of
                // kind 16 built around the captured onClick.
                androidx.compose.ui.semantics.f.d(semantics, actionLabel, ClickLambda(16, onClick))
                return Unit
            }

            3 -> {
                val registry = first as FragmentTagRegistry
                val fragment = second as androidx.fragment.app.p
                val params = third as BackStackEntryParams
                val owner = argument as LifecycleProvider?
                val alreadyAdded = registry.entries.any { it.first == fragment.tag }
                // Nothing is done when no owner is passed. This branch never adds to
                // registry.entries itself.
                if (owner != null && !alreadyAdded) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED.
                    // The observer is therefore attached at CREATED or later and skipped while the
                    // view lifecycle is initialized or destroyed.
                    if ((lifecycle as LifecycleStateRegistry).state
                            .compareTo(Lifecycle.State.CREATED) >= 0
                    ) {
                        // The factory receives params, and its result must be a LifecycleListener
                        // or the cast throws.
                        lifecycle.addObserver(registry.observerFactory.invoke(params) as LifecycleListener)
                    }
                }
                return Unit
            }

            4 -> {
                val items = first as List<Any?>
                val onItemClick = second as (Any?) -> Any?
                val selectedId = third as String
                val builder = argument as LazyListBuilder
                // A new FunctionDispatcher of kind 4 is built on every call and wrapped with items
                // in the SwitchedFunction1 passed as the interval's second argument.
                val dispatcher = FunctionDispatcher(4)
                // One interval covers all items.size entries, and its content receives selectedId,
                // items and onItemClick. An empty list still adds an interval, but with zero
                // items.
                builder.addInterval(
                    items.size, SwitchedFunction1(
                        4,
                        dispatcher,
                        items
                    ), ListAccessLambda(27, items), androidx.compose.runtime.internal.a(
                        802480018, ListItemContent(
                            selectedId, items, onItemClick
                        ), true
                    )
                )
                return Unit
            }

            5 -> {
                val user = first as User
                val filtersState = second as TraceableState
                val panelOpenState = third as TraceableState
                val event = argument as FilterEvent2
                // Events are checked in order. Singleton events are compared with their INSTANCE
                // by equality, and data events are matched by type.
                if (event is ApplyQuickFilterAction) {
                    // The old filters are read before the write so the tracked change can be
                    // computed from the old and new values.
                    val previousFilters = filtersState.getValue() as TaskFilters
                    // filterProperties[0] names the filters property and filterProperties[1] the
                    // panel-open property for every setValueFor call in this branch.
                    filtersState.setValueFor(
                        previousFilters.withQuickFilter(event.filter, user),
                        GlobalTaskListPresenter.filterProperties[0]
                    )
                    val currentFilters = filtersState.getValue() as TaskFilters
                    // diffFilters takes the new filters first and the old ones second, here and in
                    // the ApplyMoreFilters case.
                    GlobalTaskListPresenter.trackFilterEvents(HttpMethod2.diffFilters(currentFilters, previousFilters))
                } else if (event == FilterPanelOpened.INSTANCE) {
                    val property = GlobalTaskListPresenter.filterProperties[1]
                    panelOpenState.setValueFor(true, property)
                } else if (event is ApplyMoreFilters) {
                    var taskFilters = event.filters
                    // When the chosen status is Completed, the incoming filters are replaced by
                    // their reset() result before they are compared and stored.
                    if (taskFilters.selectedStatus == QuickFilter.Completed) {
                        taskFilters = taskFilters.reset()
                    }
                    // The diff is taken against the filters still stored, before the write below
                    // replaces them.
                    val changes = HttpMethod2.diffFilters(taskFilters, filtersState.getValue() as TaskFilters)
                    val filterProperties = GlobalTaskListPresenter.filterProperties
                    filtersState.setValueFor(taskFilters, filterProperties[0])
                    // Changes are tracked only while the panel-open flag is false. The flag is
                    // then set to false whichever way this test went.
                    if (panelOpenState.getValue() as Boolean == false) {
                        GlobalTaskListPresenter.trackFilterEvents(changes)
                    }
                    panelOpenState.setValueFor(false, filterProperties[1])
                } else if (event == FilterPanelClosed.INSTANCE) {
                    val property = GlobalTaskListPresenter.filterProperties[1]
                    panelOpenState.setValueFor(false, property)
                } else if (event == ResetFilters.INSTANCE) {
                    // The current filters are read before they are replaced, so the cleared names
                    // describe what the reset removes.
                    val newFilters = filtersState.getValue() as TaskFilters
                    val list = mutableListOf<String>()
                    if (newFilters.selectedStatus != QuickFilter.ToDo) {
                        list.add(HttpMethod2.quickFilterName(newFilters.selectedStatus))
                    }
                    if (newFilters.isTimeSensitive) list += "time_sensitive"
                    if (newFilters.assignee != null) list += "assignee"
                    if (newFilters.conversation != null) list += "conversation"
                    if (newFilters.dueDateSelection != null) list += "due_date"
                    if (newFilters.inboxes.isNotEmpty()) list += "inbox"
                    // A TaskFilters built with no arguments is stored as the reset value.
                    filtersState.setValueFor(TaskFilters(), GlobalTaskListPresenter.filterProperties[0])
                    val filterChanges =
                        TaskFilterChanges(applied = emptyList(), cleared = list)
                    GlobalTaskListPresenter.trackFilterEvents(filterChanges)
                } else {
                    // Unmatched events go to throwNoWhenBranch. The null return runs only if that
                    // call returns.
                    CompositeAdapter.throwNoWhenBranch()
                    return null
                }
                return Unit
            }

            6 -> {
                // Tags a log record with the paging source's operation name, the query name and
                // the fetch policy's string form.
                val pagingSource = first as GraphQlPagingSource
                val query = second as ViewListener
                val fetchPolicy = third as FetchPolicy
                val extras = argument as Extras
                extras.putAttribute(
                    "pagingSource",
                    pagingSource.getOperationName()
                )
                extras.putAttribute("queryName", query.name())
                extras.putAttribute("fetchPolicy", fetchPolicy.toString())
                return Unit
            }

            7 -> {
                val id = first as String
                val keyName = second as String
                val setKey = third as Preferences.Key<Set<String>>
                val preferences = argument as MutablePreferences
                // Limit checked against the shared count stored under countKey.
                val lengthToTrack = 30L
                val countKey = NotificationPreferences.countKey
                val lastKey = NotificationPreferences.lastKey
                // If id equals the last stored id, it is not counted again, and only which key
                // holds it may change.
                if (PreferenceValues.getPreferenceOrDefault(
                        preferences, lastKey,
                        ""
                    ) as String == id
                ) {
                    val key = NotificationPreferences.findKeyContaining(preferences, id)
                    // When id sits under a key other than keyName, it is removed from that key and
                    // added to setKey. The count and lastKey stay as they are. If no key holds id,
                    // or keyName already does, nothing is written.
                    if (key != null && key.name != keyName) {
                        NotificationPreferences.removeFromKeys(preferences, id)
                        val stored = PreferenceValues.getPreferenceOrDefault(
                            preferences,
                            setKey,
                            hashSetOf<String>()
                        ) as Set<String>
                        // The stored set is copied into a new HashSet, and the copy is written
                        // back with set.
                        val h = HashSet(stored)
                        h.add(id)
                        preferences.set(setKey, h)
                    }
                } else {
                    // Example: with 5 tracked ids the count becomes 6 after this call. At a stored
                    // count of exactly 29 the eviction below first lowers it to 28, and it is then
                    // written back as 29.
                    var trackedCount =
                        PreferenceValues.getPreferenceOrDefault(preferences, countKey, 0L) as Long
                    // Once the limit is reached, the smallest stored entry of all string sets is evicted.
                    if (trackedCount + 1 == lengthToTrack) {
                        val currentCount =
                            PreferenceValues.getPreferenceOrDefault(preferences, countKey, 0L) as Long
                        var smallestSet: Set<String> = hashSetOf<String>()
                        var smallestString: String? = null
                        var smallestStringKey = ""
                        // Scans every preference whose value is a set and keeps the string that is
                        // smallest in String order, along with its set and key name. On ties the
                        // first one found stays, because equal candidates are skipped.
                        for (entry in preferences.asMap()) {
                            val value = entry.value
                            if (value is Set<*>) {
                                value as Set<String>
                                for (candidate in value) {
                                    if (smallestString != null && smallestString <= candidate) {
                                        continue
                                    }
                                    smallestStringKey = entry.key.name
                                    smallestString = candidate
                                    smallestSet = value
                                }
                            }
                        }
                        // The owning set, minus that string, is written back under a string-set
                        // key rebuilt from the stored key name.
                        val h = HashSet(smallestSet)
                        h.remove(smallestString)
                        preferences.set(PreferencesKeys.stringSetKey(smallestStringKey), h)
                        // The decrement starts from the count read again just before the scan.
                        trackedCount = currentCount - 1
                        preferences.set(countKey, trackedCount)
                    }
                    val stored = PreferenceValues.getPreferenceOrDefault(
                        preferences,
                        setKey,
                        hashSetOf<String>()
                    ) as Set<String>
                    val h = HashSet(stored)
                    h.add(id)
                    preferences.set(setKey, h)
                    // The count and lastKey are written after the set, all in the same
                    // MutablePreferences.
                    preferences.set(countKey, trackedCount + 1)
                    preferences.set(lastKey, id)
                }
                // Returns null rather than Unit.
                return null
            }

            8 -> {
                val roomId = first as RoomId
                val participantId = second as String
                val result = third as UseCaseResult
                val extras = argument as Extras
                extras.putRoomId(roomId.id)
                extras.putAttribute("participantId", participantId)
                // The result must be a Failure. Any other UseCaseResult throws ClassCastException
                // after the room and participant attributes are already written.
                extras.putErrorMessage((result as Failure).message)
                val tags = extras.tags
                // Both tags are added after the attributes; CALL_FLOW comes first.
                tags.add("CALL_FLOW")
                tags.add("CALL_HOLD")
                return Unit
            }

            // Passes the three captures and the string argument straight to HttpCacheKt.a and
            // returns that call's result unchanged.
            9 -> return HttpCacheKt.a(
                first as OutgoingContent,
                second as (Any?) -> Any?,
                third as (Any?) -> Any?,
                argument as String
            )

            10 -> {
                val items = first as ReadOnlyList
                val onItemClick = second as (Any?) -> Any?
                val colors = third as ThemeColors
                val builder = argument as LazyListBuilder
                // Same interval pattern as kind 4, but the second argument is null and the item
                // content receives colors instead of a selected id.
                builder.addInterval(
                    items.size,
                    null,
                    ListAccessLambda(29, items),
                    androidx.compose.runtime.internal.a(
                        802480018, ListItemContent3(
                            items,
                            onItemClick,
                            colors
                        ), true
                    )
                )
                return Unit
            }

            11 -> {
                val thread = first as ConversationThread
                val callFlows = second as CallFlows
                val onItemClick = third as (Any?) -> Any?
                val builder = argument as LazyListBuilder
                // The resolved footer is added only when the thread is resolved and both
                // resolvedBy and resolvedAt are present. It is added before the paged items.
                if (thread.isResolved && thread.resolvedBy != null && thread.resolvedAt != null) {
                    LazyListBuilder.item(
                        builder,
                        "resolved_footer",
                        androidx.compose.runtime.internal.a(
                            2064059949, ComposeBlockFunction(
                                thread,
                                24
                            ), true
                        ), 2
                    )
                }
                val pagedItems = callFlows.pagedItems
                // The item count comes from pagedItems.size() and the per-item mapping from
                // ScreenRouteMapper kind 24. Each row's content receives callFlows and
                // onItemClick.
                LazyListBuilder.items(
                    builder, pagedItems.size(), pagedItems.withTransform(ScreenRouteMapper(24)), androidx.compose.runtime.internal.a(
                        336896155, ComposeLambdaDispatcher(
                            11,
                            callFlows,
                            onItemClick
                        ), true
                    ), 4
                )
                // A row keyed nextPageLoading is appended after the items while the paging source
                // reports LOADING.
                if (pagedItems.getSource().pageState == PageState.LOADING) {
                    LazyListBuilder.item(builder, "nextPageLoading", CoroutineLauncher.nextPageLoadingItem, 2)
                }
                return Unit
            }

            12 -> {
                val owner = first as LifecycleProvider
                val target = second as LifecycleStartTarget
                val callback = third as (Any?) -> Any?
                argument as CacheScope
                // One empty ObjectRef is handed to both the binding and the returned
                // DisposableAction, so both see whatever the binding stores in it.
                val observerRef = Ref.ObjectRef<Any?>()
                val binding = LifecycleBinding(target, observerRef, callback, 0)
                // The observer is registered at once. The DisposableAction of kind 4 receives the
                // owner and the same binding, so it holds what it needs to detach it.
                owner.lifecycle.addObserver(binding)
                return DisposableAction(owner, binding, observerRef, 4)
            }

            13 -> {
                val owner = first as LifecycleProvider
                val target = second as LifecycleStopTarget
                val callback = third as (Any?) -> Any?
                argument as CacheScope
                val observerRef = Ref.ObjectRef<Any?>()
                // Mirrors kind 12 with a stop target, binding mode 1 and a DisposableAction of
                // kind 5.
                val binding = LifecycleBinding(target, observerRef, callback, 1)
                owner.lifecycle.addObserver(binding)
                return DisposableAction(owner, binding, observerRef, 5)
            }

            14 -> {
                val source = first as LiveDataSource
                val owner = second as LifecycleProvider
                val state = third as ValueSetter
                argument as CacheScope
                // The consumer forwards observed values into state. The same consumer instance
                // goes into the returned ViewRunnable together with the source.
                val consumer = ForwardingConsumer(state, 2)
                source.observe(owner, consumer)
                return ViewRunnable(7, source, consumer)
            }

            15 -> {
                val dao = first as PhoneNumberPresenceDao
                val phoneNumbers = second as List<Any?>
                val presences = third as List<Any?>
                val connection = argument as Connection2
                // Both inserts share one connection, and phone numbers are written before
                // presences.
                dao.phoneNumberRelation.insert(connection, phoneNumbers)
                dao.presenceRelation.insert(connection, presences)
                return Unit
            }

            16 -> {
                val colorState = first as ValueSetter
                val scaleState = second as ValueProvider8
                val alphaState = third as ValueProvider8
                val layer = argument as GraphicsLayerImpl
                // X and Y scale read the same state, so scaling is uniform. All three values are
                // read as Number and converted to Float.
                layer.setScaleX((scaleState.value as Number).toFloat())
                layer.setScaleY((scaleState.value as Number).toFloat())
                layer.setAlpha((alphaState.value as Number).toFloat())
                // The ambient shadow color is the value field of the ColorHolder in colorState.
                layer.setAmbientShadowColor((colorState.value as ColorHolder).value)
                return Unit
            }

            17 -> {
                val onConfirm = first as ResultHolder
                val onDismiss = second as ResultHolder
                val onCancel = third as ResultHolder
                val event = argument as DialogEvent
                // Each dialog event invokes the payload of its own holder with Unit. Any other
                // event goes to throwNoWhenBranch.
                if (event == DialogConfirmed.INSTANCE) {
                    val unit = Unit
                    onConfirm.payload.invoke(unit)
                } else if (event == DialogDismissed.INSTANCE) {
                    val unit = Unit
                    onDismiss.payload.invoke(unit)
                } else if (event == DialogCancelled.INSTANCE) {
                    val unit = Unit
                    onCancel.payload.invoke(unit)
                } else {
                    CompositeAdapter.throwNoWhenBranch()
                    return null
                }
                return Unit
            }

            18 -> {
                val density = first as Density2
                val onChange = second as (Any?) -> Any?
                val layoutFactory = third as LayoutFactory
                val value = argument as ModalBottomSheetValue
                // Builds a new BottomSheetStateHolder for the given sheet value on every call.
                return BottomSheetStateHolder(value, density, onChange, layoutFactory)
            }

            19 -> {
                val target = first as DisposableTarget
                val routable = second as Routable
                val adapter = third as NullableAdapter2
                argument as CacheScope
                // The argument is only type-checked. The result bundles target, routable and
                // adapter in a DisposableAction of kind 6.
                return DisposableAction(target, routable, adapter, 6)
            }

            20 -> {
                val callId = first as String
                val roomId = second as RoomId
                val phoneNumber = third as PhoneNumber8
                val extras = argument as Extras
                // The CALL_FLOW tag is added before the attributes. The call id is already a
                // String, so toString leaves it unchanged.
                extras.tags.add("CALL_FLOW")
                extras.putAttribute("callId", callId.toString())
                extras.putRoomId(roomId.id)
                extras.putAttribute("participantPhoneNumber", phoneNumber.number)
                return Unit
            }

            21 -> {
                val sizeProvider = first as () -> Any?
                val paddings = second as ColorScheme
                val alignment = third as AlignmentCalculator
                val scope = argument as LayoutParams
                // The size is packed into a Long. The high 32 bits hold the float bits of the
                // width and the low 32 bits those of the height.
                val packedSize = (sizeProvider.invoke() as PackedSize2).packedValue
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A zero or negative width draws the content without any clipping.
                if (width > 0f) {
                    // A margin of 4, converted with toPx, widens the clip on each side.
                    val margin = scope.toPx(4f)
                    val drawScope = scope.drawScope
                    val startPadding = scope.toPx(paddings.startPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(paddings.endPadding(scope.layoutDirection))
                    // The space available for alignment is the draw width minus both paddings. For
                    // example, 360 minus 16 and 16 gives 328.
                    val available = Float.fromBits((drawScope.packedSize() shr 32).toInt()) - startPadding - endPadding
                    val horizontal = alignment.align(
                        size = width.roundToInt(),
                        space = available.roundToInt(),
                        scope.layoutDirection
                    )
                    // Worked example: width 100, align result 114 and start padding 16 give start
                    // 130 and center 180. With a margin of 10 px this gives left 120 and right
                    // 240, clamped to 0 and the draw width.
                    val start = horizontal + startPadding
                    val halfWidth = width / 2f
                    val center = start + halfWidth
                    val left = (center - halfWidth - margin).coerceAtLeast(0f)
                    val totalWidth = Float.fromBits((drawScope.packedSize() shr 32).toInt())
                    val right = (center + halfWidth + margin).coerceAtMost(totalWidth)
                    val height = Float.fromBits((0xffffffffL and packedSize).toInt())
                    // Top and bottom are centred on y = 0, so a height of 40 clips from -20 to 20.
                    val top = -height / 2f
                    val bottom = height / 2f
                    val drawContext = drawScope.drawContext
                    val previousSize = drawContext.currentSize()
                    // The canvas is saved before the clip. The finally block passes the earlier
                    // size to RequestHelpers.updateTimeout even if drawing throws.
                    drawContext.canvas().save()
                    try {
                        (drawContext.transform as CallFlowHolder).clipRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        RequestHelpers.updateTimeout(drawContext, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }

            22 -> {
                val nameQuery = first as String
                val numberQuery = second as String
                val dao = third as PhoneNumberDao_Impl
                val connection = argument as Connection2
                // Matches rows whose name contains nameQuery or whose number equals numberQuery
                // exactly. The two values are bound as text to the placeholders in that order.
                val statement = connection.prepare("\n        SELECT * FROM PhoneNumber\n        WHERE (name LIKE '%' || ? || '%') OR number = ?\n    ")
                // The statement is closed in finally whether reading succeeds or throws.
                return try {
                    statement.bindText(1, nameQuery)
                    statement.bindText(2, numberQuery)
                    // Every column index is resolved before any row is read, so a missing column
                    // throws early.
                    val indexOfId = StatementColumns.getColumnIndexOrThrow(
                        statement,
                        "id"
                    )
                    val indexOfSid =
                        StatementColumns.getColumnIndexOrThrow(statement, "sid")
                    val indexOfNumber =
                        StatementColumns.getColumnIndexOrThrow(statement, "number")
                    val indexOfName =
                        StatementColumns.getColumnIndexOrThrow(statement, "name")
                    val indexOfSymbol =
                        StatementColumns.getColumnIndexOrThrow(statement, "symbol")
                    val indexOfRole =
                        StatementColumns.getColumnIndexOrThrow(statement, "role")
                    val indexOfDnd =
                        StatementColumns.getColumnIndexOrThrow(statement, "dnd")
                    val indexOfTimeout =
                        StatementColumns.getColumnIndexOrThrow(statement, "timeout")
                    val indexOfVoicemail =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "voicemail"
                        )
                    val indexOfVoicemailId =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "voicemailId"
                        )
                    val indexOfAwayVoicemailId =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "awayVoicemailId"
                        )
                    val indexOfAvailabilityHours =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "availabilityHours"
                        )
                    val indexOfCreatedAt =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "createdAt"
                        )
                    val indexOfUpdatedAt =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "updatedAt"
                        )
                    val indexOfReleasedAt =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "releasedAt"
                        )
                    val indexOfMutedUntil =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "mutedUntil"
                        )
                    val indexOfForward =
                        StatementColumns.getColumnIndexOrThrow(statement, "forward")
                    val indexOfOwnerId =
                        StatementColumns.getColumnIndexOrThrow(statement, "ownerId")
                    val indexOfGroupId =
                        StatementColumns.getColumnIndexOrThrow(statement, "groupId")
                    val indexOfDndMessageUrl =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "dndMessageUrl"
                        )
                    val indexOfVoicemailUrl =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "voicemailUrl"
                        )
                    val indexOfAwayVoicemailUrl =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "awayVoicemailUrl"
                        )
                    val indexOfColor =
                        StatementColumns.getColumnIndexOrThrow(statement, "color")
                    val indexOfAutoRecord =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "autoRecord"
                        )
                    val indexOfIsCallTranscriptionEnabled =
                        StatementColumns.getColumnIndexOrThrow(
                            statement,
                            "isCallTranscriptionEnabled"
                        )

                    // Both maps start empty. The first pass fills them with one entry per distinct
                    // id: an empty user list and a null unread count.
                    val itemsCollectionMap = IndexedMap<String, ArrayList<UserEntity>>(0)
                    val unreadCountsMap = IndexedMap<String, PhoneNumberUnreadCountEntity?>(0)

                    while (statement.step()) {
                        val key = statement.getString(indexOfId)
                        if (!itemsCollectionMap.containsKey(key)) {
                            itemsCollectionMap.put(key, arrayListOf<UserEntity>())
                        }

                        unreadCountsMap.put(statement.getString(indexOfId), null)
                    }
                    // reset rewinds the statement so the second loop reads the same rows again
                    // from the start.
                    statement.reset()
                    // Related users and unread counts are loaded into the maps between the two
                    // passes, on the same connection.
                    dao.fetchUsers(connection, itemsCollectionMap)
                    dao.fetchUnreadCounts(connection, unreadCountsMap)

                    val list = mutableListOf<PhoneNumberWithUsersEntity>()
                    while (statement.step()) {
                        // Nullable columns are checked with isNull first. voicemail, autoRecord
                        // and isCallTranscriptionEnabled are read without that check and become
                        // true for any non-zero value.
                        val phoneNumberEntity = PhoneNumberEntity(
                            id = statement.getString(indexOfId),
                            sid = if (statement.isNull(indexOfSid)) null else statement.getString(indexOfSid),
                            number = statement.getString(indexOfNumber),
                            name = if (statement.isNull(indexOfName)) null else statement.getString(indexOfName),
                            symbol = if (statement.isNull(indexOfSymbol)) null else statement.getString(
                                indexOfSymbol
                            ),
                            role = if (statement.isNull(indexOfRole)) null else statement.getString(
                                indexOfRole
                            ),
                            dnd = if (statement.isNull(indexOfDnd)) null else statement.getLong(indexOfDnd)
                                .toInt() != 0,
                            timeout = if (statement.isNull(indexOfTimeout)) null else statement.getLong(
                                indexOfTimeout
                            ).toInt(),
                            voicemail = statement.getLong(indexOfVoicemail).toInt() != 0,
                            voicemailId = if (statement.isNull(indexOfVoicemailId)) null else statement.getString(
                                indexOfVoicemailId
                            ),
                            awayVoicemailId = if (statement.isNull(indexOfAwayVoicemailId)) null else statement.getString(
                                indexOfAwayVoicemailId
                            ),
                            availabilityHours = (
                                if (statement.isNull(
                                        indexOfAvailabilityHours
                                    )
                                ) null else statement.getString(indexOfAvailabilityHours)
                                ).let { json ->
                                    dao.getHelper()
                                    // The availability text, possibly null, goes through
                                    // AvailabilityHoursConverter.parse after dao.getHelper() has
                                    // been called.
                                    AvailabilityHoursConverter.parse(json)
                                },
                            createdAt = if (statement.isNull(indexOfCreatedAt)) null else statement.getString(
                                indexOfCreatedAt
                            ),
                            updatedAt = if (statement.isNull(indexOfUpdatedAt)) null else statement.getString(
                                indexOfUpdatedAt
                            ),
                            releasedAt = if (statement.isNull(indexOfReleasedAt)) null else statement.getString(
                                indexOfReleasedAt
                            ),
                            mutedUntil = if (statement.isNull(indexOfMutedUntil)) null else statement.getString(
                                indexOfMutedUntil
                            ),
                            forward = if (statement.isNull(indexOfForward)) null else statement.getString(
                                indexOfForward
                            ),
                            ownerId = if (statement.isNull(indexOfOwnerId)) null else statement.getString(
                                indexOfOwnerId
                            ),
                            groupId = if (statement.isNull(indexOfGroupId)) null else statement.getString(
                                indexOfGroupId
                            ),
                            dndMessageUrl = if (statement.isNull(indexOfDndMessageUrl)) null else statement.getString(
                                indexOfDndMessageUrl
                            ),
                            voicemailUrl = if (statement.isNull(indexOfVoicemailUrl)) null else statement.getString(
                                indexOfVoicemailUrl
                            ),
                            awayVoicemailUrl = if (statement.isNull(indexOfAwayVoicemailUrl)) null else statement.getString(
                                indexOfAwayVoicemailUrl
                            ),
                            color = if (statement.isNull(indexOfColor)) null else statement.getString(
                                indexOfColor
                            ),
                            settings = PhoneSettingsEntity(
                                autoRecord = statement.getLong(indexOfAutoRecord).toInt() != 0,
                                isCallTranscriptionEnabled = statement.getLong(
                                    indexOfIsCallTranscriptionEnabled
                                ).toInt() != 0
                            )
                        )

                        // The first pass gave every id a list, so this lookup finds one for each
                        // row as long as both passes see the same rows.
                        val localUsers = itemsCollectionMap.getValue(statement.getString(indexOfId))

                        // The unread count is read with a nullable lookup and may be null.
                        val unreadCount = unreadCountsMap[statement.getString(indexOfId)]

                        list.add(
                            PhoneNumberWithUsersEntity(
                                phoneNumberEntity,
                                localUsers,
                                unreadCount
                            )
                        )
                    }

                    // Entities come back in query order, and a query with no rows yields an empty
                    // list.
                    list
                } finally {
                    statement.close()
                }
            }

            23 -> {
                val numbersState = first as PhoneNumbersState
                val colors = second as ThemeColors
                val onNumberClick = third as (Any?) -> Any?
                val builder = argument as LazyListBuilder
                val yourNumbers = numbersState.yourNumbers
                val otherNumbers = numbersState.otherNumbers
                // The your_numbers header is added only when that list has entries. The interval
                // after it is added even when the list is empty and then holds zero items.
                if (!yourNumbers.isEmpty()) {
                    LazyListBuilder.item(
                        builder,
                        "your_numbers",
                        androidx.compose.runtime.internal.a(
                            -1528861013, HeaderRenderer(
                                colors,
                                3
                            ), true
                        ), 2
                    )
                }
                // yourNumbers is read again from numbersState for the interval.
                val yourNumberList = numbersState.yourNumbers
                builder.addInterval(
                    yourNumberList.size, null, IndexedListInvoker(
                        3,
                        yourNumberList
                    ), androidx.compose.runtime.internal.a(
                        802480018, ListItemContent4(
                            yourNumberList, 12, onNumberClick
                        ), true
                    )
                )
                // Same rule for the other_numbers header. Its interval also follows whether the
                // list is empty or not.
                if (!otherNumbers.isEmpty()) {
                    LazyListBuilder.item(
                        builder,
                        "other_numbers",
                        androidx.compose.runtime.internal.a(
                            -662769438, HeaderRenderer(
                                colors,
                                4
                            ), true
                        ), 2
                    )
                }
                builder.addInterval(
                    otherNumbers.size, null, IndexedListInvoker(
                        4,
                        otherNumbers
                    ), androidx.compose.runtime.internal.a(
                        802480018, ListItemContent4(
                            otherNumbers, 13, onNumberClick
                        ), true
                    )
                )
                return Unit
            }

            24 -> {
                val pins = first as List<Any?>
                val conversationId = second as String
                val phoneNumber = third as PhoneNumber5
                val extras = argument as Extras
                // pinCount is the size of the pins list, written as text.
                extras.putAttribute("pinCount", pins.size.toString())
                extras.putAttribute("conversationId", conversationId)
                extras.putAttribute("inboxId", phoneNumber.phoneNumberId)
                return Unit
            }

            25 -> {
                val callState = first as AdditionalCallState
                val role = second as Role
                val participant = third as Participant7
                val extras = argument as Extras
                val participants = callState.participants
                // oldCount is reported as one more than the current participant count, so 3
                // remaining participants log oldCount 4 and newCount 3.
                extras.putAttribute("oldCount", (participants.size + 1).toString())
                extras.putAttribute("newCount", participants.size.toString())
                // Ordinal 3 splits on whether the participant has a contact. Any ordinal above 3
                // goes to throwNoWhenBranch, and null is returned only if that call returns.
                val target = when (role.ordinal) {
                    0 -> "self"
                    1 -> "member"
                    2 -> "inbox"
                    3 -> if (participant.contact != null) "contact" else "number"
                    else -> {
                        CompositeAdapter.throwNoWhenBranch()
                        return null
                    }
                }
                extras.putAttribute("target", target)
                return Unit
            }

            26 -> {
                val registry = first as CallbackRegistry
                val id = second as String
                val callback = third as RegisteredCallback
                argument as CacheScope
                // The callback is stored under id at once. The returned ViewRunnable of kind 12
                // carries the registry and the id.
                registry.callbacks.put(id, callback)
                return ViewRunnable(12, registry, id)
            }

            27 -> {
                val registry = first as ListenerRegistry
                val id = second as String
                val listener = third as RegisteredListener
                argument as CacheScope
                // Same pattern for listeners, with a ViewRunnable of kind 11.
                registry.listeners.put(id, listener)
                return ViewRunnable(11, registry, id)
            }

            28 -> {
                val registry = first as HandlerRegistry
                val id = second as String
                val handler = third as RegisteredHandler
                argument as CacheScope
                // Same pattern for handlers, with a ViewRunnable of kind 13.
                registry.handlers.put(id, handler)
                return ViewRunnable(13, registry, id)
            }

            else -> {
                val registry = first as KeyedRegistry<*>
                // The key is used as is and may be any value, null included.
                val key = second
                val entry = third as MapEntryProvider
                argument as CacheScope
                val activeEntries = registry.activeEntries
                // A key already in activeEntries is passed to throwIllegalArgument with a message
                // built from the key. The null after it is returned only if that call returns.
                return if (activeEntries.containsKey(key)) {
                    val message = MessageFormatter.toStringArgument(
                        key,
                        "Key ",
                        " was used multiple times "
                    )
                    Preconditions6.throwIllegalArgument(message)
                    null
                } else {
                    // Otherwise the key moves from pendingEntries to activeEntries, and a
                    // DisposableAction of kind 8 receives the entry, the registry and the key.
                    registry.pendingEntries.remove(key)
                    activeEntries.put(key, entry)
                    DisposableAction(
                        entry,
                        registry,
                        key,
                        8
                    )
                }
            }
        }
    }
}
