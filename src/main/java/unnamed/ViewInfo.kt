package unnamed

data class ViewInfo(
    /** Name of the view. */
    val name: String,
    /** SQL used to create the view. */
    val sql: String?,
) {
    /**
     * Multi-line form; a null sql prints as the text 'null'.
     */
    override fun toString() = """
            |ViewInfo {
            |   name = '$name',
            |   sql = '$sql'
            |}
        """.trimMargin()
}
