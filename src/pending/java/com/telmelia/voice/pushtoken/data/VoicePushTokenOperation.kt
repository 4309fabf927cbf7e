package com.telmelia.voice.pushtoken.data

import kotlinx.coroutines.CoroutineScope
import com.apollographql.apollo.ApolloCall
import com.telmelia.graphql.operation.MutationOperation
import unnamed.DeviceParams
import com.apollographql.apollo.ApolloClient
import unnamed.RegistrationParams
import unnamed.VoiceDeviceParams
import unnamed.VoicePushTokenDeregisterDeviceMobileInput
import unnamed.VoicePushTokenDeregisterDeviceMobileMutation
import unnamed.VoicePushTokenRegisterInput
import unnamed.VoicePushTokenRegisterMobileMutation
import unnamed.VoicePushTokenRegistration
import unnamed.VoicePushTokenUnregisterInput
import unnamed.VoicePushTokenUnregisterMobileMutation
import unnamed.toUnexpectedError
import unnamed.toVoicePushTokenError

/**
 * Unified operation for all voice push token mutations.
 * Handles registration, unregistration, and device deregistration.
 *
 * [operationType]: 0 = confirm unregister, 1 = deregister device, 2 = register.
 */
class VoicePushTokenOperation(
    val apolloClient: ApolloClient,
    applicationScope: CoroutineScope,
    val operationType: Int,
) : MutationOperation<Any>(applicationScope) {

    /**
     * Any value other than 1 or 2, including 0, takes the confirm-unregister name.
     */
    override val operationName: String = when (operationType) {
        1 -> "DeregisterVoicePushTokenDevice"
        2 -> "RegisterVoicePushToken"
        else -> "ConfirmUnregisterVoicePushToken"
    }

    /**
     * The input must match the type for operationType; a null or mismatched input fails the cast
     * before any request is sent.
     */
    override suspend fun execute(input: Any?): Any = when (operationType) {
        0 ->
            confirmUnregister(input as RegistrationParams)

        1 ->
            deregisterDevice(input as DeviceParams)

        else ->
            register(input as VoiceDeviceParams)
    }

    /**
     * Only one retry is made, so a second conflict reaches the caller as
     * ConcurrentRegistrationConflict.
     */
    private suspend fun register(params: VoiceDeviceParams): VoicePushTokenRegistration {
        return try {
            registerOnce(params)
        } catch (conflict: ConcurrentRegistrationConflict) {
            // Retry once when the server reports a concurrent registration conflict.
            registerOnce(params)
        }
    }

    private suspend fun registerOnce(params: VoiceDeviceParams): VoicePushTokenRegistration {
        val response = ApolloCall(
            apolloClient,
            VoicePushTokenRegisterMobileMutation(
                VoicePushTokenRegisterInput(params.deviceId, params.platform, params.token),
            ),
        ).execute()
        // Checks run in a fixed order: transport exception, GraphQL errors, missing data, then the
        // payload variants. The first one that matches decides the error.
        response.exception?.let { throw it.toVoicePushTokenError() }
        response.errors.toUnexpectedError()?.let { throw it }
        val data = response.data
            ?: throw UnexpectedError(reason = "Empty voicePushTokenRegisterMobile response")
        val payload = data.registration
        // The error variants are checked before onSuccess, so a payload that sets both still
        // throws.
        payload.onConflict?.let { throw ConcurrentRegistrationConflict(it.reason) }
        payload.onInvalidDeviceId?.let { throw InvalidDeviceId(it.reason) }
        payload.onUnexpected?.let { throw UnexpectedError(reason = it.reason) }
        val success = payload.onSuccess
            ?: throw UnexpectedError(reason = "Unexpected voicePushTokenRegisterMobile payload")
        return VoicePushTokenRegistration(
            success.id,
            success.deviceId,
            success.createdAt,
        )
    }

    private suspend fun confirmUnregister(params: RegistrationParams) {
        val response = ApolloCall(
            apolloClient,
            VoicePushTokenUnregisterMobileMutation(
                VoicePushTokenUnregisterInput(params.registrationId),
            ),
        ).execute()
        response.exception?.let { throw it.toVoicePushTokenError() }
        response.errors.toUnexpectedError()?.let { throw it }
        val data = response.data
            ?: throw UnexpectedError(reason = "Empty voicePushTokenUnregisterMobile response")
        val payload = data.requestPayload
        // A non-null onUnregistered counts as success on its own, and the other variants are not
        // looked at.
        if (payload.onUnregistered == null) {
            payload.onStillActive?.let {
                throw RegistrationStillActive(it.registrationId, it.reason)
            }
            payload.onInvalidId?.let { throw InvalidRegistrationId(it.reason) }
            payload.onUnexpected?.let { throw UnexpectedError(reason = it.reason) }
            // Returns normally only when onUnregistered or onSuccess is present.
            if (payload.onSuccess == null) {
                throw UnexpectedError(reason = "Unexpected voicePushTokenUnregisterMobile payload")
            }
        }
    }

    private suspend fun deregisterDevice(params: DeviceParams) {
        val response = ApolloCall(
            apolloClient,
            VoicePushTokenDeregisterDeviceMobileMutation(
                VoicePushTokenDeregisterDeviceMobileInput(params.deviceId),
            ),
        ).execute()
        response.exception?.let { throw it.toVoicePushTokenError() }
        response.errors.toUnexpectedError()?.let { throw it }
        val data = response.data
            ?: throw UnexpectedError(reason = "Empty voicePushTokenDeregisterDeviceMobile response")
        val payload = data.deregistration
        // Only onUnexpected and onSuccess are inspected here; any other payload shape ends in the
        // generic UnexpectedError below.
        payload.onUnexpected?.let { throw UnexpectedError(reason = it.reason) }
        if (payload.onSuccess == null) {
            throw UnexpectedError(reason = "Unexpected voicePushTokenDeregisterDeviceMobile payload")
        }
    }
}
