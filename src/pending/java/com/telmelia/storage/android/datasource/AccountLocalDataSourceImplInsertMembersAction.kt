/*
 * Converts domain members and memberships into storage entities, then writes both lists through
 * the member DAO's two insertion adapters inside one try block. Both lists are mapped before any
 * database call is made. The call in the finally block runs whether or not either insert throws.
 */
package com.telmelia.storage.android.datasource

import entity.MemberEntity
import entity.MembershipEntity
import metrics.MeasureScope
import model.Member
import model.Membership

class AccountLocalDataSourceImplInsertMembersAction(
  val source: AccountLocalDataSourceImpl,
  val members: List<Member>,
  val memberships: List<Membership>
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.memberDao
      val memberEntities =
        members.map {
          // Each field is copied by name, so a field added to Member is not stored unless it is
          // also added here.
          MemberEntity(
            id = it.id,
            userId = it.userId,
            firstName = it.firstName,
            lastName = it.lastName,
            createdAt = it.createdAt,
            updatedAt = it.updatedAt,
            email = it.email,
            notificationEmail = it.notificationEmail,
            isAdmin = it.isAdmin,
            smsAddressId = it.smsAddressId,
            profilePhotoUrl = it.profilePhotoUrl,
            role = it.role,
            status = it.status
          )
        }
      val membershipEntities = memberships.map { MembershipEntity(it.id, it.userId) }

      // Members and memberships are written in one transaction
      val database = db.database
      database.b()
      database.c()
      try {
        db.memberInsertionAdapter.h(memberEntities)
        db.membershipInsertionAdapter.h(membershipEntities)
        database.s()
      } finally {
        database.n()
      }
  }
}
