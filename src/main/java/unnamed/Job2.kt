/*
 * Holds an id, icon, name and untyped step list, which toString labels Job.
 */
package unnamed

data class Job2(val activityId: String, val icon: String, val name: String, val steps: ArrayList<Any?>) {
    override fun toString(): String = "Job(activityId=$activityId, icon=$icon, name=$name, steps=$steps)"
}
