package di

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll as flowEmitAll

/**
 * Flow helpers shared by the data sources and use cases.
 */
public object FlowBuilders {
    /** The flow without repeats of an equal value (a Room or DataStore flow re-emits on every write). */
    @JvmStatic
    public fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The flow of a Room query without repeats of an equal result. */
    @JvmStatic
    public fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** A repository or feature-flag observation without repeats of an equal value. */
    @JvmStatic
    public fun <T> toFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The flow of a `SELECT EXISTS(...)` query, emitting only when the answer changes. */
    @JvmStatic
    public fun <T> existsFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Emits every value of [flow] to [collector]. */
    @JvmStatic
    @JvmName("emitAllSuspending")
    public suspend fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>) {
        collector.flowEmitAll(flow)
    }

    /**
     * [emitAll] for a hand-written state machine: returns COROUTINE_SUSPENDED when it suspends
     * (then [continuation] is resumed when all is emitted), else Unit.
     */
    @JvmStatic
    public fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { collector.flowEmitAll(flow) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Appends [count] comma-separated `?` placeholders of a SQL `IN (...)` list to [builder]. */
    @JvmStatic
    public fun appendPlaceholders(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            builder.append('?')
            if (i < count - 1) builder.append(',')
        }
    }
}
