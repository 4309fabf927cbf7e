/*
 * Watches one activity, keyed by a string, together with its related rows, and streams each new
 * result to a caller. When invoked with a collector and a database, the code first picks the DAO
 * that matches ActivityDao. It then asks RoomFlows for a flow over a fixed set of tables, with an
 * ActivityQueryBlock bound to observedKey and that DAO. Repeated equal results are dropped, the
 * rest pass through MappedFlow, and the collector receives them. The class is itself a suspend
 * function value of (collector, database), so it can be handed to any code that expects such a
 * block.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityDao
import com.telmelia.storage.room.dao.EighthDao
import com.telmelia.storage.room.dao.NinthDao
import com.telmelia.storage.room.dao.SeventeenthDao
import com.telmelia.storage.room.dao.TenthDao
import com.telmelia.storage.room.dao.ThirtyFifthDao
import com.telmelia.storage.room.dao.ThirtyFourthDao
import com.telmelia.storage.room.dao.ThirtyThirdDao
import com.telmelia.storage.room.dao.TwentiethDao
import com.telmelia.storage.room.dao.TwentySecondDao
import com.telmelia.storage.room.dao.TwentySeventhDao
import com.telmelia.storage.room.dao.TwentySixthDao
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ActivityQueryBlock
import unnamed.EighteenthDao
import unnamed.EleventhDao
import unnamed.Failures
import unnamed.FifteenthDao
import unnamed.FifthDao
import unnamed.FirstDao
import unnamed.FourteenthDao
import unnamed.MappedFlow
import unnamed.NineteenthDao
import unnamed.RoomFlows
import unnamed.SecondDao
import unnamed.SeventhDao
import unnamed.SixteenthDao
import unnamed.SixthDao
import unnamed.StringConcat
import unnamed.ThirdDao
import unnamed.ThirteenthDao
import unnamed.ThirtiethDao
import unnamed.ThirtyFirstDao
import unnamed.ThirtySecondDao
import unnamed.ThirtySixthDao
import unnamed.TwelfthDao
import unnamed.TwentyEighthDao
import unnamed.TwentyFifthDao
import unnamed.TwentyFirstDao
import unnamed.TwentyFourthDao
import unnamed.TwentyNinthDao
import unnamed.TwentyThirdDao

class ObserveActivityWithRelationsQuery(
    @JvmField val databaseProvider: DatabaseProvider,
    @JvmField val observedKey: String,
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {

    /**
     * Suspends for as long as the resulting flow is being collected. It returns only when that
     * flow completes, or it ends through cancellation of the calling coroutine.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // Resolves the database's DAO instance for the requested DAO type.
        val daoClass: KClass<*> = ActivityDao::class
        // Declared without a value. Every branch below either assigns it or returns, so the
        // compiler knows it is set wherever it is read after the chain.
        val dao: ActivityDao
        if (daoClass == FirstDao::class) {
            dao = database.firstDao() as ActivityDao
        }
        else if (daoClass == NineteenthDao::class) {
            dao = database.nineteenthDao() as ActivityDao
        }
        else if (daoClass == SecondDao::class) {
            dao = database.secondDao() as ActivityDao
        }
        else if (daoClass == ThirdDao::class) {
            dao = database.thirdDao() as ActivityDao
        }
        else if (daoClass == ActivityDao::class) {
            // Unlike the other branches, this one needs no cast, because activityDao() already
            // yields an ActivityDao.
            dao = database.activityDao()
        }
        else if (daoClass == SixthDao::class) {
            dao = database.sixthDao() as ActivityDao
        }
        else if (daoClass == FifthDao::class) {
            dao = database.fifthDao() as ActivityDao
        }
        else if (daoClass == SeventhDao::class) {
            dao = database.seventhDao() as ActivityDao
        }
        else if (daoClass == EighthDao::class) {
            dao = database.eighthDao() as ActivityDao
        }
        else if (daoClass == EleventhDao::class) {
            dao = database.eleventhDao() as ActivityDao
        }
        else if (daoClass == NinthDao::class) {
            dao = database.ninthDao() as ActivityDao
        }
        else if (daoClass == TenthDao::class) {
            dao = database.tenthDao() as ActivityDao
        }
        else if (daoClass == TwelfthDao::class) {
            dao = database.twelfthDao() as ActivityDao
        }
        else if (daoClass == ThirteenthDao::class) {
            dao = database.thirteenthDao() as ActivityDao
        }
        else if (daoClass == FourteenthDao::class) {
            dao = database.fourteenthDao() as ActivityDao
        }
        else if (daoClass == SixteenthDao::class) {
            dao = database.sixteenthDao() as ActivityDao
        }
        else if (daoClass == SeventeenthDao::class) {
            dao = database.seventeenthDao() as ActivityDao
        }
        else if (daoClass == EighteenthDao::class) {
            dao = database.eighteenthDao() as ActivityDao
        }
        else if (daoClass == TwentiethDao::class) {
            dao = database.twentiethDao() as ActivityDao
        }
        else if (daoClass == TwentyFirstDao::class) {
            dao = database.twentyFirstDao() as ActivityDao
        }
        else if (daoClass == TwentySecondDao::class) {
            dao = database.twentySecondDao() as ActivityDao
        }
        else if (daoClass == TwentyFourthDao::class) {
            dao = database.twentyFourthDao() as ActivityDao
        }
        else if (daoClass == TwentyFifthDao::class) {
            dao = database.twentyFifthDao() as ActivityDao
        }
        else if (daoClass == TwentySixthDao::class) {
            dao = database.twentySixthDao() as ActivityDao
        } else
        if (daoClass == TwentySeventhDao::class) {
            dao = database.twentySeventhDao() as ActivityDao
        } else if (daoClass == TwentyEighthDao::class) {
            dao = database.twentyEighthDao() as ActivityDao
        } else if (daoClass == ThirtiethDao::class) {
            dao = database.thirtiethDao() as ActivityDao
        } else if (daoClass == TwentyNinthDao::class) {
            dao = database.twentyNinthDao() as ActivityDao
        } else if (daoClass == ThirtyFirstDao::class) {
            dao = database.thirtyFirstDao() as ActivityDao
        } else if (daoClass == ThirtyThirdDao::class) {
            dao = database.thirtyThirdDao() as ActivityDao
        } else if (daoClass == ThirtyFourthDao::class) {
            dao = database.thirtyFourthDao() as ActivityDao
        } else if (daoClass == ThirtySixthDao::class) {
            dao = database.thirtySixthDao() as ActivityDao
        } else if (daoClass == ThirtyFifthDao::class) {
            dao = database.thirtyFifthDao() as ActivityDao
        } else if (daoClass == ThirtySecondDao::class) {
            dao = database.thirtySecondDao() as ActivityDao
        } else if (daoClass == FifteenthDao::class) {
            dao = database.fifteenthDao() as ActivityDao
        } else if (daoClass == TwentyThirdDao::class) {
            dao = database.twentyThirdDao() as ActivityDao
        } else {
            // Reached only if no DAO type matches. The message names the requested type, built by
            // concatenating the text with ActivityDao::class.
            Failures.fail(StringConcat.concat("Not implemented dao mapping for ", ActivityDao::class))
            // Ends invoke without building or emitting any flow, so the unassigned dao is never
            // read.
            return
        }
        // The query re-runs whenever one of these tables changes.
        val flow = RoomFlows.createFlow(dao.roomDatabase, true, arrayOf("activity_local_attachment", "ActivityReaction", "activity_comment", "call_summary", "call_summary_item", "call_summary_next_step", "call_summary_job", "call_summary_job_step", "call_transcript_dialog_item", "call_transcript", "PhoneNumber", "PhoneNumberUser", "Member", "contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact_phone_number", "ActiveContact", "PhoneNumberUnreadCount", "activity_call_status", "activity_call_label", "call_label", "activity_parent_id", "Activity", "activity"), ActivityQueryBlock(this.observedKey, dao, 0)).distinctUntilChanged()
        // MappedFlow wraps the deduplicated flow, so every value the collector sees has passed
        // through it. emitAll collects that wrapper in the caller's coroutine and forwards each
        // element in order.
        collector.emitAll(MappedFlow(flow, 4))
    }
}
