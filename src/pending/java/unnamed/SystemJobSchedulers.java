/*
 * Looks up the JobScheduler and lists its pending jobs. Any Throwable from the platform call is
 * logged as a warning and turned into null, so callers must handle null.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class SystemJobSchedulers {
    public static final String TAG = Logger3.tagFor("SystemJobScheduler");

    public static final List<JobInfo> getPendingJobs(JobScheduler jobScheduler) {
        try {
            List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
            return allPendingJobs;
        } catch (Throwable th) {
            Logger3.getLogger().warn(TAG, "getAllPendingJobs() is not reliable on this device.", th);
            return null;
        }
    }

    public static final JobScheduler getJobScheduler(Context context) {
        Object systemService = context.getSystemService("jobscheduler");
        JobScheduler jobScheduler = (JobScheduler) systemService;
        // On API 34 and above, the scheduler goes through Api34Impl.namespacedScheduler; older
        // versions return the service as it is.
        return Build.VERSION.SDK_INT >= 34 ? Api34Impl.namespacedScheduler(jobScheduler) : jobScheduler;
    }
}
