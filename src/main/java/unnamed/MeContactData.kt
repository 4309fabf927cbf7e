/*
 * Apollo query data with a required me and an optional contact, printed as Data.
 */
package unnamed

import com.apollographql.apollo.api.Query

data class MeContactData(
    @JvmField
    val me: IdHolder,
    @JvmField
    val contact: Contact3?,
) : Query.Data {
    override fun toString(): String = "Data(me=$me, contact=$contact)"
}
