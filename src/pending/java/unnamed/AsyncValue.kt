/*
 * Value holder for an asynchronous driver: it keeps a suspending getter, and reading value always
 * throws with setup instructions for asynchronous SQLDelight.
 */
package unnamed

data class AsyncValue(val getter: suspend () -> Any?) : ConstantValueHolder<Nothing> {
    override val value: Nothing
        get() = throw IllegalStateException(
            """
            |The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for
            |asynchronous usage:
            |
            |sqldelight {
            |  databases {
            |    MyDatabase {
            |      generateAsync = true
            |    }
            |  }
            |}
            """.trimMargin()
        )
}
