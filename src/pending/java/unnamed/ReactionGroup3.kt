/*
 * Value class for a reaction group: a count, the reaction body, its actors and a hasReacted flag.
 * Equality is written by hand over all four fields.
 */
package unnamed

class ReactionGroup(val count:Int, val body:String, val actors:List<Any>, val hasReacted:Boolean) {
    override fun equals(other:Any?):Boolean
    {
        if (this !== other) {
            if (other is ReactionGroup) {
                if(this.body == other.body && this.count == other.count &&
                   this.hasReacted == other.hasReacted && this.actors == other.actors
                ){
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode():Int{
        // hashCode is computed as ((count + body·31)·31 + hasReacted)·31 + actors. It uses the
        // same four fields as equals, so equal groups hash equally.
        var result =
            (((Integer.hashCode(this.count) + this.body.hashCode() * 31) * 31 + this.hasReacted.hashCode()) * 31
            + this.actors.hashCode())
        return result
    }

    override fun toString():String
    {
        return "ReactionGroup(body=" + this.body +
                ", count=" + this.count + ", hasReacted=" + this.hasReacted +
               ", actors=" + this.actors + ")"
    }
}
