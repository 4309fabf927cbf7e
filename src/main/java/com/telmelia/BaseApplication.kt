package com.telmelia

import android.app.Application
import com.telmelia.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The program's Application, named in AndroidManifest.xml. Its start-up is AppStartupInitializer
 * (emoji, logger identity, notification channels, the long-running processes and the cache
 * preload), which reads the program's objects from it.
 *
 * It holds the object graph's root, [AppComponent], and hands it to Hilt's managers: the
 * `Hilt_*` bases of the activities get their components from it.
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    private val appComponent by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = appComponent
}
