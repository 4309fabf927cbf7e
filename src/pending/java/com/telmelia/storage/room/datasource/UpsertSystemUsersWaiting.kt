package com.telmelia.storage.room.datasource

/*
 * UpsertSystemUsers lines that wait: branches of the DAO lookup in upsertSystemUsers (they stand
 * in its `when`, among the branches the build has, in this order). The subject of that `when` is
 * one DAO class, so none of these branches is the one taken; each names a DAO class and a
 * database accessor.
 *
 * Classes that stand nowhere: ActivityCommentsDaoA, ActivityCommentsDaoB, ActivityCommentsDaoC,
 * ActivityCommentsDaoD, ActivityCommentsDaoE, ActivityCommentsDaoF, ActivityCommentsDaoG,
 * ActivityCommentsDaoH, ActivityCommentsDaoI, ActivityCommentsDaoJ, ActivityCommentsDaoL,
 * ActivityCommentsDaoM, ActivityCommentsDaoN, ActivityCommentsDaoO, ActivityCommentsDaoP,
 * ActivityCommentsDaoQ, ActivityCommentsDaoR, ActivityCommentsDaoS, ActivityCommentsDaoT,
 * ActivityCommentsDaoV, ActivityCommentsDaoW.
 * Classes in src/pending (each with its own list line) that the database builds no DAO for:
 * RelationLoader, BatchRelationLoader, PhoneNumberPresenceDao.
 * Database accessors that stand nowhere: activityCommentsDaoA(), activityCommentsDaoB(),
 * activityCommentsDaoC(), relationLoader(), activityCommentsDaoD(), activityCommentsDaoE(),
 * activityCommentsDaoF(), activityCommentsDaoG(), batchRelationLoader(), activityCommentsDaoH(),
 * activityCommentsDaoI(), activityCommentsDaoJ(), activityCommentsDaoL(),
 * phoneNumberPresenceDao(), activityCommentsDaoM(), activityCommentsDaoN(),
 * activityCommentsDaoO(), activityCommentsDaoP(), activityCommentsDaoQ(),
 * activityCommentsDaoR(), activityCommentsDaoS(), activityCommentsDaoT(),
 * activityCommentsDaoV(), activityCommentsDaoW().
 */

import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoC
import com.telmelia.storage.room.dao.RelationLoader
import unnamed.ActivityCommentsDaoD
import unnamed.ActivityCommentsDaoE
import unnamed.ActivityCommentsDaoF
import unnamed.ActivityCommentsDaoG
import com.telmelia.storage.room.dao.BatchRelationLoader
import unnamed.ActivityCommentsDaoH
import unnamed.ActivityCommentsDaoI
import unnamed.ActivityCommentsDaoJ
import unnamed.ActivityCommentsDaoL
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import unnamed.ActivityCommentsDaoM
import unnamed.ActivityCommentsDaoN
import unnamed.ActivityCommentsDaoO
import unnamed.ActivityCommentsDaoP
import unnamed.ActivityCommentsDaoQ
import unnamed.ActivityCommentsDaoR
import unnamed.ActivityCommentsDaoS
import unnamed.ActivityCommentsDaoT
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW

        ActivityCommentsDaoA::class -> db.activityCommentsDaoA() as SystemUserDao
        ActivityCommentsDaoB::class -> db.activityCommentsDaoB() as SystemUserDao
        ActivityCommentsDaoC::class -> db.activityCommentsDaoC() as SystemUserDao
        RelationLoader::class -> db.relationLoader() as SystemUserDao
        ActivityCommentsDaoD::class -> db.activityCommentsDaoD() as SystemUserDao
        ActivityCommentsDaoE::class -> db.activityCommentsDaoE() as SystemUserDao
        ActivityCommentsDaoF::class -> db.activityCommentsDaoF() as SystemUserDao
        ActivityCommentsDaoG::class -> db.activityCommentsDaoG() as SystemUserDao
        BatchRelationLoader::class -> db.batchRelationLoader() as SystemUserDao
        ActivityCommentsDaoH::class -> db.activityCommentsDaoH() as SystemUserDao
        ActivityCommentsDaoI::class -> db.activityCommentsDaoI() as SystemUserDao
        ActivityCommentsDaoJ::class -> db.activityCommentsDaoJ() as SystemUserDao
        ActivityCommentsDaoL::class -> db.activityCommentsDaoL() as SystemUserDao
        PhoneNumberPresenceDao::class -> db.phoneNumberPresenceDao() as SystemUserDao
        ActivityCommentsDaoM::class -> db.activityCommentsDaoM() as SystemUserDao
        ActivityCommentsDaoN::class -> db.activityCommentsDaoN() as SystemUserDao
        ActivityCommentsDaoO::class -> db.activityCommentsDaoO() as SystemUserDao
        ActivityCommentsDaoP::class -> db.activityCommentsDaoP() as SystemUserDao
        ActivityCommentsDaoQ::class -> db.activityCommentsDaoQ() as SystemUserDao
        ActivityCommentsDaoR::class -> db.activityCommentsDaoR() as SystemUserDao
        ActivityCommentsDaoS::class -> db.activityCommentsDaoS() as SystemUserDao
        ActivityCommentsDaoT::class -> db.activityCommentsDaoT() as SystemUserDao
        ActivityCommentsDaoV::class -> db.activityCommentsDaoV() as SystemUserDao
        ActivityCommentsDaoW::class -> db.activityCommentsDaoW() as SystemUserDao
