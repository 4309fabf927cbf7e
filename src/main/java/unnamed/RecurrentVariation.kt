/*
 * Serializable polymorphic model that holds one DelayTime, and its SerialName string marks this
 * subtype in serialized JSON.
 */
package unnamed

import com.telmelia.common.featureflag.DelayTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.RecurrentVariation")
data class RecurrentVariation(
    val delay: DelayTime,
) : PolymorphicModel()
