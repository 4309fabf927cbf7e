/*
 * Suspend function that takes the DAO as a parameter and forwards it with both lists to
 * DaoSuspendOps.replaceMembers.
 */
package com.telmelia.storage.room.dao

internal suspend fun replaceMembersAction(
    dao: MemberDao_Impl,
    members: ArrayList<MemberEntity>,
    memberChanges: ArrayList<MemberChangeEntity>,
) {
    with(DaoSuspendOps) {
        replaceMembers(
            dao = dao,
            members = members,
            memberChanges = memberChanges,
        )
    }
}
