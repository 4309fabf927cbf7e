package unnamed

import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.drawer.DrawerMenuItemModel
import kotlinx.collections.immutable.toPersistentList

/**
 * What the side drawer shows: the user's avatar and name, whether the tasks item shows with the
 * user's overdue task count, the do-not-disturb item's summary, the user's status and the user's
 * phone numbers (inboxes).
 */
data class DrawerState(
    val avatar: AvatarState,
    val name: String,
    val showTasks: Boolean,
    val overdueTaskCount: Int,
    val doNotDisturb: UserSection,
    val status: PresenceSection,
    val numbers: PhoneNumberListSection,
) {
    companion object {
        /**
         * The avatar is the account's picture (the default avatar without one); the status is the
         * user's status text and emoji; the tasks item shows while the user has overdue tasks.
         */
        fun create(
            account: AccountDetailsState,
            phoneNumbers: List<PhoneNumberEntity>,
            statusDetail: AccountDetailsState,
            menuItems: List<DrawerMenuItemModel>,
            unreadInboxCount: Int,
            overdueTaskCount: Int,
            authState: UserAuthState,
        ): DrawerState {
            val status = statusDetail.status
            return DrawerState(
                AvatarState(
                    account.account.pictureUrl?.let { UrlAvatarImage(it) } ?: AvatarResourceImage(R.drawable.default_avatar_circle),
                    62.dp,
                    null,
                ),
                account.account.fullName,
                overdueTaskCount > 0,
                overdueTaskCount,
                UserSection(),
                PresenceSection(
                    statusSymbolText = status.emoji,
                    statusText = status.text,
                    hasStatus = status.emoji.isNotEmpty() || status.text.isNotEmpty(),
                ),
                PhoneNumberListSection(
                    phoneNumbers.map { number ->
                        PhoneNumberItem(number.id, number.name.orEmpty(), number.symbol.orEmpty(), number.number)
                    }.toPersistentList(),
                ),
            )
        }
    }
}

/** The do-not-disturb item's secondary text; none by default. */
data class UserSection(val summary: String? = null)
