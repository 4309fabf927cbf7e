package unnamed

data class OverdueTaskCountChangedData(
    val overdueTaskCountChanged: UserCount,
) : CommonMarker {
    /**
     * toString uses the label Data instead of the class name.
     */
    override fun toString() = "Data(overdueTaskCountChanged=$overdueTaskCountChanged)"
}
