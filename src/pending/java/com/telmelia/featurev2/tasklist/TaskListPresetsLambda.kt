/*
 * Fills two states for a date picker: a localized title, and a list of five presets built from
 * localized labels. Each preset pairs a fixed id with either a day offset or the custom option.
 * Both writes name their target through an entry of TaskListStateProducer.stateProperties.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.featurev2.datepicker.DatePicker
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.PresetStrings
import unnamed.TraceableState

internal class TaskListPresetsLambda(
    private val titleState: TraceableState,
    private val presetsStateOut: TraceableState,
) {
    suspend fun invoke(scope: CoroutineScope) {
        titleState.setValueFor(getString(PresetStrings.title.value), TaskListStateProducer.stateProperties[5])
        // All five labels are loaded before any preset is built, and the title is written first.
        val label0 = getString(PresetStrings.tomorrow.value)
        val label1 = getString(PresetStrings.in2Days.value)
        val label2 = getString(PresetStrings.in3Days.value)
        val label3 = getString(PresetStrings.inAWeek.value)
        val label4 = getString(PresetStrings.custom.value)
        val presets0 = DatePicker.Preset("tomorrow", label0, DatePicker.PresetSpec.DaysOffsetSingle(1))
        val presets1 = DatePicker.Preset("in_2_days", label1, DatePicker.PresetSpec.DaysOffsetSingle(2))
        val presets2 = DatePicker.Preset("in_3_days", label2, DatePicker.PresetSpec.DaysOffsetSingle(3))
        // The offset counts days from the base date, so tomorrow is 1 and in_a_week is 7; custom
        // takes no offset.
        val presets3 = DatePicker.Preset("in_a_week", label3, DatePicker.PresetSpec.DaysOffsetSingle(7))
        val presets4 = DatePicker.Preset("custom", label4, DatePicker.PresetSpec.Custom)
        // The list keeps this order, with tomorrow first and custom last.
        presetsStateOut.setValueFor(listOf(presets0, presets1, presets2, presets3, presets4), TaskListStateProducer.stateProperties[6])
    }
}
