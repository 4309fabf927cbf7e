package com.telmelia.data.implementation

import kotlin.jvm.internal.Ref
import unnamed.PageRequest
import unnamed.SyncDataEntity

// Re-issues the request for the entity's key with the current page token, keeping the original start time.
private suspend fun <Page> fetchPageRequest(
    fetch: suspend (PageRequest) -> Page,
    key: SyncDataEntity,
    current: PageRequest,
    pageToken: Ref.ObjectRef<String?>,
): Page {
    // Reads the token from the shared ref at call time, so updates between pages take effect.
    return fetch(PageRequest(key.id, pageToken.element, current.since))
}
