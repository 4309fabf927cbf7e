/*
 * An AlertAction2 that carries one task id; two instances are equal, hash alike and print the same
 * exactly when their taskId strings match.
 */
package unnamed

class ShowTaskDetails(val taskId:String) : AlertAction2{

	override fun equals(other:Any?):Boolean{
		if(this === other) return true
		if(other !is ShowTaskDetails) return false
		if(taskId != other.taskId) return false
		return true
	}
	override fun hashCode():Int {
		return taskId.hashCode()
	}
	override fun toString():String {
		return ConcatFormatter.concat("ShowTaskDetails(taskId=", taskId, ")")
	}

}
