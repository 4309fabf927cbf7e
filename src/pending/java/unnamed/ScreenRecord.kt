/*
 * Stores a screen together with its arguments and a key, for use as a route.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
data class ScreenRecord(
    override val screen: ViewStateMarker,
    val args: Map<String, Any?>,
    override val key: String
) : Routable {
    /**
     * Gives empty args and a new random UUID key, so two records of the same screen made this way
     * differ in key and are never equal.
     */
    constructor(screen: ViewStateMarker) : this(screen, emptyMap(), Uuid.random().toString())

    override fun toString(): String = "Record(screen=$screen, args=$args, key=$key)"
}
