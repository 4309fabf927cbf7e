/*
 * View holder built from the owner's view; the owner must be a ViewOwner.
 */
package unnamed

internal data class Regular(
    internal val value: ComposeViewLifecycleOwner,
) : ListItemViewHolder((value.owner as ViewOwner).view)
