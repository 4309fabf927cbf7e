/*
 * Tells whether the current process is the app's main process by comparing its name with
 * applicationInfo.processName. On SDK 28 and later the name comes from PlatformCompatUtils.
 * Earlier versions try ActivityThread.currentProcessName by reflection, and any throwable there is
 * only logged.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils2 {
  init {
    Logger3.setTag("ProcessUtils")
  }

  fun isMainProcess(context: Context, options: ProcessCheckOptions): Boolean {
    var processName: String? = null
    if (Build.VERSION.SDK_INT >= 28) {
      processName = PlatformCompatUtils.getCurrentProcessName()
    } else {
      try {
        val cls = Class.forName(
          "android.app.ActivityThread", false,
          androidx.work.impl.b::class.java.classLoader
        )
        val declaredMethod = cls.getDeclaredMethod("currentProcessName")
        declaredMethod.setAccessible(true)
        val pn = declaredMethod.invoke(null)!!
        if (pn is String) processName = pn
      } catch (ex: Throwable) {
        Logger3.logger()
      }
      // Falls back to finding this pid in the running process list. With no match, the name stays
      // null.
      if (processName == null) {
        val pid = Process.myPid()
        val mgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        processName = mgr.runningAppProcesses?.find { it.pid == pid }?.processName
      }
    }
    val mainProcessName = context.applicationInfo.processName
    return processName == mainProcessName
  }
}
