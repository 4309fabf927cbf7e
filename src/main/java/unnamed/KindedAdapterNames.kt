package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import kotlin.time.Instant

/*
 * Names that KindedAdapter's GraphQL roles and their callers call.
 */

/** TaskAssignUser's input (taskId, userId), under the name KindedAdapter's kind 10 writes it by. */
typealias TaskIdUserIdInput = TaskAssignUserInput

/** The value of the schema's `DateTime` scalar, as InstantAdapter reads and writes it. */
typealias DateTime = Instant

/** JsonWriter.value(Int) as KindedAdapter's int kinds call it. */
fun JsonWriter.valueInt(value: Int): JsonWriter = value(value)
