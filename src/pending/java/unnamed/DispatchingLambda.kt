/*
 * Routes one-argument callbacks to one of thirty behaviours, picked by the integer kind fixed at
 * construction. invoke casts target and value to the types its branch expects, so pairing a kind
 * with the wrong objects throws ClassCastException at the first cast. Many branches change target
 * or forward value to it and return Unit. The rest return a computed value such as a list, a
 * Boolean, an Offset or a Float. Kinds 0 to 28 each have a branch, and every other value, negative
 * ones included, falls to the final branch, which builds a loading dialog.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.compose.runtime.Recomposer
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.feature.conversation.customviews.SearchChipView
import com.telmelia.feature.permissions.RolePermissionRequestActivity
import com.telmelia.feature.settings.snippet.list.SnippetListFragment
import com.telmelia.feature.status.SetStatusFragment
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

class DispatchingLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as SearchState3
                val query = value as String
                // Wraps the raw query text in an UpdateQuery event and sends it through the
                // state's event sink.
                state.eventSink(UpdateQuery(query))
                return Unit
            }
            // The target must implement both ValueSink and ValueCollector; value is passed on
            // unchanged.
            1 -> {
                (target as ValueSink as ValueCollector).accept(value)
                return Unit
            }
            2 -> {
                val recomposer = target as androidx.compose.runtime.i
                val cause = value as Throwable
                val closedCause = CancellationException("Recomposer effect job completed", cause)
                // The whole check-and-update runs under the lock on c, so other code taking the
                // same lock never sees the state change without the matching d, r or e update.
                // When d is non-null, the state becomes ShuttingDown, d is cancelled with a
                // CancellationException wrapping the cause, r is cleared and a kind 14
                // SwitchedFunction is registered to run on completion. When d is null, the
                // exception is stored in e and the state goes straight to ShutDown.
                synchronized(recomposer.c) {
                    val currentJob = recomposer.d
                    if (currentJob != null) {
                        recomposer.u.value = Recomposer.State.ShuttingDown
                        currentJob.cancel(closedCause)
                        recomposer.r = null
                        currentJob.invokeOnCompletion(SwitchedFunction(14, recomposer, cause))
                    } else {
                        recomposer.e = closedCause
                        recomposer.u.value = Recomposer.State.ShutDown
                    }
                }
                return Unit
            }
            3 -> {
                (target as EditCommandProcessor).process(value as EditCommand)
                return Unit
            }
            4 -> {
                val voiceToken = target as VoiceToken
                val extras = value as Extras
                // Each call adds both tags again and records the token's expiry as a string
                // attribute.
                extras.tags.add("CALL_FLOW")
                extras.tags.add("CALL_TOKEN")
                extras.putAttribute("token_expiry", voiceToken.expiry.toString())
                return Unit
            }
            5 -> {
                val params = target as ReactionParams
                val reactions = value as List<ReactionSummary>
                // Removes one from the count of the matching reaction and drops it when that count
                // would reach zero; others pass through. For example, with reactions A(3) and
                // B(1): reactionId A gives A(2), B(1), and reactionId B gives A(3) alone.
                return reactions.mapNotNull { reaction ->
                    if (reaction.reactionId == params.reactionId) {
                        if (reaction.count > 1) {
                            reaction.copy(count = reaction.count - 1)
                        } else {
                            null
                        }
                    } else {
                        reaction
                    }
                }
            }
            6 -> {
                val activity = target as RolePermissionRequestActivity
                val extras = value as Extras
                // The role names are joined by List.toString, so the attribute reads as a
                // bracketed, comma-separated list.
                extras.putAttribute("SDK_INT", Build.VERSION.SDK_INT.toString())
                extras.putAttribute(
                    "rolesToRequest",
                    activity.rolesToRequest.map { it.roleName }.toString()
                )
                extras.putAttribute("roleRequestId", activity.roleRequestId)
                return Unit
            }
            7 -> {
                val callback = target as DatabaseCallback
                val connection = value as SqliteConnection
                // Stores the connection on the callback, replacing any earlier one.
                callback.connection = connection
                return Unit
            }
            8 -> {
                val filters = target as CallFilters
                val extras = value as Extras
                // Adds the call filters' parameters to the extras through the shared builder.
                buildCallActivityFilterParams(filters.filters, extras)
                return Unit
            }
            9 -> {
                val mapper = (target as RecordRestorer).restoreRecord as (List<Any?>) -> ScreenRecord?
                val grouped = value as List<Any?>
                val result = RecentItemList()
                val items = result.items

                // Group 0 supplies the recent items, and any item the mapper turns into null is
                // skipped. Every later group is all-or-nothing: a non-list element or a null
                // mapping discards the whole group. A complete group is stored under the screen of
                // its last record, so an empty group, or one whose last screen is null, is
                // dropped, and a later group with the same screen replaces an earlier one. For
                // example, [[a, bad], [b, c]] yields items [A] and groups {screen of C: [B, C]}.
                for ((index, group) in grouped.withIndex()) {
                    val values = group as List<Any?>
                    if (index == 0) {
                        for (rawItem in values) {
                            val record = mapper(rawItem as List<Any?>)
                            if (record != null) {
                                items += record
                            }
                        }
                    } else {
                        val groupRecords = mutableListOf<ScreenRecord>()
                        var failed = false

                        for (rawItem in values) {
                            val rawRecord = rawItem as? List<Any?>
                            if (rawRecord == null) {
                                failed = true
                                break
                            }
                            val record = mapper(rawRecord)
                            if (record == null) {
                                failed = true
                                break
                            }
                            groupRecords += record
                        }

                        if (!failed) {
                            groupRecords.lastOrNull()?.screen?.let { screen ->
                                result.groups[screen] = groupRecords
                            }
                        }
                    }
                }

                // Groups alone do not make a result; without at least one item from group 0 the
                // whole value is null.
                return if (items.isNotEmpty()) result else null
            }
            10 -> {
                val registry = (target as SaveableStateHolder).stateHolder
                // A missing state holder counts as containing every value, so this returns true.
                return registry?.contains(value) ?: true
            }
            11 -> {
                val holder = target as RegistryHolder
                // The key must be non-null; a null value throws here before the registry is
                // consulted.
                val key = value!!
                return holder.registry?.contains(key) ?: true
            }
            12 -> {
                val info = target as ScheduledMessagesInfo
                // The value must be an Int, but the click handler takes no argument.
                value as Int
                info.onViewMessageClick()
                return Unit
            }
            13 -> {
                val state = target as ScrollPositionState
                val delta = value as Float
                // Fractional scroll left over from earlier calls is carried in pendingDelta, so
                // the position advances only by whole units. Example with max 100: position 10,
                // pending 0.3, delta 2.5 gives 12.8, then a rounded step of 3, so position becomes
                // 13, pending becomes -0.2 and 2.5 is returned. Position 98, delta 5 is clamped to
                // 100, so the position is set to 100 and 2 is returned instead of the delta.
                val newPosition = state.position + delta + state.pendingDelta
                val consumedPosition = newPosition.coerceIn(0f, state.maxPosition.value())
                val unmodified = newPosition == consumedPosition
                val consumedTotal = consumedPosition - state.position
                val consumedInt = Math.round(consumedTotal)
                state.positionState.setIntValue(state.position + consumedInt)
                state.pendingDelta = consumedTotal - consumedInt
                return if (unmodified) delta else consumedTotal
            }
            14 -> {
                val dragger = target as androidx.compose.foundation.gestures.x
                val delta = value as Offset
                // Wraps the packed Long that c returns back into an Offset.
                return Offset(dragger.c(dragger.k, delta.packedValue, dragger.j))
            }
            15 -> {
                val view = target as SearchChipView
                value as Editable
                view.updateEndIcon()
                return Unit
            }
            16 -> {
                // Yields a single pair of the element's identifier and the input.
                return listOf((target as StripeElementFlows).identifier() to (value as FieldInput))
            }
            17 -> {
                val pointerState = target as SelectionTracker
                val pointerEvent = value as PointerChange
                // Consumes the pointer change only when its position falls inside the tracker.
                if (pointerState.contains(pointerEvent.position)) {
                    pointerEvent.consume()
                }
                return Unit
            }
            18 -> {
                val isEmpty = target as Ref.BooleanRef
                // The flag is only ever cleared, so after several calls it is false if any
                // selection had non-empty text.
                if ((value as SelectionInfo).textLayout.layoutInput.text.text.isNotEmpty()) {
                    isEmpty.element = false
                }
                return Unit
            }
            19 -> {
                val owner = target as CallbackOwner
                value as CacheScope
                // The cache scope is only type-checked; the result is a new kind 20
                // IndexedFunction over the same owner.
                return IndexedFunction(owner, 20)
            }
            20 -> {
                val allowedRange = target as IntRange
                val pageRequest = value as PageRequest
                // True when any requested page index lies in the inclusive range; an empty index
                // list gives false. For example, range 3..5 with indices [1, 4] gives true.
                return pageRequest.pageIndices.any { candidate -> candidate in allowedRange }
            }
            21 -> {
                val elements = target as Array<Any?>
                return kotlin.sequences.`SequencesKt___SequencesKt$minus$2`.a(elements, value)
            }
            22 -> return SerializersModuleCollector.a(target as KSerializer<*>, value as List<*>)
            23 -> {
                val fragment = target as SetStatusFragment
                val result = value as Bundle
                // A missing payload leaves the UI state unchanged, but the result listener is
                // cleared in either case.
                val payload = result.getString("payload")
                if (payload != null) {
                    fragment.viewModel.state.update { uiState -> uiState.copy(payload) }
                }
                JsonErrors.clearResultListener(fragment, "REQ_SET_STATUS_EMOJI")
                return Unit
            }
            24 -> {
                val params = target as ContactParams
                val contact = value as Contact
                val entireOrganization = params.entireOrganization

                // Replaces the sharing settings as a whole from params, keeping every other
                // contact field; each id becomes a Group4 or User5 holding only that id.
                return contact.copy(
                    sharedWithV2 = SharedWithV2(
                        entireOrganization = entireOrganization,
                        groups = params.groupIds.map { id -> Group4(id = id) },
                        users = params.userIds.map { id -> User5(id = id) }
                    )
                )
            }
            25 -> {
                val flowManager = target as SnapshotFlowManager
                // The channel must be non-null or the !! throws.
                val watchedObject = flowManager.channel!!
                if (flowManager.channel != watchedObject) {
                    Preconditions2.failState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }

                val workingWatchSet = flowManager.workingWatchSet
                val workingSoleWatchedObject = flowManager.workingSoleWatchedObject
                // The manager holds a single watched object until a second one arrives, then moves
                // both into a WatchSet and clears the single field; the two fields must never both
                // be set, which is checked below. For example, A gives sole A; B gives the set {A,
                // B}; C gives {A, B, C}.
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        flowManager.workingSoleWatchedObject = value
                    } else {
                        val watchSet = WatchSet()
                        watchSet.add(workingSoleWatchedObject)
                        watchSet.add(value)
                        flowManager.workingWatchSet = watchSet

                        flowManager.workingSoleWatchedObject = null
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        Preconditions2.failState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }

                    workingWatchSet.add(value)
                }

                return Unit
            }
            26 -> {
                // The key's composition must be non-null before it reaches the handler.
                return (target as CompositionHandler).handle(
                    requireNonNullComposition((value as Key2).composition)
                )
            }
            27 -> {
                val effect = target as UiEffect
                // Matches only events carrying an effect equal to the target effect.
                return (value as EffectEvent).effect == effect
            }
            28 -> {
                val viewModel = target as StateObserver
                // The read is recorded under the observer's lock; currentMap and its currentScope
                // must both be non-null or the !! throws.
                synchronized(viewModel.lock) {
                    val contentKey = value

                    val group = viewModel.currentMap!!
                    val scope = group.currentScope!!
                    val inspectorInfo = group.currentToken
                    var bindings = group.scopeReads
                    // The read table is created once per group and registered under the current
                    // scope, so later reads in the same group reuse it.
                    if (bindings == null) {
                        bindings = SwissHashTable()
                        group.scopeReads = bindings
                        group.scopeValues.set(scope, bindings)
                    }

                    group.recordRead(contentKey, inspectorInfo, scope, bindings)
                }

                return Unit
            }
            else -> {
                // Reached for every unmatched kind; the clicked View is only type-checked, and the
                // dialog built for the fragment is returned.
                val fragment = target as SnippetListFragment
                value as View
                return createLoadingDialog(fragment)
            }
        }
    }
}
