/*
 * Zero-argument factory whose $r8$classId picks what invoke returns: Unit for many ids, null for
 * one, a failure for one, and kotlinx serializers for the rest. Ids 18 to 23 give list serializers
 * of contact element types, and 24 and 27 return companion serializers. Id 25 builds an enum
 * serializer from the FieldType values, and 28 builds the sealed serializer for the contact
 * selection type hierarchy. Each invoke creates a new serializer object rather than reusing one.
 */
package unnamed;

import com.telmelia.navigation.ContactDetailScreen;
import com.telmelia.navigation.ContactSeedCompanion;
import com.telmelia.navigation.ContactSeedFieldCompanion;
import com.telmelia.navigation.ContactSeedFieldSerializer;

import java.lang.annotation.Annotation;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory3 implements Function0 {
    public final int $r8$classId;

    public SerializerFactory3(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Ids 0 to 13, 16, 17 and 26 all return Unit without other work.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Reading the static field initializes DefaultSettings if it has not been
                // initialized yet; the branch then returns null.
                DerivedStateCache derivedStateCache = DefaultSettings.defaultPolicy;
                return null;
            case 15:
                Logger2.fail("Unexpected call to default provider");
                // The throw keeps this branch from returning normally even if Logger2.fail
                // returns.
                throw new KotlinNothingValueException();
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return new ArrayListSerializer(ContactItemSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(ContactNoteSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(ListItemSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(ContactEmailSerializer.INSTANCE);
            case 23:
                // Reading the companion initializes it before the list serializer of seed fields
                // is built; the returned serializer does not take it.
                ContactSeedCompanion seedCompanion = ContactDetailScreen.ContactSeed.Companion;
                return new ArrayListSerializer(ContactSeedFieldSerializer.INSTANCE);
            case 24:
                ContactSeedFieldCompanion fieldCompanion = ContactDetailScreen.ContactSeed.Field.Companion;
                return ContactDetailScreen.ContactSeed.FieldType.Companion.serializer();
            case 25:
                // The serial name passed here names the FieldType enum, and values() supplies its
                // constants in declaration order.
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.navigation.ContactDetailScreen.ContactSeed.FieldType", ContactDetailScreen.ContactSeed.FieldType.values());
            case 26:
                return Unit.INSTANCE;
            case 27:
                return ContactSelectionType.Companion.serializer();
            case 28:
                // The subclass array and the serializer array are paired by position, so entry i
                // of one must describe entry i of the other, and SealedClassSerializer rejects
                // arrays of different lengths. Nine subclasses use object serializers with serial
                // names under ContactItemType, while UnknownContactItemType at position 8 uses its
                // own UnknownContactItemTypeSerializer. For example, ObjectTypeVariantNine at
                // position 0 is encoded under the name ending in ContactItemType.Address.
                return new SealedClassSerializer("com.telmelia.models.contact.ContactItemType", Reflection.getOrCreateKotlinClass(ContactSelectionType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ObjectTypeVariantNine.class), Reflection.getOrCreateKotlinClass(NoneSelectionType.class), Reflection.getOrCreateKotlinClass(ObjectTypeVariantSix.class), Reflection.getOrCreateKotlinClass(ObjectTypeVariantTwo.class), Reflection.getOrCreateKotlinClass(MultiSelectMode.class), Reflection.getOrCreateKotlinClass(NumberKind.class), Reflection.getOrCreateKotlinClass(DefaultAccount.class), Reflection.getOrCreateKotlinClass(StringType.class), Reflection.getOrCreateKotlinClass(UnknownContactItemType.class), Reflection.getOrCreateKotlinClass(UrlKind.class)}, new KSerializer[]{new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Address", ObjectTypeVariantNine.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Boolean", NoneSelectionType.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Date", ObjectTypeVariantSix.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Email", ObjectTypeVariantTwo.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.MultiSelect", MultiSelectMode.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Number", NumberKind.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.PhoneNumber", DefaultAccount.INSTANCE, new Annotation[0]), new ObjectSerializer("com.telmelia.models.contact.ContactItemType.StringType", StringType.INSTANCE, new Annotation[0]), UnknownContactItemTypeSerializer.INSTANCE, new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Url", UrlKind.INSTANCE, new Annotation[0])}, new Annotation[0]);
            default:
                // Any id not listed, such as 29 or -1, yields the same Address object serializer
                // that case 28 pairs with ObjectTypeVariantNine.
                return new ObjectSerializer("com.telmelia.models.contact.ContactItemType.Address", ObjectTypeVariantNine.INSTANCE, new Annotation[0]);
        }
    }
}
