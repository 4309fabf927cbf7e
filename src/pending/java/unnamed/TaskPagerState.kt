/*
 * Render state for paging through a TaskList: the current index and position, an optional total
 * count and an eventSink taking TaskPagerEvent values. Equality and hashing cover all five
 * properties. eventSink is compared with its own equals, and toString prints the list under the
 * key tasks.
 */
package unnamed

import kotlin.jvm.functions.Function1

class TaskPagerState(
    val taskList: TaskList,
    val currentIndex: Int,
    val currentPosition: Int,
    val totalCount: Int?,
    val eventSink: Function1<TaskPagerEvent, Unit>,
) : Renderer {
    override fun equals(other: Any?): Boolean = this === other || other is TaskPagerState && taskList == other.taskList && currentIndex == other.currentIndex && currentPosition == other.currentPosition && totalCount == other.totalCount && eventSink == other.eventSink

    override fun hashCode(): Int {
        var result = taskList.hashCode()
        result = result * 31 + currentIndex
        result = result * 31 + currentPosition
        // A null totalCount adds 0, the same as a count of 0, so those two states hash alike even
        // though equals tells them apart.
        result = result * 31 + (totalCount?.hashCode() ?: 0)
        result = result * 31 + eventSink.hashCode()
        return result
    }

    override fun toString(): String = "State(tasks=$taskList, currentIndex=$currentIndex, currentPosition=$currentPosition, totalCount=$totalCount, eventSink=$eventSink)"
}
