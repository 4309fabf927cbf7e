/*
 * Pages results like OldPagedData and also carries an optional conversation; the next cursor comes
 * from pageInfo.endId, and a missing pageInfo means no more pages.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class OldPagedDataWithConversation<Data : Any>( var conversation: Conversation? = null,var pageInfo: PageInfo?, var result: List<Data>) :
    PagedData<Data>() {
    override val data: List<Data>?
        get() = result
    override val nextId: String?
        get() = pageInfo?.endId
    override fun hasMore(): Boolean  = pageInfo?.hasPreviousPage ?: false
}
