package com.telmelia.feature.legacy.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import kotlinx.collections.immutable.ImmutableList

/**
 * The Kotlin call form of the legacy sheet's launcher (BottomSheetLauncherKt.showBottomSheet, with
 * no subtitle): [block] adds the sheet's items.
 */
fun showBottomSheet(parent: Fragment, title: String?, block: (MutableList<BottomSheetItem>) -> Unit) =
    BottomSheetLauncherKt.showBottomSheet(parent, title, null, block)

/** The same sheet opened from [this] fragment, with no title: [block] adds its items. */
fun Fragment.showBottomSheet(block: MutableList<BottomSheetItem>.() -> Unit) =
    BottomSheetLauncherKt.showBottomSheet(this, null, null, block)

/**
 * BottomSheetFragment's content (its compiled form, BottomSheetItems, takes a
 * sheet state that stands nowhere): the title and subtitle over one row an item; a tapped row goes
 * to [onItemClick]. A selectable item shows its emoji before its title.
 */
@Composable
fun BottomSheetContent(
    title: String?,
    subtitle: String?,
    items: ImmutableList<BottomSheetItem>,
    onItemClick: (BottomSheetItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        if (title != null) {
            Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        }
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 20.dp))
        }
        for (item in items) {
            val text = when (item) {
                is BottomSheetItem.Simple -> item.title
                is BottomSheetItem.Selectable -> listOfNotNull(item.emoji, item.title).joinToString(" ")
            }
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 20.dp, vertical = 14.dp),
            )
        }
    }
}
