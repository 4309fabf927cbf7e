/*
 * Mutable pair of nullable Ints exposed through getter and setter overrides; copy builds a new
 * instance holding the same two values, so later setter calls on one don't affect the other.
 */
package unnamed

class MutableIntPair(private var first: kotlin.Int?, private var second: kotlin.Int?) : IntPairHolder, Copyable {

    override fun setFirst(first: kotlin.Int?) {
        this.first = first
    }

    override fun getSecond(): kotlin.Int? = this.second

    override fun copy(): Any = MutableIntPair(first, second)

    override fun equals(other: Any?): Boolean {
        if (other is MutableIntPair) {
            if (first != other.first) return false
            return (second == other.second)
        }
        return false
    }

    override fun hashCode(): Int {
        // Null counts as 0, so (1, 2) hashes to 31 + 2 = 33; because both fields are mutable, the
        // hash changes after either setter runs.
        val firstHash = 31 * (first?.hashCode() ?: 0)
        return firstHash + (second?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // A null side prints as ??, so (null, 5) gives ??-5.
        return (first?.toString() ?: "??") + "-" + (second?.toString() ?: "??")
    }

    override fun setSecond(second: kotlin.Int?) {
        this.second = second
    }

    override fun getFirst(): kotlin.Int? = this.first
}
