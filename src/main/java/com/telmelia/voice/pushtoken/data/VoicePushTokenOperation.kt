/*
 * Wraps three voice push token GraphQL mutations behind one MutationOperation, with the behaviour
 * fixed by the integer operationType given at construction. execute casts its untyped input to the
 * parameter type the chosen operation expects and hands it to one private method. Each method
 * executes the mutation and checks for a transport exception, GraphQL errors and missing data, in
 * that order. It then inspects the payload's variant fields and either returns or throws, so the
 * first problem found decides the error. Registration retries once, immediately and with the same
 * params, on a concurrent-registration conflict.
 */
package com.telmelia.voice.pushtoken.data

import kotlinx.coroutines.CoroutineScope
import com.telmelia.graphql.operation.MutationOperation
import unnamed.DeviceParams
import com.apollographql.apollo.ApolloClient
import unnamed.RegistrationParams
import unnamed.VoiceDeviceParams
import unnamed.VoicePushTokenDeregisterDeviceMobileInput
import unnamed.VoicePushTokenDeregisterDeviceMobileMutation
import unnamed.VoicePushTokenRegisterMobileInput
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
) : MutationOperation(applicationScope) {

    /**
     * Only 1 and 2 get their own names; 0 and any other value take the confirm-unregister name.
     */
    override val operationName: String = when (operationType) {
        1 -> "DeregisterVoicePushTokenDevice"
        2 -> "RegisterVoicePushToken"
        else -> "ConfirmUnregisterVoicePushToken"
    }

    /**
     * Here 0 and 1 are matched explicitly and every other value, 2 included, runs register. An
     * input of the wrong type fails at the cast with ClassCastException before any request is
     * sent. The unregister and deregister paths return Unit, so execute yields Unit for them and a
     * VoicePushTokenRegistration for register.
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
     * A second conflict, or any other error from either attempt, propagates to the caller, so at
     * most two requests are made.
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
        val response = apolloClient.mutation(
            VoicePushTokenRegisterMobileMutation(
                VoicePushTokenRegisterMobileInput(params.deviceId, params.platform, params.token),
            ),
        ).execute()
        // The transport exception is checked before GraphQL errors, so a failed request never
        // reaches the payload checks.
        response.exception?.let { throw it.toVoicePushTokenError() }
        response.errors.toUnexpectedError()?.let { throw it }
        val data = response.data
            ?: throw UnexpectedError(message = "Empty voicePushTokenRegisterMobile response")
        val payload = data.voicePushTokenRegisterMobile
        // Error variants are checked before the success variant. A payload carrying both a
        // conflict and a success therefore throws, and the conflict is what triggers the retry in
        // register.
        payload.onConcurrentVoicePushTokenRegistrationError?.let { throw ConcurrentRegistrationConflict(it.reason) }
        payload.onInvalidDeviceIdError?.let { throw InvalidDeviceId(it.reason) }
        payload.onUnexpectedError?.let { throw UnexpectedError(message = it.unexpectedReason) }
        // When no known variant is set, the generic error is thrown rather than a half-built
        // registration being returned.
        val success = payload.onVoicePushTokenRegisterMobileSuccess
            ?: throw UnexpectedError(message = "Unexpected voicePushTokenRegisterMobile payload")
        return VoicePushTokenRegistration(
            success.id,
            success.deviceId,
            success.createdAt,
        )
    }

    private suspend fun confirmUnregister(params: RegistrationParams) {
        val response = apolloClient.mutation(
            VoicePushTokenUnregisterMobileMutation(
                VoicePushTokenUnregisterInput(params.registrationId),
            ),
        ).execute()
        // Uses the same check order as registerOnce: transport exception, GraphQL errors, then
        // missing data.
        response.exception?.let { throw it.toVoicePushTokenError() }
        response.errors.toUnexpectedError()?.let { throw it }
        val data = response.data
            ?: throw UnexpectedError(message = "Empty voicePushTokenUnregisterMobile response")
        val payload = data.voicePushTokenUnregisterMobile
        // A non-null notFound (already unregistered) counts as success on its own, and the other variants are not
        // looked at.
        if (payload.notFound == null) {
            // The order stillActive, invalidRegistration, unexpected decides which error wins when
            // several are set. For example, stillActive together with unexpected throws
            // RegistrationStillActive carrying the stillActive id and reason.
            payload.stillActive?.let {
                throw RegistrationStillActive(it.id, it.reason)
            }
            payload.invalidRegistration?.let { throw InvalidRegistrationId(it.reason) }
            payload.unexpected?.let { throw UnexpectedError(message = it.reason) }
            // Returns normally only when notFound or success is present.
            if (payload.success == null) {
                throw UnexpectedError(message = "Unexpected voicePushTokenUnregisterMobile payload")
            }
        }
    }

    private suspend fun deregisterDevice(params: DeviceParams) {
        val response = apolloClient.mutation(
            VoicePushTokenDeregisterDeviceMobileMutation(
                VoicePushTokenDeregisterDeviceMobileInput(params.deviceId),
            ),
        ).execute()
        // Follows the same transport, GraphQL and missing-data checks as the other mutations
        // before the payload is looked at.
        response.exception?.let { throw it.toVoicePushTokenError() }
        response.errors.toUnexpectedError()?.let { throw it }
        val data = response.data
            ?: throw UnexpectedError(message = "Empty voicePushTokenDeregisterDeviceMobile response")
        val payload = data.voicePushTokenDeregisterDeviceMobile
        // Only onUnexpectedError and the success are inspected here; any other payload shape ends in the
        // generic UnexpectedError below.
        payload.onUnexpectedError?.let { throw UnexpectedError(message = it.reason) }
        // A success payload carries nothing that is used, so a successful deregistration simply
        // returns Unit.
        if (payload.onVoicePushTokenDeregisterDeviceMobileSuccess == null) {
            throw UnexpectedError(message = "Unexpected voicePushTokenDeregisterDeviceMobile payload")
        }
    }
}
