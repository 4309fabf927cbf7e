package unnamed

data class ActivityRecord(
    val __typename: String,
    val id: String,
    val alertActivity: AlertActivity
) {
    /**
     * The printed label is Activity2, not the class name, so logs show that label.
     */
    override fun toString(): String =
        "Activity2(__typename=$__typename, id=$id, alertActivity=$alertActivity)"
}
