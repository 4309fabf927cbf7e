package unnamed

import com.apollographql.apollo.api.Query

data class ConversationData2(
    @JvmField val me: MeData4,
    @JvmField val contact: ContactRecord?
) : Query.Data {
    /**
     * Prints "Data(...)" instead of the class name.
     */
    override fun toString(): String = "Data(me=$me, contact=$contact)"
}
