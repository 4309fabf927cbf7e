/*
 * Holds a contact item's id and name, along with an optional instant and an optional
 * DateTemplateKey. Equality compares all four values, and hashing combines them in the same order.
 */
package unnamed

import kotlin.time.Instant

class OnContactItemDate(@JvmField val id: String, @JvmField val name: String, @JvmField val dateValue:Instant?, @JvmField val dateTemplate:DateTemplateKey?){
	override fun equals(other:Any?):Boolean{
		if(this !== other){
			if(other is OnContactItemDate){
				if(this.id == other.id && this.name == other.name && this.dateValue == other.dateValue && this.dateTemplate == other.dateTemplate){
					return true
				}
			}
			return false
		}
		return true
	}
	override fun hashCode():Int {
		val hash = ConcatFormatter.addInt(this.name.hashCode(), this.id.hashCode() * 31, 31)
		val value = this.dateValue
		val i = (hash + (value?.hashCode() ?: 0)) * 31
		// The template enters the hash through its key; a null template, like a null dateValue,
		// adds 0.
		val date = this.dateTemplate
		return i + (date?.key?.hashCode() ?: 0)
	}
	override fun toString():String {
		return StringBuilders.startWithPair("OnContactItemDate(id=", this.id, ", name=", this.name, ", dateValue=").append(this.dateValue).append(", dateTemplate=").append(this.dateTemplate).append(")").toString()
	}
}
