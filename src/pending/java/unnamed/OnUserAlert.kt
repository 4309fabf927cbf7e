package unnamed

data class OnUserAlert(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val alertUser: AlertUser
) {
    /**
     * Prints typename under the key "__typename"; add any new property here by hand.
     */
    override fun toString(): String = "OnUser(__typename=$typename, id=$id, alertUser=$alertUser)"
}
