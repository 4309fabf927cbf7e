package unnamed

/**
 * The share sheet's first row. The builder puts it before
 * the workspace, shared number, group and member options; it has no id of its own, so it is taken
 * as the header of those options rather than something to select.
 */
enum class EveryoneOption : ShareSnippetItem {
    DEFAULT,
}
