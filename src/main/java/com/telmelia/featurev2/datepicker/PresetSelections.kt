package com.telmelia.featurev2.datepicker

import kotlinx.datetime.LocalDate

/** The selection a preset's [spec] makes on [today] ([presetToSelection]). */
fun selectionFor(spec: DatePicker.PresetSpec, today: LocalDate): DatePicker.Selection? = presetToSelection(spec, today)
