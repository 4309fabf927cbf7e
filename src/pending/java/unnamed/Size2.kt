/*
 * Width and height pair: ZERO uses d76.a for both sides, and it prints as Size(...).
 */
package unnamed

data class Size2(val width: e76, val height: e76) {
    companion object {
        @JvmField
        val ZERO = Size2(d76.a, d76.a)
    }

    override fun toString(): String {
        return "Size(width=" + width + ", height=" + height + ")"
    }
}
