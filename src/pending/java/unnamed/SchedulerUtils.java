/*
 * Hands stored work records to a list of WorkScheduler objects. scheduleWork runs three queries
 * against the WorkSpecDao's database inside a try whose finally calls workDatabase.h(). The
 * records of the first two queries are stamped through markEnqueued and merged. The merged records
 * go to the schedulers that report limited slots, and the third query's records go to the
 * schedulers that do not.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class SchedulerUtils {
    public static final int SCHEDULER_ID = 0;

    static {
        Logger3.tag("Schedulers");
    }

    /**
     * Reads the clock once before the loop, so every record in one call gets the same timestamp;
     * an empty list touches neither the clock nor the DAO.
     */
    public static void markEnqueued(WorkSpecDao workSpecDao, UtilityFactory clock, List list) {
        if (list.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                workSpecDao.markScheduled(currentTimeMillis, ((WorkInfoRecord) it.next()).id);
            }
        }
    }

    public static void scheduleWork(ProcessCheckOptions processCheckOptions, WorkDatabase workDatabase, List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Both db handles below are the same field of this DAO.
        WorkSpecDao workSpecDao = workDatabase.A();
        workDatabase.c();
        List list3;
        List list4;
        try {
            androidx.room.d db = workSpecDao.db;
            androidx.room.d db2 = workSpecDao.db;
            List list2 = (List) androidx.room.util.a.d(db, true, false, new LogMessageProvider(22));
            markEnqueued(workSpecDao, processCheckOptions.clock, list2);
            int limit = processCheckOptions.schedulerLimit;
            list3 = (List) androidx.room.util.a.d(db2, true, false, new WorkSpecMapper(limit, 8));
            markEnqueued(workSpecDao, processCheckOptions.clock, list3);
            // list2 joins list3 only after both were stamped, so the limited-slot schedulers get
            // both sets; list4 is never passed to markEnqueued.
            list3.addAll(list2);
            list4 = (List) androidx.room.util.a.d(db2, true, false, new LogMessageProvider(25));
            workDatabase.t();
        } finally {
            // Runs whether or not a query throws; on a throw the exception escapes before any
            // scheduler is called.
            workDatabase.h();
        }
        if (list3.size() > 0) {
            WorkInfoRecord[] workInfoRecordArr = (WorkInfoRecord[]) list3.toArray(new WorkInfoRecord[list3.size()]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                WorkScheduler scheduler = (WorkScheduler) it.next();
                // Each scheduler receives exactly one of the two arrays, chosen by
                // hasLimitedSlots; an empty result list skips its whole group.
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(workInfoRecordArr);
                }
            }
        }
        if (list4.size() > 0) {
            WorkInfoRecord[] workInfoRecordArr2 = (WorkInfoRecord[]) list4.toArray(new WorkInfoRecord[list4.size()]);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                WorkScheduler scheduler2 = (WorkScheduler) it2.next();
                if (!scheduler2.hasLimitedSlots()) {
                    scheduler2.schedule(workInfoRecordArr2);
                }
            }
        }
    }
}
