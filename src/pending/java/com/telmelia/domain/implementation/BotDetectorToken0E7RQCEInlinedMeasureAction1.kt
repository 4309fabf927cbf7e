/*
 * Gets a token by running internalGetToken inside measureAction.
 */
package com.telmelia.domain.implementation

internal suspend fun BotDetector.token(action: BotDetectionClient.Action) =
    measureAction { internalGetToken(action) }
