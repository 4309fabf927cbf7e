/*
 * Extension overloads that let the voice repository call the voice participant service and the
 * call store with its own argument names, each forwarding at once to the receiver's method of the
 * same name. Nothing is computed or checked here: the arguments pass through unchanged, the room
 * id becoming the store's call id and the participant id its user id or participant id, and the
 * result is the receiver's.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import com.telmelia.network.api.model.request.voice.RecordRoomRequest
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl
import unnamed.ServiceContext
import unnamed.VoiceParticipantRemoteDataSource

// The voice service's and the call store's calls under the argument names the voice repository
// passes.

internal suspend fun VoiceParticipantRemoteDataSource.addParticipant(
    parentContext: ServiceContext,
    roomId: String,
    addParticipantsRequest: AddParticipantsRequest,
) = addParticipant(parentContext, roomId, request = addParticipantsRequest)

/**
 * The named request argument matches no parameter of this extension, so the call resolves to the
 * data source's own modifyParticipant rather than back into this one.
 */
internal suspend fun VoiceParticipantRemoteDataSource.modifyParticipant(
    parentContext: ServiceContext,
    roomId: String,
    participantId: String,
    modifyParticipantRequest: ModifyParticipantRequest,
) = modifyParticipant(parentContext, roomId, participantId, request = modifyParticipantRequest)

/**
 * Same forwarding as above; the room and participant ids go in the positions the service's method
 * takes them.
 */
internal suspend fun VoiceParticipantRemoteDataSource.record(
    parentContext: ServiceContext,
    roomId: String,
    participantId: String,
    recordRoomRequest: RecordRoomRequest,
) = record(parentContext, roomId, participantId, request = recordRoomRequest)

internal suspend fun VoiceParticipantRemoteDataSource.transferCall(
    parentContext: ServiceContext,
    roomId: String,
    transferCallRequest: TransferCallRequest,
) = transferCall(parentContext, roomId, request = transferCallRequest)

/** Puts the user's own participant on hold or takes it off. */
internal suspend fun CallLocalDataSourceImpl.updateUserParticipantOnSelfHold(
    parentContext: ServiceContext,
    participantId: String,
    selfHold: Boolean,
) = updateUserParticipantOnSelfHold(parentContext, userId = participantId, selfHold = selfHold)

/** Marks the participant muted ([muted]) in the stored call of room [roomId]. */
internal suspend fun CallLocalDataSourceImpl.updateUserParticipantMuted(
    parentContext: ServiceContext,
    roomId: String,
    participantId: String,
    muted: Boolean,
    hadPendingUpdates: Boolean,
) = updateUserParticipantMuted(
    parentContext,
    callId = roomId,
    participantId = participantId,
    isOwnerMuted = muted,
    isCallParticipantMuted = hadPendingUpdates,
)
