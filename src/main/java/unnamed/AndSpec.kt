/*
 * Combines two UiSupport conditions as a logical AND: supportsFlag holds only when both sides
 * hold, matches compares side by side against another AndSpec, and copy builds a reduced
 * equivalent.
 */
package unnamed

class AndSpec(val first: UiSupport, val second: UiSupport) : UiSupport() {
    override fun matches(candidate: UiSupport): Boolean =
        this === candidate ||
            candidate is AndSpec && first.matches(candidate.first) && second.matches(candidate.second)

    override fun supportsFlag(flag: Int): Boolean =
        first.supportsFlag(flag) && second.supportsFlag(flag)

    override fun toString(): String = "${first} and ${second}"

    /**
     * Simplifies each side and folds constants: FALSE on either side gives FALSE, a TRUE side
     * drops out, and two matching sides collapse to one.
     */
    override fun copy(): UiSupport {
        val thisFirst = first.simplify()
        if (thisFirst == BoolConstant.FALSE) {
            return BoolConstant.FALSE
        }
        val thisSecond = second.simplify()
        if (thisFirst == BoolConstant.TRUE) {
            return thisSecond
        }
        if (thisSecond == BoolConstant.FALSE) {
            return BoolConstant.FALSE
        }
        if (thisSecond == BoolConstant.TRUE) {
            return thisFirst
        }
        if (thisFirst.matches(thisSecond)) {
            return thisFirst
        }
        return AndSpec(thisFirst, thisSecond)
    }
}
