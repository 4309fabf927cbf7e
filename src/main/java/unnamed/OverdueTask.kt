/*
 * An overdue task's type name, id and alert task details.
 */
package unnamed

data class OverdueTask(
  @JvmField val typename: String,
  @JvmField val id: String,
  @JvmField val alertTask: AlertTask
) {
  override fun toString(): String =
      "OverdueTask(__typename=$typename, id=$id, alertTask=$alertTask)"
}
