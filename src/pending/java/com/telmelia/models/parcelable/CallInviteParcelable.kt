package com.telmelia.models.parcelable

import android.content.Context
import android.os.Parcelable
import com.facebook.imageutils.e0
import com.telmelia.feature.call.voip.VoipAudioCodecs
import com.twilio.voice.AcceptOptions
import com.twilio.voice.CallInvite
import ct.FindContactByItemCallable
import ct.RealRoom
import ct.Room
import ho.PhoneNumber
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import zo.a_2

/**
 * Parcelable wrapper around an incoming Twilio call invite.
 */
@Parcelize
class CallInviteParcelable(
    private val _twilioCallInvite: CallInvite,
    /** The sid associated with an incoming call */
    val _callSid: String,
    /** The id of the room associated with this call. */
    val _roomId: String,
    /** Identifier of the caller */
    val fromIdentifier: String?,
    /** Identifier of the call receiver */
    val toIdentifier: String?,
    // The sequence number of the event.
    val sequenceNumber: Int?,
    /** Name of the person calling */
    val callerName: String?,
    /** URL of the caller avatar */
    val callerAvatar: String?,
    /** The [To] phone number value */
    val _toIdentifier: PhoneNumberValueParcelable,
    /** The [From] phone number if there is any */
    val fromPhoneNumber: PhoneNumberValueParcelable?,
    /** The caller's phone number, if available */
    val callerPhoneNumber: PhoneNumberValueParcelable?,
    val forwardedPhoneNumber: PhoneNumberValueParcelable?,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val primaryPhoneNumber: PhoneNumberValueParcelable?,
    val secondaryPhoneNumber: PhoneNumberValueParcelable?
) : Parcelable, a_2 {

    /**
     * Not written to the parcel, so after unparceling it must be set again before use, or reading
     * it throws.
     */
    @IgnoredOnParcel
    lateinit var context: Context

    /**
     * Null when there is no From number.
     */
    fun toPhoneNumber(): PhoneNumber? = fromPhoneNumber?.e0()

    // Room ids starting with "fake_" map to the placeholder room type.
    fun toRoom(): Room = if (_roomId.startsWith("fake_") == true) {
        FindContactByItemCallable(_roomId)
    } else {
        RealRoom(_roomId)
    }

    /**
     * Built once, when the companion is first used, from the codecs configured at that moment.
     */
    companion object {
        /**
         * Accept options that prefer the app's configured audio codecs.
         */
        private val acceptOptions =
            VoipAudioCodecs.preferredAudioCodecs
                .let { preferredCodecs ->
                    AcceptOptions.Builder().preferAudioCodecs(preferredCodecs).build()
                }
    }
}
