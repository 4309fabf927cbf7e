package unnamed

/** The phone number sheet's state: the user's own numbers, the workspace's others, and whether they are still loading. */
class PhoneNumbersState(
    val yourNumbers: List<PhoneNumberEntity>,
    val otherNumbers: List<PhoneNumberEntity>,
    val isLoading: Boolean
)
{
    override fun toString():String{
        // The text is labelled State, not the class name.
        return "State(yourNumbers=$yourNumbers, otherNumbers=$otherNumbers, isLoading=$isLoading)"
    }

    /**
     * Hash and equality cover both lists and isLoading, so list equality decides whether two
     * states match.
     */
    override fun hashCode():Int{
        var result=yourNumbers.hashCode()
        result=31*result+otherNumbers.hashCode()
        result=31*result+isLoading.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumbersState) return false
        if(this.yourNumbers!=other.yourNumbers) return false
        if(this.otherNumbers!=other.otherNumbers) return false
        if(this.isLoading!=other.isLoading) return false
        return true
    }
}
