package com.telmelia.feature.call.ongoing

import Da.CallerNameHolder
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.feature.notification.AvatarImageDownloader
import kotlinx.coroutines.flow.first
import unnamed.NumberUserParams
import unnamed.UnknownParticipant

// CallService's look-up of the recipient's name and avatar for its updated notification: its two
// @Inject fields and the recipient branch of loadUpdatedNotification, which go back into CallService
// once ObserveMatchingParticipantUseCase, AvatarImageDownloader and the participant display-name
// provider (Da.CallerNameHolder) are in the build.

    @Inject
    lateinit var avatarImageDownloader: AvatarImageDownloader

    @Inject
    lateinit var observeMatchingParticipantUseCase: ObserveMatchingParticipantUseCase

        } else {
            // Suspends until the first matching participant is emitted.
            val contactNote = observeMatchingParticipantUseCase.createFlowTraced(NumberUserParams(recipient, null), null).first()
            displayName = CallerNameHolder.provider.displayName(contactNote)
            // Unknown contacts have no avatar to download.
            avatarImage = if (contactNote is UnknownParticipant) {
                null
            } else {
                avatarImageDownloader.download(contactNote)
            }
        }
