package com.telmelia.data.implementation.repository

import com.telmelia.domain.implementation.workspace.usecase.mergePreferencesSettings
import com.telmelia.network.api.model.response.account.UserSettingsResponse
import unnamed.Account2
import unnamed.AccountEntity
import unnamed.AccountSettingsPreferenceEntity
import unnamed.AccountWorkScheduleItemEntity
import unnamed.AndroidSettings
import unnamed.AppSettings
import unnamed.DarkSkinTone
import unnamed.DefaultSkinTone
import unnamed.LightSkinTone
import unnamed.MediumDarkSkinTone
import unnamed.MediumLightSkinTone
import unnamed.MediumSkinTone
import unnamed.NotificationsSettings
import unnamed.NotificationsSettingsEntity
import unnamed.PhoneNumberConversationSettings
import unnamed.PhoneNumberOrderEntity
import unnamed.PhoneNumberSettings
import unnamed.PinnedConversationEntity
import unnamed.PreferencesSettings
import unnamed.ReminderData
import unnamed.SilentMode
import unnamed.SkinToneType
import unnamed.SnoozedDeliveryMethod
import unnamed.ThemeSetting
import unnamed.UserSettings

/** The stored account with its user settings; its direct numbers are not read here. */
internal fun AccountEntity.toAccount2(settings: UserSettings): Account2 = Account2(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    pictureUrl = pictureUrl,
    verifiedPhoneNumber = verifiedPhoneNumber,
    blocked = blocked,
    createdAt = createdAt,
    updatedAt = updatedAt,
    directNumbers = emptyList(),
    settings = settings,
)

/**
 * The stored `account_settings_*` rows as the account's user settings. With no notifications row
 * the defaults hold (previews and sounds on, silent delivery while off, no work schedule); with no
 * preferences row, those of [mergePreferencesSettings]. The numbers' order is the stored rows'
 * numbers in position order. The numbers' settings hold only their pinned conversations (one entry
 * a number with pins, in position order); ringtones are not read here.
 */
internal fun toUserSettings(
    notifications: NotificationsSettingsEntity?,
    workScheduleItems: List<AccountWorkScheduleItemEntity>,
    preferences: AccountSettingsPreferenceEntity?,
    pins: List<PinnedConversationEntity> = emptyList(),
    order: List<PhoneNumberOrderEntity> = emptyList(),
): UserSettings = UserSettings(
    phoneNumbersOrder = order.sortedBy { it.position }.map { it.phoneNumberId },
    phoneNumberSettings = pins.groupBy { it.phoneNumberId }.map { (phoneNumberId, numberPins) ->
        PhoneNumberSettings(phoneNumberId, null, PhoneNumberConversationSettings(numberPins.sortedBy { it.position }.map { it.conversationId }))
    },
    preferences = mergePreferencesSettings(ThemeSetting(null), preferences?.toPreferencesSettings()),
    notifications = NotificationsSettings(
        includeMessagePreview = notifications?.includeMessagePreview ?: true,
        playNotificationSounds = notifications?.playNotificationSounds ?: true,
        snoozedDeliveryMethod = notifications?.let { SnoozedDeliveryMethod.fromTag(it.snoozedDeliveryMethod) } ?: SilentMode.SILENT,
        workScheduleEnabled = notifications?.workScheduleEnabled ?: false,
        workScheduleTimezone = notifications?.workScheduleTimezone,
        workScheduleItems = workScheduleItems.map { ReminderData(it.start, it.end) }.ifEmpty { null },
    ),
)

private fun AccountSettingsPreferenceEntity.toPreferencesSettings() = PreferencesSettings(
    theme = AppSettings(theme).themeMode ?: unnamed.SystemMode.SYSTEM,
    defaultSkinTone = skinToneOf(defaultSkinTone),
    reactionEmojis = reactionEmojis,
    detectNumberFromClipboardEnabled = detectNumberFromClipboardEnabled ?: true,
)

/** A skin tone by its stored modifier; none or an unknown one is the default tone. */
internal fun skinToneOf(modifier: String?): SkinToneType = when (modifier) {
    LightSkinTone.LIGHT.value -> LightSkinTone.LIGHT
    MediumLightSkinTone.INSTANCE.value -> MediumLightSkinTone.INSTANCE
    MediumSkinTone.instance.value -> MediumSkinTone.instance
    MediumDarkSkinTone.value -> MediumDarkSkinTone
    DarkSkinTone.DARK.value -> DarkSkinTone.DARK
    else -> DefaultSkinTone
}

internal fun UserSettings.toNotificationsSettingsEntity(userId: String) = NotificationsSettingsEntity(
    userId = userId,
    includeMessagePreview = notifications.includeMessagePreview,
    playNotificationSounds = notifications.playNotificationSounds,
    snoozedDeliveryMethod = notifications.snoozedDeliveryMethod.tag,
    workScheduleEnabled = notifications.workScheduleEnabled,
    workScheduleTimezone = notifications.workScheduleTimezone,
)

/** One row a day, keyed by the user and the day's position. */
internal fun UserSettings.toWorkScheduleItemEntities(userId: String) =
    notifications.workScheduleItems.orEmpty().mapIndexed { index, item ->
        AccountWorkScheduleItemEntity("$userId:$index", userId, item.start, item.end)
    }

internal fun UserSettings.toPreferenceEntity(userId: String) = AccountSettingsPreferenceEntity(
    userId = userId,
    theme = preferences.theme.name,
    defaultSkinTone = preferences.defaultSkinTone.value,
    reactionEmojis = preferences.reactionEmojis,
    detectNumberFromClipboardEnabled = preferences.detectNumberFromClipboardEnabled,
)

/** The numbers' order (their ids) as [userId]'s rows, each number at its place in the list. */
internal fun List<String>.toPhoneNumberOrderEntities(userId: String) =
    mapIndexed { position, id -> PhoneNumberOrderEntity(id, userId, position) }

/** The numbers' pinned conversations as rows, each at its place in its number's list. */
internal fun UserSettings.toPinnedConversationEntities() = phoneNumberSettings.flatMap { settings ->
    settings.conversationSettings?.pinnedConversationIds.orEmpty().mapIndexed { position, id ->
        PinnedConversationEntity(settings.id, id, position)
    }
}

internal fun UserSettingsResponse.toPinnedConversationEntities() = shared?.phoneNumbers.orEmpty().flatMap { settings ->
    settings.conversationSettings?.pinnedConversationIds.orEmpty().mapIndexed { position, id ->
        PinnedConversationEntity(settings.id, id, position)
    }
}

/**
 * The settings as the user-settings endpoint takes them: theme, clipboard detection and sounds in
 * the Android section, the emoji preferences, the notifications with their work schedule, and the
 * numbers' order and pinned conversation ids (in the shared section, only when there is an order or some
 * number has settings).
 */
internal fun UserSettings.toUserSettingsResponse() = UserSettingsResponse(
    shared = phoneNumberSettings.takeIf { it.isNotEmpty() || phoneNumbersOrder.isNotEmpty() }?.let { numbers ->
        UserSettingsResponse.SharedResponse(
            phoneNumberOrder = phoneNumbersOrder.ifEmpty { null },
            phoneNumbers = numbers.map {
                UserSettingsResponse.PhoneNumberSettingsResponse(
                    it.id, it.ringtone, UserSettingsResponse.PhoneNumberConversationSettingsResponse(it.conversationSettings?.pinnedConversationIds.orEmpty()),
                )
            }.ifEmpty { null },
        )
    },
    android = AndroidSettings(
        theme = preferences.theme.name,
        detectNumberFromClipboardEnabled = preferences.detectNumberFromClipboardEnabled,
        playNotificationSounds = notifications.playNotificationSounds,
    ),
    preferences = UserSettingsResponse.PreferencesResponse(
        defaultSkinTone = preferences.defaultSkinTone.value,
        reactionEmojis = preferences.reactionEmojis,
    ),
    notifications = UserSettingsResponse.NotificationsSettings(
        includeMessagePreview = notifications.includeMessagePreview,
        snoozedDeliveryMethod = notifications.snoozedDeliveryMethod.tag,
        schedule = UserSettingsResponse.NotificationsSettings.Schedule(
            enabled = notifications.workScheduleEnabled,
            timezone = notifications.workScheduleTimezone,
            schedule = notifications.workScheduleItems?.map {
                UserSettingsResponse.NotificationsSettings.ScheduleItem(it.start, it.end)
            },
        ),
    ),
)

/** The settings as the account response carries them, as the rows to store (fetchAccount). */
internal fun UserSettingsResponse.toNotificationsSettingsEntity(userId: String) = NotificationsSettingsEntity(
    userId = userId,
    includeMessagePreview = notifications?.includeMessagePreview,
    playNotificationSounds = android?.playNotificationSounds,
    snoozedDeliveryMethod = notifications?.snoozedDeliveryMethod,
    workScheduleEnabled = notifications?.schedule?.enabled,
    workScheduleTimezone = notifications?.schedule?.timezone,
)

internal fun UserSettingsResponse.toWorkScheduleItemEntities(userId: String) =
    notifications?.schedule?.schedule.orEmpty().mapIndexed { index, item ->
        AccountWorkScheduleItemEntity("$userId:$index", userId, item.start, item.end)
    }

internal fun UserSettingsResponse.toPreferenceEntity(userId: String) = AccountSettingsPreferenceEntity(
    userId = userId,
    theme = android?.theme,
    defaultSkinTone = preferences?.defaultSkinTone,
    reactionEmojis = preferences?.reactionEmojis.orEmpty(),
    detectNumberFromClipboardEnabled = android?.detectNumberFromClipboardEnabled,
)
