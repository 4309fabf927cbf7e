/*
 * Callable with two behaviours picked by taskKind. Kind 0 submits a TaskRunnable2 built around the
 * given callable and holder to the holder's executor, and returns whatever submit returns. Every
 * other kind adds the results of a query for the given id to the supplied list, then returns the
 * work status for that id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkerTask2 implements Callable {
    public final int taskKind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkerTask2(Object obj, Object obj2, Object obj3, int i2) {
        this.taskKind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object call() {
        // Only kind 0 has its own case. Any other value, negative ones included, runs the database
        // branch, which casts the three objects to WorkStore, ArrayList and String.
        switch (this.taskKind) {
            case 0:
                return ((ExecutorHolder) this.first).executor.submit(new TaskRunnable2(15, (Callable) this.second, (TypedHolder) this.third));
            default:
                WorkStore workStore = (WorkStore) this.first;
                ArrayList list = (ArrayList) this.second;
                String id = (String) this.third;
                WorkDatabase workDatabase = workStore.workDatabase;
                WorkDaoImpl dao = workDatabase.B();
                // The list is filled as a side effect, so the caller finds the query results in it
                // even though only the status is returned.
                list.addAll((List) androidx.room.util.a.d(dao.database, true, false, new WorkQueryBlock(id, 4)));
                return workDatabase.A().getWorkStatus(id);
        }
    }
}
