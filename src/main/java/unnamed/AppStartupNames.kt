package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/*
 * Names that the start-up (AppStartupInitializer) reads, over the build's classes.
 */

/** Registers a Custom Tabs browser's activity callbacks on its application. */
typealias BrowserActionsLifecycleCallbacks = LauncherActivityCallbacks

/** The logging settings a traced action runs with. */
typealias ServiceMetadata = LogConfig

/** The app-wide night mode (AppCompat's default night mode). */
object NightModeController {
    /** Sets the night mode of every AppCompat activity ([AppCompatDelegate.setDefaultNightMode]). */
    fun setDefaultNightMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}

/** The whole process's lifecycle: started while any activity is, stopped when none is. */
object ProcessLifecycleHolder {
    /** The process's lifecycle owner ([ProcessLifecycleOwner.get]). */
    val instance: LifecycleOwner
        get() = ProcessLifecycleOwner.get()
}
