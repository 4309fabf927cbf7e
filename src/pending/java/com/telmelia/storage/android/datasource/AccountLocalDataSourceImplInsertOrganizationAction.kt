/*
 * Maps one organization to its entity and stores it through the organization DAO's single-entity
 * adapter call, using the same try/finally bracket as the member insert.
 */
package com.telmelia.storage.android.datasource

import metrics.MeasureScope
import model.Organization
import organizationmapper.toOrganizationEntity

class AccountLocalDataSourceImplInsertOrganizationAction(
  val source: AccountLocalDataSourceImpl,
  val organization: Organization
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.organizationDao
    val organizationEntity = organization.toOrganizationEntity()

      val database = db.database
      database.b()
      database.c()
      try {
        db.organizationInsertionAdapter.g(organizationEntity)
        database.s()
      } finally {
        database.n()
      }

  }
}
