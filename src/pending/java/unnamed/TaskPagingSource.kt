/*
 * Pages through tasks for one fixed filter by building LoadTasksQuery variables that the base
 * paging source runs on the GraphQL client. The filter is converted once, at construction, and
 * passed as the last argument of every query. Responses become pages through toPage with the
 * system clock. Each task's id serves as both its item key and its cursor.
 */
package unnamed

import com.telmelia.featurev2.tasklist.data.toFilterInput
import com.telmelia.featurev2.tasklist.data.toPage
import kotlin.time.Clock

internal class TaskPagingSource3(
    filterInputs: FilterInputs3,
    private val clock: Clock.System,
    graphQl: GraphQlClient,
) : PagingSourceBase2<LoadTasksQuery, Page3<List<Task3>>, PageCursor2>(graphQl) {

  override val pagingName = "TaskPagingSource"

  private val taskKey = filterInputs.filter.toFilterInput()

  /**
   * The initial query puts pageSize in the third slot and the cursor in the fourth. createPage
   * instead puts them in the first two slots.
   */
  override fun createInitialPage(pageSize: Int, pageCursor: PageCursor2): LoadTasksQuery =
      LoadTasksQuery(
          Absent,
          Absent,
          Present(pageSize),
          pageCursor.cursor?.let { Present(it) } ?: Absent,
          Absent,
          taskKey,
      )

  override fun createPage(pageSize: Int, pageCursor: PageCursor2?): LoadTasksQuery =
      LoadTasksQuery(
          Present(pageSize),
          pageCursor?.cursor?.let { Present(it) } ?: Absent,
          Absent,
          Absent,
          Absent,
          taskKey,
      )

  override fun getItemKey(item: Task3): String = item.taskId

  override suspend fun fetchPage(pageCursor: PageCursor2?, data: TaskQueryResult?): Page3<List<Task3>>? =
      (data as TasksData3).tasks.connection.toPage(clock)

  override fun createLoadParams(item: Task3): PageCursor2 = PageCursor2(item.taskId)

  /**
   * Puts firstCount in the first slot, lastCount in the third and the cursor in the fifth, leaving
   * the rest Absent.
   */
  override fun placeholderPageWith(lastCount: Int, firstCount: Int, pageCursor: PageCursor2): LoadTasksQuery =
      LoadTasksQuery(
        Present(firstCount),
        Absent,
        Present(lastCount),
        Absent,
        Present(pageCursor.cursor),
        taskKey,
      )
}
