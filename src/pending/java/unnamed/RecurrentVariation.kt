package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized by kotlinx.serialization, with the delay as its only stored state.
 */
@Serializable
data class RecurrentVariation(
    val delay: DelayTime,
) : PolymorphicModel()
