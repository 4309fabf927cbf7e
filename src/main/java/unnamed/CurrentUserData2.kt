/*
 * Apollo query result holding the single me field; equality, hash and text form all delegate to
 * it, so two results are equal when their me values are.
 */
package unnamed

import com.apollographql.apollo.api.Query

class CurrentUserData2(
    @JvmField val me: TemplateEnvelopeBody
) : Query.Data {

    override fun toString(): String {
        return "Data(me=$me)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CurrentUserData2 && this.me == other.me
    }

    override fun hashCode(): Int {
        return me.hashCode()
    }
}
