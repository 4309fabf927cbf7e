/*
 * Builds the task pager's state during composition. It keeps three saved values (a chosen task id,
 * a position override and a set of deleted ids), starts a pager over pageSource with 50-item
 * pages, and collects a server total count from a source built per query. The current page
 * snapshot becomes TaskItems, from which the anchor index, the pager index and a total reduced by
 * local deletions are derived. A remembered handler that captures all of these feeds an
 * EventSinkWrapper, and the returned TaskPagerState carries the items, both indices, the total and
 * that sink.
 */
package com.telmelia.featurev2.taskdetail

import androidx.compose.runtime.f
import com.telmelia.graphql.pagination.Pagination
import com.telmelia.traceable.circuit.TraceContext
import unnamed.BoundFactory
import unnamed.CircuitLocals
import unnamed.ComposerScope
import unnamed.ComposerSlots
import unnamed.DataSource
import unnamed.Effects
import unnamed.EventSinkWrapper
import unnamed.EventTracker
import unnamed.FlowStates
import unnamed.MutableValue
import unnamed.PageSettings
import unnamed.PagedItems
import unnamed.PagerArgs
import unnamed.SavedStates
import unnamed.ScopeConfig
import unnamed.ScopeFactory
import unnamed.ScopeLocals
import unnamed.ScopeOwner
import unnamed.ScopeProvider
import unnamed.ScopeRemembering
import unnamed.SlotMarker
import unnamed.TaskIndexing
import unnamed.TaskItems
import unnamed.TaskOperations
import unnamed.TaskPagerState
import unnamed.TaskQuery
import unnamed.TotalCountSource
import unnamed.TracedStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.coerceAtLeast

class TaskPagerStateProducer(
    val scopeProvider: ScopeProvider,
    val pageSource: DataSource,
    val taskSource: DataSource
) {

    fun produce(
        tasksPageQueryAccessor: TaskOperations,
        filterSnapshotProvider: PagerArgs,
        coroutineScope: TaskQuery?,
        onSnapshotReady: (Any) -> Unit,
        initialTaskId: String?,
        composer: ComposerScope,
        changedFlags: Int
    ): TaskPagerState {
        val traceLocal = CircuitLocals.traceContext
        val traceContext = composer.consume(traceLocal) as TraceContext

        val pagerScope = ScopeRemembering.rememberScope(scopeProvider, composer)

        val taskIdTraceChanged = composer.changedInstance(traceContext)
        // rememberedValue takes no key, so every cached block here is matched to its slot by call
        // order; adding, dropping or reordering a block hands each later block another block's
        // value.
        var taskIdFactory = composer.rememberedValue()
        val empty: SlotMarker = ComposerSlots.EMPTY
        // The factory is rebuilt when traceContext is a different instance or when the slot is
        // still empty on first composition; each cached value below follows this rebuild-or-reuse
        // pattern with its own inputs.
        if (taskIdTraceChanged || taskIdFactory === empty) {
            taskIdFactory = TracedStateFactory(traceContext, 27)
            composer.updateRememberedValue(taskIdFactory)
        }
        // When this holds null, selectedTaskId falls back to the filter's task id.
        val currentTaskId = SavedStates.rememberSaved(
            arrayOf<Any?>(),
            taskIdFactory as () -> Any?,
            composer,
            0
        ) as MutableValue

        val positionTraceChanged = composer.changedInstance(traceContext)
        var positionFactory = composer.rememberedValue()
        if (positionTraceChanged || positionFactory === empty) {
            positionFactory = TracedStateFactory(traceContext, 28)
            composer.updateRememberedValue(positionFactory)
        }
        val currentPositionOverride = SavedStates.rememberSaved(
            arrayOf<Any?>(),
            positionFactory as () -> Any?,
            composer,
            0
        ) as MutableValue

        val deletedTraceChanged = composer.changedInstance(traceContext)
        var deletedFactory = composer.rememberedValue()
        if (deletedTraceChanged || deletedFactory === empty) {
            deletedFactory = TracedStateFactory(traceContext, 29)
            composer.updateRememberedValue(deletedFactory)
        }
        // deletedIds holds a Set; its size is subtracted from the server total below, and the
        // state is handed to the snapshot callback.
        val deletedIds = SavedStates.rememberSaved(
            arrayOf<Any?>(),
            deletedFactory as () -> Any?,
            composer,
            0
        ) as MutableValue

        // The $changed bits tell whether a keyed argument must be compared again
        val countKeyChanged = composer.changedInstance(this) or
            ((((changedFlags and 0x380) xor 0x180) > 256 && composer.changedInstance(coroutineScope)) ||
                (changedFlags and 0x180) == 256)
        var countFactory = composer.rememberedValue()
        if (countKeyChanged || countFactory === empty) {
            // coroutineScope's change bits sit under mask 0x380, so a different query instance
            // rebuilds this factory, as does a change of this producer.
            countFactory = BoundFactory(28, this, coroutineScope)
            composer.updateRememberedValue(countFactory)
        }
        val totalCountSource = SavedStates.rememberSaved(
            arrayOf<Any?>(coroutineScope),
            countFactory as () -> Any?,
            composer,
            0
        ) as TotalCountSource

        val pageSettings = PageSettings(PAGE_SIZE, PREFETCH_DISTANCE)

        val callbackChanged = composer.changed(deletedIds) or
            ((((changedFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(onSnapshotReady)) ||
                (changedFlags and 0xc00) == 2048)
        var callback = composer.rememberedValue()
        // Rebuilt when the deletedIds state object or onSnapshotReady (bits under 0x1c00) changes,
        // so the pager reports through the current pair.
        if (callbackChanged || callback === empty) {
            callback = DeletionAwareCallback(deletedIds, onSnapshotReady)
            composer.updateRememberedValue(callback)
        }

        // (changedFlags shr 6) and 0xe shifts coroutineScope's bits from 0x380 down to 0xe, the
        // position of rememberPager's first argument, which is coroutineScope.
        val pagingData = Pagination.collectItems(
            Pagination.rememberPager(
                coroutineScope,
                pageSettings,
                pageSource,
                pagerScope,
                null,
                callback as (Any?) -> Unit,
                composer,
                (changedFlags shr 6) and 0xe,
                16
            ),
            scopeProvider,
            composer
        )

        // The initial value is null, so localTotalCount stays null until the count flow emits.
        val serverTotalCount = FlowStates.collect(totalCountSource.count, null, composer, 48)

        val snapshot = pagingData.value as PagedItems
        val tasks = TaskItems(snapshot)

        val selectedTaskId = currentTaskId.value as String? ?: filterSnapshotProvider.taskId()

        val anchorTaskId = TaskIndexing.indexOf(tasks, selectedTaskId)

        // Local deletions are subtracted, but the total never drops below what is loaded: server
        // 120 with 3 deleted and 50 loaded gives 117, while 130 loaded gives 130.
        val localTotalCount = (serverTotalCount.value as Int?)?.let {
            (it - (deletedIds.value as Set<*>).size).coerceAtLeast(snapshot.size)
        }

        val initialPosition = filterSnapshotProvider.position()
        // With a starting position, the anchor is offset by the distance between the selected task
        // and the filter's task: selected at index 7, filter task at 4 and position 2 give 5. When
        // currentTaskId is null, both lookups use the same id, so the result is the position
        // itself.
        var pagerAnchorIndex = if (initialPosition != null) {
            anchorTaskId - TaskIndexing.indexOf(tasks, filterSnapshotProvider.taskId()) + initialPosition
        } else {
            anchorTaskId
        }
        val positionOverride = currentPositionOverride.value as Int?
        if (positionOverride != null) {
            pagerAnchorIndex = positionOverride
        }

        val countSourceChanged = composer.changedInstance(totalCountSource)
        var countEffect = composer.rememberedValue()
        if (countSourceChanged || countEffect === empty) {
            countEffect = `TaskPagerStateProducer$produce$1$1`(totalCountSource, null)
            composer.updateRememberedValue(countEffect)
        }
        // The count effect is launched with coroutineScope and rebuilt whenever totalCountSource
        // is a different instance.
        Effects.launched(composer, coroutineScope, countEffect as Function2<Any?, Any?, Any?>)

        // The handler captures every derived value and state listed here, so it is rebuilt
        // whenever any of them changes. initialTaskId's bits sit under 0xe000 and
        // tasksPageQueryAccessor's under 0xe, and each argument is compared only when its bits
        // call for it.
        val handlerChanged = composer.changedInt(anchorTaskId) or
            ((((changedFlags and 0xe000) xor 0x6000) > 16384 && composer.changed(initialTaskId)) ||
                (changedFlags and 0x6000) == 16384) or
            composer.changed(pagingData) or
            composer.changed(currentTaskId) or
            composer.changed(currentPositionOverride) or
            composer.changed(localTotalCount) or
            composer.changedInt(pagerAnchorIndex) or
            ((((changedFlags and 0xe) xor 6) > 4 && composer.changed(tasksPageQueryAccessor)) ||
                (changedFlags and 6) == 4) or
            composer.changed(deletedIds) or
            composer.changed(tasks) or
            composer.changed(selectedTaskId)
        var eventHandler = composer.rememberedValue()
        if (handlerChanged || eventHandler === empty) {
            eventHandler = `TaskPagerStateProducer$produce$eventSink$1$1`(
                anchorTaskId,
                localTotalCount,
                tasksPageQueryAccessor,
                tasks,
                selectedTaskId,
                pagerAnchorIndex,
                initialTaskId,
                pagingData,
                currentTaskId,
                currentPositionOverride,
                deletedIds,
                null
            )
            composer.updateRememberedValue(eventHandler)
        }

        val scopeOwner = composer.consume(CircuitLocals.scopeOwner) as ScopeOwner
        val scopeConfig = composer.consume(ScopeLocals.scopeConfig) as ScopeConfig
        val rememberedScope = composer.rememberedValue()
        // A remembered scope is reused; only an empty slot leads to creating one from the scope
        // owner and config.
        val sinkScope = (
            if (rememberedScope === empty) ScopeFactory.create(scopeOwner, scopeConfig, composer) else rememberedScope
            ) as CoroutineScope
        val eventTracker = composer.consume(CircuitLocals.eventTracker) as EventTracker
        val sinkTraceContext = composer.consume(traceLocal) as TraceContext
        val latestHandler = f.p(eventHandler as Function3<Any?, Any?, Any?, Any?>, composer)

        val sinkChanged = composer.changedInstance(sinkScope) or
            composer.changedInstance(eventTracker) or
            composer.changedInstance(sinkTraceContext) or
            composer.changed(latestHandler)
        var eventSink = composer.rememberedValue()
        // The sink wraps the f.p result with the scope, tracker and trace context, and is rebuilt
        // if any of the four differ.
        if (sinkChanged || eventSink === empty) {
            eventSink = EventSinkWrapper(sinkScope, eventTracker, sinkTraceContext, latestHandler, 17)
            composer.updateRememberedValue(eventSink)
        }

        return TaskPagerState(
            tasks,
            anchorTaskId,
            pagerAnchorIndex,
            localTotalCount,
            eventSink as (Any?) -> Unit,
        )
    }

    companion object {
        /**
         * The page size and the prefetch distance are both 50 items, fed to PageSettings above.
         */
        private const val PAGE_SIZE = 50
        private const val PREFETCH_DISTANCE = 50
    }
}
