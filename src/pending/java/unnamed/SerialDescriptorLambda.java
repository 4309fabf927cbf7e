/*
 * Descriptor-building callback for a kotlinx.serialization SealedClassSerializer. invoke receives
 * a ClassSerialDescriptorBuilder and hands it, together with the serializer, to one of two static
 * helpers chosen by kind: 0 selects a, and any other value selects c.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SerialDescriptorLambda implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SerialDescriptorLambda(SealedClassSerializer sealedClassSerializer, int kind) {
        this.kind = kind;
        this.serializer = sealedClassSerializer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SealedClassSerializer sealedClassSerializer = this.serializer;
        // The cast runs before the switch, so an argument that is not a builder fails with
        // ClassCastException for every kind.
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (kind) {
            case 0:
                return SealedClassSerializer.a(sealedClassSerializer, classSerialDescriptorBuilder);
            default:
                return SealedClassSerializer.c(sealedClassSerializer, classSerialDescriptorBuilder);
        }
    }
}
