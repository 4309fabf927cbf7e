package com.telmelia.storage.room.datasource

/*
 * ObserveUnrespondedCallCountQuery lines that wait: branches of the DAO lookup in getActivityDao
 * (they stand in its `when`, among the branches the build has, in this order). The subject of
 * that `when` is one DAO class, so none of these branches is the one taken; each names a DAO
 * class and a database accessor.
 *
 * Classes that stand nowhere: ActivityCommentsDaoA, ActivityCommentsDaoB, ActivityCommentsDaoC,
 * ActivityCommentsDaoD, ActivityCommentsDaoE, ActivityCommentsDaoF, ActivityCommentsDaoG,
 * ActivityCommentsDaoH, ActivityCommentsDaoI, ActivityCommentsDaoJ, ActivityCommentsDaoL,
 * ActivityCommentsDaoM, ActivityCommentsDaoN, ActivityCommentsDaoO, ActivityCommentsDaoP,
 * ActivityCommentsDaoQ, ActivityCommentsDaoR, ActivityCommentsDaoS, ActivityCommentsDaoT,
 * ActivityCommentsDaoU, ActivityCommentsDaoV, ActivityCommentsDaoW.
 * Classes in src/pending (each with its own list line) that the database builds no DAO for:
 * RelationLoader, BatchRelationLoader, PhoneNumberPresenceDao.
 * Database accessors that stand nowhere: activityCommentsDaoA(), activityCommentsDaoB(),
 * activityCommentsDaoC(), relationLoader(), activityCommentsDaoD(), activityCommentsDaoE(),
 * activityCommentsDaoF(), activityCommentsDaoG(), batchRelationLoader(), activityCommentsDaoH(),
 * activityCommentsDaoI(), activityCommentsDaoJ(), activityCommentsDaoL(),
 * phoneNumberPresenceDao(), activityCommentsDaoM(), activityCommentsDaoN(),
 * activityCommentsDaoO(), activityCommentsDaoP(), activityCommentsDaoQ(),
 * activityCommentsDaoR(), activityCommentsDaoS(), activityCommentsDaoT(),
 * activityCommentsDaoU(), activityCommentsDaoV(), activityCommentsDaoW().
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
import unnamed.ActivityCommentsDaoU
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW

        ActivityCommentsDaoA::class -> activityCommentsDaoA() as T
        ActivityCommentsDaoB::class -> activityCommentsDaoB() as T
        ActivityCommentsDaoC::class -> activityCommentsDaoC() as T
        RelationLoader::class -> relationLoader() as T
        ActivityCommentsDaoD::class -> activityCommentsDaoD() as T
        ActivityCommentsDaoE::class -> activityCommentsDaoE() as T
        ActivityCommentsDaoF::class -> activityCommentsDaoF() as T
        ActivityCommentsDaoG::class -> activityCommentsDaoG() as T
        BatchRelationLoader::class -> batchRelationLoader() as T
        ActivityCommentsDaoH::class -> activityCommentsDaoH() as T
        ActivityCommentsDaoI::class -> activityCommentsDaoI() as T
        ActivityCommentsDaoJ::class -> activityCommentsDaoJ() as T
        ActivityCommentsDaoL::class -> activityCommentsDaoL() as T
        PhoneNumberPresenceDao::class -> phoneNumberPresenceDao() as T
        ActivityCommentsDaoM::class -> activityCommentsDaoM() as T
        ActivityCommentsDaoN::class -> activityCommentsDaoN() as T
        ActivityCommentsDaoO::class -> activityCommentsDaoO() as T
        ActivityCommentsDaoP::class -> activityCommentsDaoP() as T
        ActivityCommentsDaoQ::class -> activityCommentsDaoQ() as T
        ActivityCommentsDaoR::class -> activityCommentsDaoR() as T
        ActivityCommentsDaoS::class -> activityCommentsDaoS() as T
        ActivityCommentsDaoT::class -> activityCommentsDaoT() as T
        ActivityCommentsDaoU::class -> activityCommentsDaoU() as T
        ActivityCommentsDaoV::class -> activityCommentsDaoV() as T
        ActivityCommentsDaoW::class -> activityCommentsDaoW() as T
