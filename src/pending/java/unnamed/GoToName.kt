package unnamed

import dev.drewhamilton.poko.Poko

/**
 * Poko generates equals, hashCode and toString from phoneNumberId, but no copy.
 */
@Poko
class GoToName(
    val phoneNumberId: String
) : Action4
