/*
 * Holds an activity's typename and id plus nullable message and call field sets; toString labels
 * typename as __typename.
 */
package unnamed

data class ConversationActivity(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val messageActivityFields: MessageActivityFields?,
    @JvmField val callActivityFields: CallActivityFields?,
) {
    override fun toString(): String {
        return "ConversationActivity(__typename=$typename, id=$id, messageActivityFields=$messageActivityFields, callActivityFields=$callActivityFields)"
    }


}
