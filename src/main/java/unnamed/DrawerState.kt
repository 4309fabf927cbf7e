package unnamed

import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.models.account.PresenceStatus
import com.telmelia.feature.drawer.DrawerMenuItemModel
import kotlinx.collections.immutable.toPersistentList

/**
 * What the side drawer shows: the user's avatar and name, whether the tasks item shows with the
 * user's overdue task count, the do-not-disturb item's summary, the user's status and the user's
 * phone numbers (inboxes).
 */
data class DrawerState(
    @JvmField val avatar: AvatarState,
    @JvmField val name: String,
    @JvmField val showTasks: Boolean,
    @JvmField val overdueTaskCount: Int,
    @JvmField val doNotDisturb: UserSection,
    @JvmField val status: PresenceSection,
    @JvmField val numbers: PhoneNumberListSection,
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
                    currentPresence = presenceLabel(account.presence?.status),
                    updatePresenceTo = presenceLabel(
                        if (account.presence?.status == PresenceStatus.ONLINE) PresenceStatus.OFFLINE else PresenceStatus.ONLINE,
                    ),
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

/** The name of a presence state; none for an unknown one. */
private fun presenceLabel(status: PresenceStatus?): Int? = when (status) {
    PresenceStatus.ONLINE -> R.string.presence_online
    PresenceStatus.OFFLINE -> R.string.presence_offline
    null -> null
}

/** The do-not-disturb item's secondary text; none by default. */
data class UserSection(@JvmField val summary: String? = null)
