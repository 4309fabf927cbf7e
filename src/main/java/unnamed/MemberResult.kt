/*
 * Wraps one member; toString prints it under the name Result.
 */
package unnamed

data class MemberResult(
    val member: Member4,
) {
    override fun toString(): String = "Result(member=$member)"
}
