package com.telmelia.data.implementation.repository

/**
 * Lambda wrapper for postComment
 *
 */
private suspend fun postCommentUnitBlock(result: Unit) {
}
