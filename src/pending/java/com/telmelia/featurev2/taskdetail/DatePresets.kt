/*
 * Fills three caller-supplied holders with a localized title, a localized body and the date
 * picker's preset list, fetching each text with the suspending getString.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.featurev2.datepicker.DatePicker
import org.jetbrains.compose.resources.getString
import unnamed.PropertyHolder
import unnamed.ResourceStrings

// Loads the localized texts and the date picker presets into the given state holders.
internal suspend fun TaskDetailStateProducer.loadDatePresets(
    title: PropertyHolder<String>, body: PropertyHolder<String>, calendar: PropertyHolder<List<DatePicker.Preset>>,
) {
    // Delegating these locals to the holders makes each assignment below go through the holder's
    // setValue.
    var titleText by title
    var bodyText by body
    var presets by calendar
    titleText = getString(ResourceStrings.Title.value)
    bodyText = getString(ResourceStrings.Body.value)
    // Presets keep a fixed order: offsets of 1, 2, 3 and 7 days, then Custom; ids stay fixed while
    // labels are localized.
    presets = listOf(
        DatePicker.Preset("tomorrow", getString(ResourceStrings.Tomorrow.value), DatePicker.PresetSpec.DaysOffsetSingle(1)),
        DatePicker.Preset("in_2_days", getString(ResourceStrings.InTwoDays.value), DatePicker.PresetSpec.DaysOffsetSingle(2)),
        DatePicker.Preset("in_3_days", getString(ResourceStrings.InThreeDays.value), DatePicker.PresetSpec.DaysOffsetSingle(3)),
        DatePicker.Preset("in_a_week", getString(ResourceStrings.InAWeek.value), DatePicker.PresetSpec.DaysOffsetSingle(7)),
        DatePicker.Preset("custom", getString(ResourceStrings.Custom.value), DatePicker.PresetSpec.Custom),
    )
}
