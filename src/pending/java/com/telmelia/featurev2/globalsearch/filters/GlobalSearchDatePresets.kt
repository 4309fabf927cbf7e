/*
 * Builds the global search date presets, one per GlobalSearchDatePresetId.all entry; it suspends
 * because each label is resolved from string resources.
 */
package com.telmelia.featurev2.globalsearch.filters

import com.telmelia.featurev2.datepicker.DatePicker
import org.jetbrains.compose.resources.getString

suspend fun globalSearchDatePresets(): List<DatePicker.Preset> {
    return GlobalSearchDatePresetId.all.map { presetId ->
        DatePicker.Preset(
            id = presetId.presetTitle,
            label = getString(presetId.destination),
            spec = presetId.spec,
        )
    }.toList()
}
