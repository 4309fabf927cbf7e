/*
 * Declares contact storage operations: removal by handles, plus sync, save and query as suspend
 * calls that return Any, and access to the CacheAccess store.
 */
package unnamed

interface ContactsRepository {
    fun removeAll(
        handles: Collection<*>
    )

    suspend fun sync(
        repoRes: ViewListener?,
        result: ScopedEventSource?
    ): Any

    suspend fun save(
        contacts: Collection<*>
    ): Any

    suspend fun query(
        entityDispose: CacheKeyHolder,
        condition: String?,
        collect: ComposableSlot4?
    ): Any

    fun getStore(): CacheAccess
}
