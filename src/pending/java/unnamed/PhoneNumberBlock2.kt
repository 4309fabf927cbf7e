/*
 * Holds a type name plus two optional nested results, one for an unexpected blocklist error and
 * one for a successful block, with hand-written value semantics.
 */
package unnamed

class PhoneNumberBlock2(
    val typeName: String,
    val blocklistUnexpectedError: BlocklistUnexpectedError2?,
    val phoneNumberBlockSuccess: OnPhoneNumberBlockSuccess2?,
)
{
    override fun toString(): String{
        return "PhoneNumberBlock(__typename=$typeName, onBlocklistUnexpectedError=$blocklistUnexpectedError, onPhoneNumberBlockSuccess=$phoneNumberBlockSuccess)"
    }
    /**
     * Mixes in each nested object's value, or 0 when the object or its value is null, while equals
     * compares the nested objects themselves.
     */
    override fun hashCode(): Int {
        var result=typeName.hashCode()
        result=31*result + (blocklistUnexpectedError?.value?.hashCode()?:0)
        result=31*result+(phoneNumberBlockSuccess?.value?.hashCode()?:0)
        return result
    }
    override fun equals(other: Any?): Boolean{
        if(this===other) return true
        if(other !is PhoneNumberBlock2) return false
        if(this.typeName!=other.typeName) return false
        if(this.blocklistUnexpectedError!=other.blocklistUnexpectedError) return false
        if(this.phoneNumberBlockSuccess!=other.phoneNumberBlockSuccess) return false
        return true
    }
}
