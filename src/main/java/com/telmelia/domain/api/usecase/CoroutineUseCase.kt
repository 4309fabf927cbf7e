package com.telmelia.domain.api.usecase

import unnamed.UseCase

/**
 * A [UseCase] that runs as a coroutine and describes itself for its log entries: the tags and
 * the attributes of one call. Callers run it through [invokeWithDefaults].
 */
interface CoroutineUseCase<in P, out R> : UseCase<P, R> {
    fun tags(): Set<String> = emptySet()

    fun logAttributes(params: P): Map<String, Any?> = emptyMap()

    fun getMetadata(params: P): Map<String, Any> = emptyMap()
}
