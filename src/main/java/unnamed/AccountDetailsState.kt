package unnamed

import com.telmelia.data.Account

/**
 * The signed-in account with its member row and presence; [status] is the presence's symbol and
 * text as the user's status (empty when unset).
 */
data class AccountDetailsState(
    val account: Account,
    val member: MemberEntity?,
    val presence: Presence4?,
) {
    val status: UserStatus
        get() = UserStatus(presence?.symbol.orEmpty(), presence?.text.orEmpty())
}
