/*
 * Loads one contact over GraphQL and builds a ContactVCard from it. Name fields, company and role
 * are copied, typed contact items become vCard entries, and a photo is fetched through
 * ContactPhotoLoader only when the contact has a picture URL.
 */
package com.telmelia.featurev2.contactvcard

import com.telmelia.vcard.VCardItem

import com.apollographql.apollo.ApolloCall

import unnamed.ContactPhotoLoader
import unnamed.ContactVCard
import unnamed.ContactVCardParams
import unnamed.ContactVCardQuery
import unnamed.GraphQlClient
import unnamed.VCardEntry

internal class FetchContactVCard(
    private val store: GraphQlClient,
    private val photoLoader: ContactPhotoLoader,
) {

    suspend fun execute(p: ContactVCardParams): ContactVCard {
        val msg = ContactVCardQuery(p.contactId)
        // requireData throws when the response carries no data.
        val data = ApolloCall(store, msg).execute().requireData()
        // A null contact throws IllegalStateException naming the requested id.
        val contact = data.contact ?: error("Contact ${p.contactId} not found")
        // A missing display name becomes an empty string, while the other name fields stay
        // nullable.
        val name = contact.displayName ?: ""
        val firstName = contact.firstName
        val lastName = contact.lastName
        val company = contact.company
        val position = contact.role
        val items: List<VCardEntry> = mutableListOf<VCardEntry>().apply {
            contact.items.edges.forEach { c ->
                val phone = c.node.onContactItemPhoneNumber
                val email = c.node.onContactItemEmail
                val url = c.node.onContactItemUrl
                val address = c.node.onContactItemAddress
                // The first non-null variant wins, in the order phone, email, URL, address, and
                // edges that match none are dropped.
                val item = when {
                    phone != null -> VCardEntry(VCardItem.Type.PHONE_NUMBER, phone.type.label, phone.number)
                    email != null -> VCardEntry(VCardItem.Type.EMAIL, email.label, email.address)
                    // A URL or address with no value skips only this edge, not the whole loop.
                    url != null -> VCardEntry(VCardItem.Type.URL, url.name, url.urlValue ?: return@forEach)
                    address != null -> VCardEntry(VCardItem.Type.ADDRESS, address.name, address.addressValue ?: return@forEach)
                    else -> return@forEach
                }
                add(item)
            }
        }
        val pictureUrl = contact.pictureUrl
        // Without a picture URL no load is attempted and image stays null.
        val image = pictureUrl?.let { loadPhoto(url = it) }
        return ContactVCard(
            name = name,
            firstName = firstName,
            lastName = lastName,
            company = company,
            position = position,
            items = items,
            image = image,
        )
    }

    private suspend fun loadPhoto(url: String) = photoLoader.load(url)
}
