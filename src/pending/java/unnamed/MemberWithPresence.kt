/*
 * A MemberPresence that wraps one MemberWithPresenceValue and adds nothing more.
 */
package unnamed

data class MemberWithPresence(val value: MemberWithPresenceValue): MemberPresence {
}
