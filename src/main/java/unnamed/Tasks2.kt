/*
 * Pairs a typename with an EdgeList page of task ids. Equality needs both fields to match. The
 * hash is 31 × typename hash + page hash, which stays consistent with equals as long as EdgeList's
 * own equals and hashCode agree.
 */
package unnamed

class Tasks2(
    val typename: String,
    val taskIdsPageFields: EdgeList
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Tasks2) {
            if (this.typename != other.typename) return false
            if (this.taskIdsPageFields != other.taskIdsPageFields) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + taskIdsPageFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "Tasks(__typename=$typename, taskIdsPageFields=$taskIdsPageFields)"
    }
}
