package com.telmelia.feature.conversation

import com.telmelia.feature.contact.list.displayName
import com.telmelia.models.contact.Contact
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.property.Address
import ezvcard.property.Email
import ezvcard.property.FormattedName
import ezvcard.property.Organization
import ezvcard.property.RawProperty
import ezvcard.property.StructuredName
import ezvcard.property.Telephone
import ezvcard.property.VCardProperty
import kotlinx.coroutines.withContext
import unnamed.ContactItem2
import unnamed.CoroutineDispatchers
import unnamed.DefaultAccount
import unnamed.MultiSelectMode
import unnamed.NoneSelectionType
import unnamed.NumberKind
import unnamed.ObjectTypeVariantNine
import unnamed.ObjectTypeVariantSix
import unnamed.ObjectTypeVariantTwo
import unnamed.StringType
import unnamed.UnknownContactItemType
import unnamed.UrlKind

/**
 * The contact's vCard, shared as a composer attachment. The attachment mapping and fromVCard wait
 * in VCardMapperWaiting.kt.
 */
object VCardMapper {
    /**
     * Convert domain Contact to vCard
     */
    suspend fun toVCard(contact: Contact): VCard {
        // The vCard is built as version 3.0. The formatted name is added first, then the name,
        // then the IO-filled photo, then organization and contact items. The stored contact has no
        // website or address fields; its address items are exported with the other items.
        val vcard = VCard(VCardVersion.V3_0)

        vcard.addProperty(FormattedName(contact.displayName()))

        // Name
        vcard.addProperty(
            StructuredName().apply {
                given = contact.firstName
                family = contact.lastName
            }
        )

        // This switches to the IO dispatcher and suspends until the photo block returns, so the
        // properties added below always come after those it fills.
        withContext(CoroutineDispatchers.io, toVCardPhotoLambda(contact, vcard))

        // Organization
        contact.company?.let {
            // The company is stored as the only organization value. fromVCard reads back just the
            // first value.
            vcard.addProperty(Organization().apply {
                values.addAll(listOf(it))
            })
        }

        // Contact items, each with a label property in the same group
        contact.items.forEachIndexed { index, communication ->
            val vCardProperty = communication.getVCardParameter()
            vCardProperty?.let {
                vcard.addProperty(vCardProperty.apply { group = index.toString() })

                vcard.addProperty(
                    RawProperty(
                        "X-ABLabel",
                        communication.name
                    ).apply {
                        group = index.toString()
                    }
                )
            }
        }
        return vcard
    }

    /**
     * Only email, address and phone number items become vCard properties. Every other kind, URL
     * included, maps to null and is skipped by toVCard, so it is not exported. This `when` is an
     * expression with no else branch, so a new item type will not compile until it gets a
     * branch here.
     */
    private fun ContactItem2.getVCardParameter(): VCardProperty? =
        when (type) {
            is NoneSelectionType,
            is StringType,
            is MultiSelectMode,
            is NumberKind,
            is UnknownContactItemType,
            is UrlKind -> null

            is ObjectTypeVariantTwo -> Email(value)
            is ObjectTypeVariantSix -> null
            is ObjectTypeVariantNine -> Address().apply {
                // When value is null, the address property is left with an empty street list.
                // fromVCard reads such a property as no address.
                with(streetAddresses) {
                    clear()
                    value?.let {
                        add(it)
                    }
                }
            }

            is DefaultAccount -> {
                Telephone(value)
            }
        }
}
