/*
 * Pairs an API version string with a set of beta codes; current is a shared instance built from
 * the defaults.
 */
package unnamed

public data class ApiVersion(
    public val version: String = "2020-03-02",
    public val betaCodes: Set<String> = emptySet(),
) {
    public companion object {
        @JvmField
        public val current: ApiVersion = ApiVersion()
    }
}
