package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The input of ContactCreateTemplateItemMutation (`ContactCreateTemplateItemInput!`): the template item to create and
 * its optional position, as the merged input adapter's mode 8 (PolymorphicAdapter's `typeAdapterEight`) writes it
 * (PolymorphicAdapter.templateItemInputAdapter); its caller FindOrCreateContactTemplateExecute gives the item alone.
 */
data class ContactCreateTemplateItemInput(
    @JvmField val templateItem: ContactTemplateItemInput,
    @JvmField val position: Optional<Int?> = Optional.Absent,
)
