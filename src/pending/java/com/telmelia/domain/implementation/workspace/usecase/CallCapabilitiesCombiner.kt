/*
 * Packs the incoming PSTN, incoming app and place-call flags, in that order, into
 * CallCapabilities.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.CallCapabilities

private fun combineCallCapabilities(
    incomingPstnCall: Boolean,
    incomingAppCall: Boolean,
    placeCall: Boolean,
) = CallCapabilities(incomingPstnCall, incomingAppCall, placeCall)
