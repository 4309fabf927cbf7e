/*
 * Pairs a SystemUserId with a name string; being a data class, instances compare by both values.
 */
package unnamed

data class SystemUser4(
    val id: SystemUserId,
    val name: String,
)
