package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Nested input writers under the names ConversationUseCase's input branches read them by: TAG_FILTER, a contact
 * filter's tag filter, is PolymorphicAdapter's mode 11; TEMPLATE_ITEM, the template item of
 * ContactUpdateTemplateItemInput (variant 14), is PolymorphicAdapter's mode 12.
 */
object SharedAdapters {
    @JvmField
    val TAG_FILTER: Adapter<Any?> = PolymorphicAdapter.contactFilterInputAdapter

    @JvmField
    val TEMPLATE_ITEM: Adapter<Any?> = PolymorphicAdapter.templateItemAdapter
}
