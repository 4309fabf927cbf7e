/*
 * Stores one conversation filter. Its unread, unanswered and mentioned flags go into a
 * ConversationFilterEntity, and each of its phone numbers goes into a link entity.
 * ConversationFilterCallable then runs both through a_2.d on the database of
 * selectPhoneNumberUseCase.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import bv.ConversationFilterEntity
import bv.ConversationFilterPhoneNumberEntity
import tv.ConversationFilter
import y00.CollectionsUtils
import yu.ConversationFilterCallable

@Suppress("IncorrectDestructuringDeclaration")
internal class InsertConversationFiltersAction(
    val filters: ConversationFilter,
    val dataSource: AccountLocalDataSourceImpl
) {
    suspend operator fun invoke(scope: RequestContext) {
        val filter = filters
        val filterEntity = ConversationFilterEntity(filter.id, filter.unread, filter.unanswered, filter.mentioned)
        val phoneNumbers = filter.phoneNumbers
        val size = CollectionsUtils.collectionSizeOrDefault(phoneNumbers, 10)
        val list = ArrayList<ConversationFilterPhoneNumberEntity>(size)
        for (phoneNumber in phoneNumbers) {
            // Each link keeps the filterId from the phone-number item itself, not filter.id.
            list.add(ConversationFilterPhoneNumberEntity(phoneNumber.filterId, phoneNumber.phoneNumberId))
        }
        val useCase = dataSource.selectPhoneNumberUseCase
        val callable = ConversationFilterCallable(useCase, filterEntity, list, 1)
        a_2.d(useCase.database, callable)
    }
}
