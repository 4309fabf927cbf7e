package unnamed

/**
 * The `group` table: the workspace's groups as the server sends them. Room's implementation is
 * [GroupDao_Impl].
 */
interface GroupDao {
    /** The groups not deleted. */
    fun observeGroups(): kotlinx.coroutines.flow.Flow<List<GroupEntity>>

    /** Stores groups: a new id is inserted, a stored id has its row updated. */
    suspend fun upsertGroups(groups: List<GroupEntity>)
}
