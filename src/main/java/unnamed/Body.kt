/*
 * Wraps one raw text string; equality, hashing and the printed form of a Body all depend on that
 * string alone.
 */
package unnamed

class Body(@JvmField val rawText:String){
	override fun equals(other:Any?):Boolean{
		if(this !== other){
			if(other is Body){
				if(this.rawText == other.rawText){
					return true
				}
			}
			return false
		}
		return true
	}
	override fun hashCode():Int {
		return rawText.hashCode()
	}
	override fun toString():String {
		return ConcatFormatter.concat("Body(rawText=", rawText, ")")
	}
}
