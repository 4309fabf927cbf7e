/*
 * Serves as a parameterless factory whose result is chosen by the kind fixed at construction.
 * invoke switches on kind and returns a dispatcher, serializer, state flow, constant or other
 * object for kinds 0 to 28. Any other kind returns one fallback value.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.debug.IntellijIdeaDebugDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonElementSerializer

/**
 * invoke returns Any?, so callers must cast the result to the type their kind produces.
 */
internal class DependencyProvider3(private val kind: Int) : () -> Any? {
    /**
     * The owner argument is ignored; only kind decides the result.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun invoke(): Any? { return when (kind) {
        0 -> HttpRequestBuilder.a()
        1 -> Dispatchers.Main.immediate
        2 -> fileCache
        // SealedClassSerializer pairs the four subclasses with the four serializers by position,
        // so both arrays must keep the same length and order.
        3 -> {
            SealedClassSerializer(
                "com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag",
                PolymorphicModel::class,
                arrayOf(DisabledVariation::class, ObjectSerializer2::class, RecurrentVariation::class, SerializableObject::class),
                arrayOf(ObjectSerializer("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.DisabledVariation", DisabledVariation, emptyArray()), ObjectSerializer("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.OneTimeVariation", ObjectSerializer2, emptyArray()), RecurrentVariationSerializer, ObjectSerializer("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.UnknownVariation", SerializableObject, emptyArray())),
                emptyArray()
            )
        }
        // Kinds 4 to 6 return, on their own, the object serializers that kind 3 builds inside its
        // array.
        4 -> ObjectSerializer("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.DisabledVariation", DisabledVariation, emptyArray())
        5 -> ObjectSerializer("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.OneTimeVariation", ObjectSerializer2, emptyArray())
        6 -> ObjectSerializer("com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag.UnknownVariation", SerializableObject, emptyArray())
        // run yields its block's value, not its receiver, so this returns DefaultSurfaceConfig;
        // likewise kinds 10 and 27 give null, and kinds 12 and 13 give true.
        7 -> SurfaceDefaults.defaultConfig.run {
            DefaultSurfaceConfig
        }
        8 -> UnreadCountsInvalidator()
        9 -> OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
        10 -> ScheduleDefaults.DEFAULT_POLICY.run {
            null
        }
        11 -> IntellijIdeaDebugDetector.a()
        12 -> androidx.compose.material3.v.a.run {
            true
        }
        13 -> IconDefaults.defaultShape.run {
            true
        }
        14 -> DpValue(48f)
        // An empty block yields Unit, so kinds 15, 16 and 25 all return Unit.
        15 -> {}
        16 -> Unit
        // Builds a new flow on every invoke, so callers must keep the returned flow to share its
        // state.
        17 -> MutableStateFlow(
            State4(
                emptyList(),
                emptyList(),
                false,
                true,
                ""
            )
        )
        18 -> JsonElementSerializer.d()
        19 -> JsonElementSerializer.b()
        20 -> JsonElementSerializer.c()
        21 -> JsonElementSerializer.f()
        22 -> JsonElementSerializer.e()
        23 -> {
            "KronosClock.getCurrentTimeMs failed with an exception"
        }
        // Creates a new HttpClient each time this kind is invoked.
        24 -> coil3.network.ktor3.internal.a(
            HttpClient()
        )
        25 -> Unit
        26 -> androidx.compose.foundation.lazy.staggeredgrid.d(intArrayOf(0), intArrayOf(0))
        27 -> NullableLocalDefaults.local.run {
            null
        }
        28 -> EventLoggerHolder.logger.run {
            instance
        }
        else -> coil3.compose.b.a
    } }
}
