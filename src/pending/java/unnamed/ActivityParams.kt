package unnamed

data class ActivityParams(
    val activityId: String,
    val phoneNumberId: String?,
    val directNumberId: String?
) : UseCaseParams {
    /**
     * Ids go through their formatters; null ids print as null without formatting.
     */
    override fun toString() =
        "Params(" +
                "activityId=${ActivityIdFormatter.log(activityId)}, " +
                "phoneNumberId=${if (phoneNumberId == null) "null" else PhoneNumberId.displayValue(phoneNumberId)}, " +
                "directNumberId=${if (directNumberId == null) "null" else DirectNumberId.displayValue(directNumberId)}" +
                ")"
}
