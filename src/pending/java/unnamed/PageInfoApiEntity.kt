/*
 * Holds the paging state for one page: nullable start and end ids, plus flags for whether pages
 * exist after and before it. Equality and hashing use all four values, and the printed form lists
 * the flags before the ids.
 */
package unnamed

class PageInfoApiEntity{

	val startId:String?
	val endId:String?
	val hasNextPage:Boolean
	val hasPreviousPage:Boolean
	constructor(startId:String?, endId:String?, hasNextPage:Boolean, hasPreviousPage:Boolean){
		this.startId = startId
		this.endId = endId
		this.hasNextPage = hasNextPage
		this.hasPreviousPage = hasPreviousPage
	}
	override fun equals(other:Any?):Boolean{
		if(this === other) return true
		if(other !is PageInfoApiEntity) return false
		val otherInfo:PageInfoApiEntity = other
		if(hasNextPage != otherInfo.hasNextPage) return false
		if(hasPreviousPage != otherInfo.hasPreviousPage) return false
		if(startId != otherInfo.startId) return false
		if(endId != otherInfo.endId) return false
		return true
	}
	override fun hashCode():Int {
		val hash = HashHelper.addBoolean(hasNextPage.hashCode() * 31, 31, hasPreviousPage)
		val start = this.startId
		// A null startId or endId adds 0, so missing ids still hash consistently with equals,
		// which treats two nulls as equal.
		val i = (hash + (start?.hashCode() ?: 0)) * 31
		val end:String? = this.endId
		return i + (end?.hashCode() ?: 0)
	}
	override fun toString():String {
		return ConcatFormatter.finishWithPair(TextHelpers.buildBooleanString("PageInfoApiEntity(hasNextPage=", ", hasPreviousPage=", ", startId=", hasNextPage, hasPreviousPage), this.startId, ", endId=", this.endId, ")")
	}

}
