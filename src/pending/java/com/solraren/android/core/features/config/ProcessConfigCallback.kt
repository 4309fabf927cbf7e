/*
 * When the config source returns a config, sets and flushes ConfigFlags if a task was pending and
 * the flag was clear, then clears the refresher's pending task.
 */
package com.solraren.android.core.features.config

import flags.ConfigFlags
import kotlin.jvm.internal.Lambda

internal class ProcessConfigCallback(private val refresher: ConfigurationRefresher) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val refresher = refresher
        if (refresher.configSource.getConfig() != null) {
            val currentTask = refresher.pendingTask
            val isConfigPending = ConfigFlags.isPending
            if ((currentTask != null) && isConfigPending.not()) {
                ConfigFlags.isPending = true
                ConfigFlags.flush()
            }
            refresher.pendingTask = null
        }
    }
}
