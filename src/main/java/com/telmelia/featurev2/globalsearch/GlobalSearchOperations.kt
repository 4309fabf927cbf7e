package com.telmelia.featurev2.globalsearch

import com.telmelia.featurev2.globalsearch.data.GlobalSearchOperation
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.graphql.operation.emitDefault
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.GlobalSearchScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import com.telmelia.traceable.circuit.TraceableStateRegistry
import unnamed.TraceableMutableState
import unnamed.PollAction
import unnamed.QueryParams
import unnamed.SaveRecentSearchOperation

/*
 * The members the global search presenter calls on its operations and screen, over the build's
 * classes.
 */

/** The operation's latest answer: the search's suggestions, or the stored recent searches. */
@Suppress("UNCHECKED_CAST")
val GlobalSearchOperation.data: Flow<List<Any?>>
    get() = dataFlow as Flow<List<Any?>>

/** The operation's loading state (Idle, InitialLoading, Refreshing). */
@Suppress("UNCHECKED_CAST")
val GlobalSearchOperation.status: Flow<Any>
    get() = loadingState as Flow<Any>

/** The mapped failure of the operation's last fetch, null when it succeeded. */
val GlobalSearchOperation.error: Flow<Any?>
    get() = result

/** Runs [input] as [options] say (once, or polled). */
fun GlobalSearchOperation.execute(options: PollAction, input: Any) = emit(options, input)

/** Loads the operation's answer again (the recent searches take no params). */
fun GlobalSearchOperation.refresh() = emitDefault(Unit)

/** The user's inboxes, null until they have loaded. */
@Suppress("UNCHECKED_CAST")
val InboxListQuery.data: Flow<List<InboxPicker.Inbox>?>
    get() = dataFlow as Flow<List<InboxPicker.Inbox>?>

/** The mapped failure of the last inbox load, null when it succeeded. */
val InboxListQuery.error: Flow<Any?>
    get() = result

/** Loads the user's inboxes. */
fun InboxListQuery.refresh() = emitDefault(Unit)

/** Saves [query] as the newest recent search. */
suspend fun SaveRecentSearchOperation.save(query: String) {
    invoke(QueryParams(query))
}

/** The kinds of results the screen opens with. */
val GlobalSearchScreen.entityTypes: List<GlobalSearchEntityType>
    get() = initialEntityTypes

/** The entity types chosen in the filter before they are applied (none at first). */
internal object ImmutableArrayList2 {
    val EMPTY: ImmutableList<GlobalSearchEntityType> = persistentListOf()
}

/** A traced state of this registry, starting at [initial]. */
fun <T> TraceableStateRegistry.stateOf(initial: T): TraceableMutableState<T> = TraceableMutableState(initial, this)

/** The global search's filters. */
object GlobalSearchFilter {
    /** Which preset a date filter was chosen from; Custom is a range picked by hand. */
    enum class DateRangePreset { Last7Days, Last30Days, Last3Months, Last12Months, Custom }
}
