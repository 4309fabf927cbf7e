package unnamed

data class ActivityParams(
    val activityId: String,
    val phoneNumberId: String?,
    val directNumberId: String?
) : UseCaseParams {
    /**
     * Ids print in their typed wrappers; null ids print as null.
     */
    override fun toString() =
        "Params(" +
                "activityId=${ActivityId(activityId)}, " +
                "phoneNumberId=${if (phoneNumberId == null) "null" else PhoneNumberId(phoneNumberId)}, " +
                "directNumberId=${if (directNumberId == null) "null" else DirectNumberId(directNumberId)}" +
                ")"
}
