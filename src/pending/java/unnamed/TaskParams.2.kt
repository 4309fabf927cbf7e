package unnamed

data class TaskParams(
    val taskId: String,
    val phoneChannelId: String,
    val name: String,
    val symbol: String?
) {
    /**
     * Labelled "Params"; a missing symbol prints as null.
     */
    override fun toString(): String =
        "Params(taskId=$taskId, phoneChannelId=$phoneChannelId, name=$name, symbol=$symbol)"
}
