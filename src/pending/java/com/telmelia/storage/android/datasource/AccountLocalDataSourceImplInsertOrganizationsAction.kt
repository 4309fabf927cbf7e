/*
 * List form of the organization insert. Every organization is mapped first, and then the whole
 * list goes to the adapter's list call inside one bracket rather than one bracket per
 * organization.
 */
package com.telmelia.storage.android.datasource

import metrics.MeasureScope
import model.Organization
import organizationmapper.toOrganizationEntity

class AccountLocalDataSourceImplInsertOrganizationsAction(
  val source: AccountLocalDataSourceImpl,
  val organizations: List<Organization>
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.organizationDao
    val organizationEntities = organizations.map { it.toOrganizationEntity() }
      val database = db.database
      database.b()
      database.c()
      try {
        db.organizationInsertionAdapter.h(organizationEntities)
        database.s()
      } finally {
        database.n()
      }

  }
}
