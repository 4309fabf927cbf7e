package com.telmelia.data.implementation.repository

/**
 * Lambda wrapper for renameConversation
 *
 */
private suspend fun renameConversationUnitBlock2(result: Unit) {
}
