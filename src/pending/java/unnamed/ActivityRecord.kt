package unnamed

data class ActivityRecord(
    @JvmField val __typename: String,
    @JvmField val id: String,
    @JvmField val alertActivity: AlertActivity
) {
    /**
     * The printed label is Activity2, not the class name, so logs show that label.
     */
    override fun toString(): String =
        "Activity2(__typename=$__typename, id=$id, alertActivity=$alertActivity)"
}
