/*
 * Holds a slide offset function and an animation spec, with equality based on both.
 */
package unnamed

class Slide(animationSpec: AnimSpec, slideOffset: (Any?) -> Any?) {
    val slideOffset: (Any?) -> Any? = slideOffset
    val animationSpec: AnimSpec = animationSpec

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Slide) return false
        // The offset lambdas are compared with equals, so two Slides match only when their
        // function objects are equal.
        return slideOffset == other.slideOffset && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        return slideOffset.hashCode() * 31 + animationSpec.hashCode()
    }

    override fun toString(): String {
        return "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
    }
}
