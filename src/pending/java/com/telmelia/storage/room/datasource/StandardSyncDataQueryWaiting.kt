package com.telmelia.storage.room.datasource

/*
 * StandardSyncDataQuery lines that wait: branches of the DAO lookup in
 * StandardSyncDataQuery.invoke (they stand in its `when`, among the branches the build has, in
 * this order). The subject of that `when` is one DAO class, so none of these branches is the one
 * taken; each names a DAO class and a database accessor.
 *
 * Classes that stand nowhere: ActivityCommentsDaoA, ActivityCommentsDaoB, ActivityCommentsDaoD,
 * ActivityCommentsDaoE, ActivityCommentsDaoF, ActivityCommentsDaoG, ActivityCommentsDaoK,
 * ActivityCommentsDaoH, ActivityCommentsDaoI, ActivityAuthorDao, ActivityCommentsDaoJ,
 * ActivityCommentsDaoL, ActivityCommentsDaoM, ActivityCommentsDaoN, ActivityCommentsDaoO,
 * ActivityCommentsDaoP, ActivityCommentsDaoR, ActivityCommentsDaoS, TranscriptionDao,
 * ActivityCommentsDaoC, ActivityCommentsDaoT.
 * Classes in src/pending (each with its own list line) that the database builds no DAO for:
 * RelationLoader, PhoneNumberPresenceDao.
 * Database accessors that stand nowhere: activityCommentsDaoA(), activityCommentsDaoB(),
 * activityCommentsDaoD(), relationLoader(), activityCommentsDaoE(), activityCommentsDaoF(),
 * activityCommentsDaoG(), activityCommentsDaoK(), activityCommentsDaoH(),
 * activityCommentsDaoI(), activityAuthorDao(), activityCommentsDaoJ(), activityCommentsDaoL(),
 * phoneNumberPresenceDao(), activityCommentsDaoM(), activityCommentsDaoN(),
 * activityCommentsDaoO(), activityCommentsDaoP(), activityCommentsDaoR(),
 * activityCommentsDaoS(), transcriptionDao(), activityCommentsDaoC(), activityCommentsDaoT().
 */

import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoD
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ActivityCommentsDaoE
import com.telmelia.storage.room.dao.ActivityCommentsDaoF
import unnamed.ActivityCommentsDaoG
import unnamed.ActivityCommentsDaoK
import unnamed.ActivityCommentsDaoH
import unnamed.ActivityCommentsDaoI
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentsDaoJ
import com.telmelia.storage.room.dao.ActivityCommentsDaoL
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.ActivityCommentsDaoM
import unnamed.ActivityCommentsDaoN
import unnamed.ActivityCommentsDaoO
import unnamed.ActivityCommentsDaoP
import unnamed.ActivityCommentsDaoR
import unnamed.ActivityCommentsDaoS
import unnamed.TranscriptionDao
import com.telmelia.storage.room.dao.ActivityCommentsDaoC
import com.telmelia.storage.room.dao.ActivityCommentsDaoT

            ActivityCommentsDaoA::class -> database.activityCommentsDaoA() as StandardSyncDao
            ActivityCommentsDaoB::class -> database.activityCommentsDaoB() as StandardSyncDao
            ActivityCommentsDaoD::class -> database.activityCommentsDaoD() as StandardSyncDao
            RelationLoader::class -> database.relationLoader() as StandardSyncDao
            ActivityCommentsDaoE::class -> database.activityCommentsDaoE() as StandardSyncDao
            ActivityCommentsDaoF::class -> database.activityCommentsDaoF() as StandardSyncDao
            ActivityCommentsDaoG::class -> database.activityCommentsDaoG() as StandardSyncDao
            ActivityCommentsDaoK::class -> database.activityCommentsDaoK() as StandardSyncDao
            ActivityCommentsDaoH::class -> database.activityCommentsDaoH() as StandardSyncDao
            ActivityCommentsDaoI::class -> database.activityCommentsDaoI() as StandardSyncDao
            ActivityAuthorDao::class -> database.activityAuthorDao() as StandardSyncDao
            ActivityCommentsDaoJ::class -> database.activityCommentsDaoJ() as StandardSyncDao
            ActivityCommentsDaoL::class -> database.activityCommentsDaoL() as StandardSyncDao
            PhoneNumberPresenceDao::class -> database.phoneNumberPresenceDao() as StandardSyncDao
            ActivityCommentsDaoM::class -> database.activityCommentsDaoM() as StandardSyncDao
            ActivityCommentsDaoN::class -> database.activityCommentsDaoN() as StandardSyncDao
            ActivityCommentsDaoO::class -> database.activityCommentsDaoO() as StandardSyncDao
            ActivityCommentsDaoP::class -> database.activityCommentsDaoP() as StandardSyncDao
            ActivityCommentsDaoR::class -> database.activityCommentsDaoR() as StandardSyncDao
            ActivityCommentsDaoS::class -> database.activityCommentsDaoS() as StandardSyncDao
            TranscriptionDao::class -> database.transcriptionDao() as StandardSyncDao
            ActivityCommentsDaoC::class -> database.activityCommentsDaoC() as StandardSyncDao
            ActivityCommentsDaoT::class -> database.activityCommentsDaoT() as StandardSyncDao
