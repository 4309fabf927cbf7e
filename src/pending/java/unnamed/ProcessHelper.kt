/*
 * Lists the processes that share the app's uid and picks out the current one by pid.
 * getCurrentProcess builds on getSameUidProcesses. When no listed process has the current pid, it
 * makes a fallback entry from the platform's process name.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Helper class to access process information.
 */
internal object ProcessHelper {

    /**
     * Return [ProcessDetails] for all the running processes in the same uid as the
     * current process.
     */
    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails>? {
        val uid = context.applicationInfo.uid
        // A process counts as the default one when its name equals the application's declared
        // process name.
        val defaultProcessName = context.applicationInfo.processName
        // With no ActivityManager or no process list, the result is an empty list rather than
        // null.
        val runningAppProcesses =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses
                ?.filterNotNull() ?: emptyList()

        return runningAppProcesses
            .filter { it.uid == uid }
            .map {
                // Since map is inline, this return leaves getSameUidProcesses itself, so one
                // unnamed process makes the whole result null.
                val processName = it.processName ?: run {
                    NullChecks.reportNull("Null processName")
                    return null
                }
                ProcessDetailsBuilder()
                    .setProcessName(processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(processName == defaultProcessName)
                    .build()
            } as ArrayList<ProcessDetails>
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val currentPid: Int = Process.myPid()
        // The fallback has importance 0, is not marked default, and gets its name from the
        // platform only on newer API levels, otherwise an empty string.
        return getSameUidProcesses(context)!!.find {
            it.pid == currentPid
        } ?: ProcessDetailsBuilder()
            .setProcessName(
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    Process.myProcessName()
                } else if (Build.VERSION.SDK_INT >= 28) {
                    Application.getProcessName() ?: ""
                } else {
                    ""
                }
            )
            .setPid(currentPid)
            .setImportance(0)
            .setDefaultProcess(false)
            .build()
    }
}
