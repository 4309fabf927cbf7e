/*
 * Renders one company as a selectable chip wired to a click handler for that company, and skips
 * the work when Compose reports the item unchanged.
 */
package com.telmelia.feature.conversation.filter

import androidx.compose.runtime.Composer
import chip.CompanyChip
import chiplist.ContactMapper
import com.bumptech.glide.d_2
import com.telmelia.R
import com.telmelia.sharedui.composables.FilterChipGroup
import companyfilter.CompanyItem

private class ConversationFilterByCompanyScreenItemContent(private val viewModel: ConversationFilterByCompanyViewModel) :
    Function3<CompanyItem, Composer, Int, Unit> {
  override fun invoke(companyItem: CompanyItem, `$composer`: Composer, `$changed`: Int) {
    var `$dirty` = `$changed`
    // These bits (mask 14) hold the item's change state. When it is unknown (0), the composer is
    // asked, and 4 is recorded for changed or 2 for unchanged.
    if ((`$changed` and 14) == 0) {
      `$dirty` = `$dirty` or if (`$composer`.changed(companyItem)) 4 else 2
    }
    if ((`$dirty` and 91) == 18 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
      return
    }
    // Each item gets its own chip group holding a single chip, coloured from the primary_default
    // resource.
    FilterChipGroup(ContactMapper.toChipList(CompanyChip(onClick = ConversationFilterByCompanyScreenItemClick(viewModel, companyItem), label = companyItem.name, color = d_2.n(R.color.primary_default, `$composer`), isSelected = companyItem.selected)), `$composer`, 0)
  }
}
