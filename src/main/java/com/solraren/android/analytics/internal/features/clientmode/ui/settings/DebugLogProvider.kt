/*
 * Serves files through a FileProvider configured by the internal_debug_logs_paths XML resource.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import androidx.core.content.FileProvider
import com.telmelia.R

internal class DebugLogProvider : FileProvider(R.xml.internal_debug_logs_paths)
