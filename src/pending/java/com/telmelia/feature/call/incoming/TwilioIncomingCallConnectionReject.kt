/*
 * Declines a pending call invite by rejecting it with the stored context.
 */
package com.telmelia.feature.call.incoming

internal suspend fun PendingCallInvite.rejectCall() {
    callInvite.reject(context)
}
