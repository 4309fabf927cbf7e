package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModuleBuilder;

@Serializable
public abstract class PolymorphicModel implements JsonSerializable
{
    public static final PolymorphicModelCompanion Companion = new PolymorphicModelCompanion();
    public static final JsonSerializationResolver polymorphicSerializer = new JsonSerializationResolver(new SerializerLookup());
    public static final Json json;
    public static final Lazy cachedSerializer;
    
    static {
        final SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
        // Registers a fallback deserializer for PolymorphicModel, used when the class
        // discriminator in the input matches no registered subclass.
        serializersModuleBuilder.polymorphicDefaultDeserializer(Reflection.getOrCreateKotlinClass(PolymorphicModel.class), new SerializerLambdas(0));
        Unit unit = Unit.INSTANCE;
        json = CallCommands.createJson(serializersModuleBuilder.build(), 1);
        // PUBLICATION lets several threads compute the serializer at once, and the first stored
        // result wins. The provider should therefore have no side effects.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(3));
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
