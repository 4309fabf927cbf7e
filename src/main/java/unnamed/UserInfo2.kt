/*
 * A user's name, avatar url and user id, none of them nullable.
 */
package unnamed

interface UserInfo2 {
    val name: String

    val avatarUrl: String

    val userId: String
}
