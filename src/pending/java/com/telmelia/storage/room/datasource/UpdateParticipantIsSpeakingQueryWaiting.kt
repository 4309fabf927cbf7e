package com.telmelia.storage.room.datasource

/*
 * UpdateParticipantIsSpeakingQuery lines that wait: branches of the DAO lookup in
 * UpdateParticipantIsSpeakingQuery.invoke (they stand in its `when`, among the branches the
 * build has, in this order). The subject of that `when` is one DAO class, so none of these
 * branches is the one taken; each names a DAO class and a database accessor.
 *
 * Classes that stand nowhere: ActivityCommentsDaoA, ActivityCommentsDaoB, ActivityCommentsDaoC,
 * ActivityCommentsDaoD, ActivityCommentsDaoE, ActivityCommentsDaoF, ActivityCommentsDaoG,
 * ActivityCommentsDaoH, ActivityCommentsDaoI, ActivityCommentsDaoJ, ActivityCommentsDaoL,
 * ActivityCommentsDaoM, ActivityCommentsDaoN, ActivityCommentsDaoO, ActivityCommentsDaoP,
 * ActivityCommentsDaoQ, ActivityCommentsDaoR, ActivityCommentsDaoS, ActivityCommentsDaoT,
 * ActivityCommentsDaoU, ActivityCommentsDaoV, ActivityCommentsDaoW.
 * Classes in src/pending (each with its own list line) that the database builds no DAO for:
 * RelationLoader, PhoneNumberPresenceDao.
 * Database accessors that stand nowhere: activityCommentsDaoA(), activityCommentsDaoB(),
 * activityCommentsDaoC(), relationLoader(), activityCommentsDaoD(), activityCommentsDaoE(),
 * activityCommentsDaoF(), activityCommentsDaoG(), activityCommentsDaoH(),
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

            ActivityCommentsDaoA::class -> openPhoneDatabase.activityCommentsDaoA() as CallDao
            ActivityCommentsDaoB::class -> openPhoneDatabase.activityCommentsDaoB() as CallDao
            ActivityCommentsDaoC::class -> openPhoneDatabase.activityCommentsDaoC() as CallDao
            RelationLoader::class -> openPhoneDatabase.relationLoader() as CallDao
            ActivityCommentsDaoD::class -> openPhoneDatabase.activityCommentsDaoD() as CallDao
            ActivityCommentsDaoE::class -> openPhoneDatabase.activityCommentsDaoE() as CallDao
            ActivityCommentsDaoF::class -> openPhoneDatabase.activityCommentsDaoF() as CallDao
            ActivityCommentsDaoG::class -> openPhoneDatabase.activityCommentsDaoG() as CallDao
            ActivityCommentsDaoH::class -> openPhoneDatabase.activityCommentsDaoH() as CallDao
            ActivityCommentsDaoI::class -> openPhoneDatabase.activityCommentsDaoI() as CallDao
            ActivityCommentsDaoJ::class -> openPhoneDatabase.activityCommentsDaoJ() as CallDao
            ActivityCommentsDaoL::class -> openPhoneDatabase.activityCommentsDaoL() as CallDao
            PhoneNumberPresenceDao::class -> openPhoneDatabase.phoneNumberPresenceDao() as CallDao
            ActivityCommentsDaoM::class -> openPhoneDatabase.activityCommentsDaoM() as CallDao
            ActivityCommentsDaoN::class -> openPhoneDatabase.activityCommentsDaoN() as CallDao
            ActivityCommentsDaoO::class -> openPhoneDatabase.activityCommentsDaoO() as CallDao
            ActivityCommentsDaoP::class -> openPhoneDatabase.activityCommentsDaoP() as CallDao
            ActivityCommentsDaoQ::class -> openPhoneDatabase.activityCommentsDaoQ() as CallDao
            ActivityCommentsDaoR::class -> openPhoneDatabase.activityCommentsDaoR() as CallDao
            ActivityCommentsDaoS::class -> openPhoneDatabase.activityCommentsDaoS() as CallDao
            ActivityCommentsDaoT::class -> openPhoneDatabase.activityCommentsDaoT() as CallDao
            ActivityCommentsDaoU::class -> openPhoneDatabase.activityCommentsDaoU() as CallDao
            ActivityCommentsDaoV::class -> openPhoneDatabase.activityCommentsDaoV() as CallDao
            ActivityCommentsDaoW::class -> openPhoneDatabase.activityCommentsDaoW() as CallDao
