/*
 * Carries an incoming call invitation. Because it is both Parcelable and Serializable, one
 * instance can travel in an Intent or Bundle or be encoded with kotlinx serialization.
 */
package com.telmelia.feature.call.incoming

import android.os.Parcelable
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only isLikelySpam has a default, so every other field must be passed, including the nullable
 * ones; Parcelize generates the parcel code from this constructor.
 */
@Parcelize
@Serializable
internal class CallInviteParcelable(
    val callSid: String,
    val roomId: String,
    val invitationType: String?,
    val invitationMessage: String?,
    val participantCount: Int?,
    val toParticipantId: String,
    val fromParticipantId: String,
    val toIdentifier: PhoneNumberValueParcelable,
    val fromIdentifier: PhoneNumberValueParcelable,
    val toDirectNumber: PhoneNumberValueParcelable?,
    val fromDirectNumber: PhoneNumberValueParcelable?,
    val toUserId: String?,
    val fromUserId: String?,
    val transferrerUserId: String?,
    val transferrerIdentifier: PhoneNumberValueParcelable?,
    val forwardedVia: PhoneNumberValueParcelable?,
    val phoneMenuSelection: String?,
    val branchName: String?,
    val isLikelySpam: Boolean = false
) : Parcelable
