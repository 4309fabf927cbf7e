package com.telmelia.feature.contact.single.property.add

import kotlin.Function1
import propertyitems.AddPropertyItem

/**
 * Looks up the item at an index and passes it to [keyFunction]; always returns null.
 */
class AddPropertyItemKeyFunction(
	val keyFunction: AddPropertyItemNoKey,
	val items: List<AddPropertyItem>,
) : Function1<Int, Void?> {
	override fun invoke(index: Int): Void? {
		// Throws for an index outside the list; the result of keyFunction is discarded.
		val item = items.get(index)
		keyFunction.invoke(item)
		return null
	}
}
