/*
 * Draws a list of steps as a column spaced 16dp apart, with one row per step: its icon, a 12dp
 * gap, then its text. The rows keep the list's order, and an empty list draws an empty column.
 */
package com.telmelia.sharedui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import steps.StepItem

/** The [steps] one under the other, each its icon beside its text, in list order. */
@Composable
fun StepList(steps: List<StepItem>) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for (step in steps) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null content description marks the icon as decorative for accessibility
                // services, so the text beside it is what gets announced.
                Icon(painterResource(step.iconRes), null)
                Spacer(Modifier.width(12.dp))
                Text(stringResource(step.textRes))
            }
        }
    }
}
