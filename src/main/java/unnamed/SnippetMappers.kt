@file:JvmName("SnippetMappers")

package unnamed

import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored snippet as the app shows it; the stored ISO-8601 times are parsed back. */
fun SnippetEntity.toSnippet(): Snippet = Snippet(
    id = id,
    name = name,
    text = text,
    userId = userId,
    sharedWith = sharedWith,
    updatedAt = updatedAt?.let { Instant.parse(it) },
    createdAt = createdAt?.let { Instant.parse(it) },
)

/** Each stored list of snippets mapped with [toSnippet]. */
fun toSnippets(entities: Flow<List<SnippetEntity>>): Flow<List<Snippet>> =
    entities.map { list -> list.map { it.toSnippet() } }

/** The stored snippet mapped with [toSnippet]; a missing one stays null. */
fun toSnippet(entity: Flow<SnippetEntity?>): Flow<Snippet?> =
    entity.map { it?.toSnippet() }
