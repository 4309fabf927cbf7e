/*
 * Renders each dropdown entry as a Material 3 menu item: the label fills the row, an optional
 * trailing icon follows, and a divider comes after entries that ask for one. Colors and text style
 * come from app resources and shared styles. Each click goes straight to that entry's own handler.
 */
package com.telmelia.sharedui.composables.dropdownmenu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import dropdown.DropdownMenuEntry
import theme.TextStyles

@Composable
internal fun ColumnScope.OpenPhoneDropdownMenuItems(items: List<DropdownMenuEntry>) {
    items.forEach { entry ->
        DropdownMenuItem(
            text = {
                Row {
                    // Weight 1f gives the label all the width the icon leaves, which pushes the
                    // icon to the row's end.
                    Text(
                        stringResource(entry.textRes),
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.gray_1),
                        style = TextStyles.menuItem,
                    )
                    // Optional trailing icon, with an optional content description
                    entry.iconRes?.let { iconRes ->
                        Spacer(Modifier.width(14.dp))
                        // A null description resource gives a null content description, so the
                        // icon is then treated as decorative.
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = entry.iconContentDescriptionRes?.let { stringResource(it) },
                            tint = colorResource(R.color.gray_2),
                        )
                    }
                }
            },
            onClick = entry.onClick,
        )
        // The divider is drawn after the item, so setting it on the last entry draws a line at the
        // bottom of the menu.
        if (entry.hasDivider) {
            HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.gray_1_alpha_09))
        }
    }
}
