package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.json.JsonWriter
import com.telmelia.graphql.error.FeatureError
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/*
 * Names that LoadTodoTasksCount (featurev2/home/data/TodoTasksCountQuery.java) calls.
 */

/**
 * The merged lambda class by the name the operations call: case 14 is LoadTodoTasksCount's error
 * mapper (a failed fetch's Throwable becomes a FeatureError, as the other operations' mappers
 * do). The other cases' callers are not in the build and add their case with it.
 */
class IndexedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = when (kind) {
        14 -> FeatureError.from(error as Throwable)
        else -> throw IllegalStateException("IndexedLambda $kind: its case is not written")
    }
}

object ClockInstants {
    /**
     * The due-soon cutoff of the to-do count: the last instant of the current day in the device's
     * zone (tasks due after now and before it are "due soon").
     */
    @JvmStatic
    fun referenceInstant(clock: Clock): Instant {
        val zone = TimeZone.currentSystemDefault()
        val today = clock.now().toLocalDateTime(zone).date
        return today.atTime(23, 59, 59, 999_999_999).toInstant(zone)
    }

    /** Instant.minus(Duration) as the compiled Java calls it (its mangled name). */
    @JvmStatic
    @JvmName("minus_LRDsOJo")
    fun minus(instant: Instant, duration: Duration): Instant = instant - duration
}

/**
 * LoadTodoTasksCount's mapping of its responses (IndexedMappedFlow kind 26, which hands them to
 * the merged collector FlowCollectorAdapter's case 10; both wait, with the many types of their
 * other cases): the selected inbox's open tasks are counted. The case's urgency (past due, due
 * soon) waits with Home.TodoTaskUrgency, which stands nowhere.
 */
object TodoTasksCounts {
    @JvmStatic
    fun openTaskCounts(responses: Flow<*>): Flow<Int> = responses.map { response ->
        val channel = ((response as ApolloResponse<*>).dataOrThrow() as PhoneChannelResponse).phoneChannel
        channel?.openTasks?.totalCount ?: 0
    }
}

/** JsonWriter.value(String) as TodoTasksCountQuery's variables call it. */
fun JsonWriter.valueString(value: String): JsonWriter = value(value)
