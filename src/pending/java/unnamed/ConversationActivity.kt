package unnamed

data class ConversationActivity(
    val typename: String,
    val id: String,
    val messageActivityFields: MessageActivityFields?,
    val callActivityFields: CallActivityFields?,
) {
    /**
     * typename is printed under the label __typename.
     */
    override fun toString(): String {
        return "ConversationActivity(__typename=$typename, id=$id, messageActivityFields=$messageActivityFields, callActivityFields=$callActivityFields)"
    }


}
