package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The empty persistent list, under the name its callers use. */
object ImmutableArrayList2 {
    val EMPTY: ImmutableList<Nothing> = persistentListOf()
}
