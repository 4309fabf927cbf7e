/*
 * Holds an activity's type name, id and alert; toString labels the name __typename.
 */
package unnamed

data class ActivityAlert2(
    val typeName: String,
    val id: String,
    val alertActivity: AlertActivity,
) {
  override fun toString(): String = "Activity(__typename=$typeName, id=$id, alertActivity=$alertActivity)"
}
