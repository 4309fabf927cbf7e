package unnamed

class ScoredState(val score: Float?, var state: FloatMapper) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is ScoredState) {
            if (other.score == score && other.state == state) return true
        }
        return false
    }

    /**
     * A null score hashes as 0; changing the mutable state also changes the hash.
     */
    override fun hashCode(): Int {
        // The middle component always hashes to 0.
        val result = ((score?.hashCode() ?: 0) * 31 + 0) * 31
        return state.hashCode() + result
    }
}
