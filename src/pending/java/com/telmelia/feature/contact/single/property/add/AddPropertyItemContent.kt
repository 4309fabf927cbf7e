/*
 * Renders one row of the add-property list for a given index, picking by the item's runtime type
 * between an option row with a remembered click handler and a section header drawn from its title.
 * The scope and index checks are folded into a dirty mask first, and that mask can skip the whole
 * body. Otherwise items is read at index, so the index must be in range. Any other subtype of
 * AddPropertyItem throws.
 */
package com.telmelia.feature.contact.single.property.add

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import branches.BranchErrors
import callbacks.ClickCallback
import kotlin.Function0
import kotlin.Function1
import kotlin.Function4
import kotlin.Unit
import propertyitems.AddPropertyItem
import propertyitems.AddPropertyOption
import propertyitems.AddPropertySection
import propertyrows.PropertyRows
import slots.SlotMarkers

/**
 * Renders one row of the add-property list: a clickable option or a section header.
 */
class AddPropertyItemContent(
	val items: List<AddPropertyItem>,
	val itemContent: Function1<AddPropertyOption, Unit>,
) : Function4<b_2, Int, d_2, Int, Unit> {
	override fun invoke(
		scope: b_2,
		index: Int,
		composer: d_2,
		changed: Int,
	) {
		var dirty = changed
		if (changed and 6 == 0) {
			dirty = dirty or if (composer.f(scope)) 4 else 2
		}
		if (changed and 48 == 0) {
			dirty = dirty or if (composer.d(index)) 32 else 16
		}
		// Masking with 147 keeps bits 1, 2, 16 and 128, and skipping needs exactly 2, 16 and 128.
		// For example, changed 0 with both checks false gives dirty 18, which masks to 18, so bit
		// 128 can only come from the caller's changed.
		if (dirty and 147 == 146 && composer.B()) {
			composer.O()
			return
		}

		val item = items.get(index)
		composer.V(1190951951)
		when (item) {
			is AddPropertyOption -> {
				composer.V(1191018476)
				composer.V(-1633490746)
				// Reuse the remembered click handler unless the callback or the item changed
				val invalid = composer.f(itemContent) or composer.f(item)
				var cached = composer.K()
				// A new ClickCallback pairing itemContent with this option is built when either
				// check reports true or nothing has been stored yet (SlotMarkers.EMPTY).
				if (invalid || cached === SlotMarkers.EMPTY) {
					cached = ClickCallback(itemContent, 8, item)
					composer.f0(cached)
				}
				val onClick = cached as Function0<Unit>
				composer.p(false)
				PropertyRows.optionRow(item, onClick, null, composer, 0)
				composer.p(false)
			}

			is AddPropertySection -> {
				composer.V(1191289540)
				PropertyRows.sectionHeader(item.title, null, composer, 0)
				composer.p(false)
			}

			else -> throw BranchErrors.noBranchMatched(-792866188, composer, false)
		}
		composer.p(false)
	}
}
