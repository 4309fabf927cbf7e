/*
 * Loads the cached current-user data, runs the organization's contact template items through the
 * caller's transform, and writes a rebuilt payload back to the cache under the same query. Only
 * the ids and the transformed items are carried over.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data

import unnamed.ContactTemplate
import unnamed.ContactsRepository
import unnamed.CurrentUser
import unnamed.CurrentUserData
import unnamed.CurrentUserPayload
import unnamed.Organization
import unnamed.TemplateBody
import unnamed.TemplateEnvelopeBody

internal suspend fun ContactsRepository.updateCachedContactTemplates(
  transform: (List<ContactTemplate.ContactTemplateFragment.Item>) -> List<ContactTemplate.ContactTemplateFragment.Item>,
) {
  val query = CurrentUserData()
  // A thrown load error and a null result both end here with nothing written, so a failed or empty
  // cache makes the call a no-op.
  val current = runCatching {
    store.load(query).data
  }.getOrNull() ?: return

  val me = current.me
  val body = me.body
  // A user without an organization has no template to change, so nothing is written.
  val organization = body.organization ?: return
  val template = organization.contactTemplate
  val items = transform(template.items)

  // Rebuilds the cached payload around the transformed template items.
  val updated = CurrentUserPayload(
    CurrentUser(
      me.id,
      TemplateEnvelopeBody(
        Organization(
          organization.id,
          TemplateBody(template.id, items),
        ),
      ),
    ),
  )

  writeCachedContactTemplates(query, updated)
}
