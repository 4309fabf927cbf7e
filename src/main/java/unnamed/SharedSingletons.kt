package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Nested input writers of the contact filter, under the names ConversationUseCase's ContactFilterInput branch
 * (variant 9) reads them by: the merged ValueAdapter's mode 11 (a string filter: company, createdBy) and mode 7 (an
 * access filter).
 */
object SharedSingletons {
    @JvmField
    val RELATION_FILTER: Adapter<Any?> = ValueAdapter.CONTACT_FILTER_ONE_OF_ADAPTER

    @JvmField
    val ACCESS_FILTER: Adapter<Any?> = ValueAdapter.CONTACT_ACCESS_FILTER_ADAPTER
}
