/*
 * Watches activity creation and, when the new activity's class matches one of the launcher
 * activities, runs owner.load on it and stores the result in owner.cachedValue. The matching list
 * is built once, at construction, by asking the package manager for activities that resolve a MAIN
 * intent with the LAUNCHER category. That means owner.application must already be usable when this
 * object is built. Only onActivityCreated does any work; the other lifecycle callbacks are empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity

class LauncherActivityCallbacks(owner: AppScopedLoader) : Application.ActivityLifecycleCallbacks {
    private val owner: AppScopedLoader
    val launcherActivities: List<ResolveInfo>

    init {
        this.owner = owner

        val mainIntent = Intent(Intent.ACTION_MAIN, null as Uri?).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val packageManager = owner.application.getPackageManager()
        this.launcherActivities = packageManager.queryIntentActivities(mainIntent, 0)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ComponentActivity) {
            // Matches by fully qualified class name against activityInfo.name. A local or
            // anonymous activity class has a null qualifiedName and never matches.
            val isLauncherActivity = launcherActivities.any { resolveInfo ->
                val activityName = activity::class.qualifiedName
                resolveInfo.activityInfo.name == activityName
            }

            if (isLauncherActivity) {
                // This runs on every creation of a matching activity, including recreation after a
                // configuration change, and each time it replaces the previously cached value.
                owner.cachedValue = owner.load(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}
}
