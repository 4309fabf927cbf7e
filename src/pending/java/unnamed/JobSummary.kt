/*
 * Serializable summary of a job; icon, name and result are optional and each defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JobSummary(
    val icon: String? = null,
    val name: String? = null,
    val result: JobResult? = null
) {
    override fun toString(): String =
        "JobSummary(icon=$icon, name=$name, result=$result)"
}
