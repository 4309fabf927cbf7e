package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

/**
 * The in-app flexible update flag; its variations are serialized by cachedSerializer. Not annotated
 * @Serializable, since the serialization plugin cannot build a Java superclass's serializer for
 * RecurrentVariation.
 */
public abstract class PolymorphicModel implements JsonSerializable
{
    public static final PolymorphicModelCompanion Companion = new PolymorphicModelCompanion();
    public static final Json json;
    public static final Lazy cachedSerializer;
    /**
     * The value the flag falls back to while it has none: disabled, so no prompt shows.
     */
    public static final PolymorphicModel DEFAULT;
    
    static {
        final SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
        // Registers a fallback deserializer for PolymorphicModel, used when the class
        // discriminator in the input matches no registered subclass.
        serializersModuleBuilder.polymorphicDefaultDeserializer(Reflection.getOrCreateKotlinClass(PolymorphicModel.class), className -> SerializableObject.INSTANCE.serializer());
        final SerializersModule module = serializersModuleBuilder.build();
        // The feature flags' Json settings, with the module above.
        json = JsonKt.Json(Json.Default, builder -> {
            new JsonConfigurator(1).invoke(builder);
            builder.setSerializersModule(module);
            return Unit.INSTANCE;
        });
        // PUBLICATION lets several threads compute the serializer at once, and the first stored
        // result wins. The provider should therefore have no side effects.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PolymorphicModel::sealedSerializer);
        DEFAULT = DisabledVariation.INSTANCE;
    }

    /**
     * The flag's variations by serial name. Subclasses and serializers are matched by position,
     * so both arrays must keep the same count and order.
     */
    private static KSerializer<PolymorphicModel> sealedSerializer() {
        return new SealedClassSerializer<PolymorphicModel>(
                "com.telmelia.featureflag.jsonflags.InAppFlexibleUpdateFeatureFlag",
                Reflection.getOrCreateKotlinClass(PolymorphicModel.class),
                new KClass[]{
                        Reflection.getOrCreateKotlinClass(DisabledVariation.class),
                        Reflection.getOrCreateKotlinClass(ObjectSerializer2.class),
                        Reflection.getOrCreateKotlinClass(RecurrentVariation.class),
                        Reflection.getOrCreateKotlinClass(SerializableObject.class)},
                new KSerializer[]{
                        DisabledVariation.INSTANCE.serializer(),
                        ObjectSerializer2.INSTANCE.serializer(),
                        RecurrentVariation.Companion.serializer(),
                        SerializableObject.INSTANCE.serializer()},
                new java.lang.annotation.Annotation[0]);
    }
    
    @Override
    public final JsonSerializable fromJson(final String s) {
        return (JsonSerializable) json.decodeFromString((DeserializationStrategy) Companion.serializer(), s);
    }
    
    @Override
    public final String toJson() {
        return json.encodeToString((SerializationStrategy) Companion.serializer(), this);
    }
}
