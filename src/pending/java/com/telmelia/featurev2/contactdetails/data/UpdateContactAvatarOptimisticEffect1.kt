package com.telmelia.featurev2.contactdetails.data

import unnamed.AvatarUpload
import unnamed.ContactMediaParams
import unnamed.ContactsRepository

internal suspend fun ContactsRepository.updateContactAvatarOptimisticEffect(
    params: ContactMediaParams,
    avatarUpload: AvatarUpload?,
) {
    // Without an upload or media the avatar is cleared; media without a key leaves the cache untouched.
    val key = avatarUpload?.key ?: params.media?.let { it.key ?: return }

    // An upload's key takes precedence over the media key. The early return above skips this write
    // entirely.
    updateCachedContact(
        contactId = params.contactId,
        transform = { it.copy(avatar = key) },
    )
}
