/*
 * Apollo query data with a MeData4 and optional contact, printed as Data.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class ConversationData2(
    val me: MeData4,
    val contact: ContactRecord?
) : Query.Data {
    override fun toString(): String = "Data(me=$me, contact=$contact)"
}
