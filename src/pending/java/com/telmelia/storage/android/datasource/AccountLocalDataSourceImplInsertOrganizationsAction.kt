package com.telmelia.storage.android.datasource

import com.telmelia.storage.room.datasource.DbScope
import model.Organization
import organizationmapper.toOrganizationEntity
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class AccountLocalDataSourceImplInsertOrganizationsAction(
  val source: AccountLocalDataSourceImpl,
  val organizations: List<Organization>
) {
  suspend operator fun invoke(requestContext: DbScope) {
    val db = source.organizationDao
    // All entities are mapped before anything is called on the database, so a mapping failure
    // leaves it untouched.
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
