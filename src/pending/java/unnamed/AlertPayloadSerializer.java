/*
 * Builds a kotlinx.serialization polymorphic serializer for the sealed AlertNotificationPayload
 * hierarchy and maps each of its nine subclasses to that subclass's own serializer singleton. Each
 * call to serializer constructs a new SealedClassSerializer, and the class keeps no state beyond
 * INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class AlertPayloadSerializer {
    public static final AlertPayloadSerializer INSTANCE = new AlertPayloadSerializer();

    public final KSerializer<AlertNotificationPayload> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AlertNotificationPayload.class);
        // The subclass array and the serializer array are paired by position, so the Nth class is
        // handled by the Nth serializer. Adding or reordering a subclass means changing both
        // arrays together, and arrays of unequal length make SealedClassSerializer throw.
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(ActivityNotification.class), Reflection.getOrCreateKotlinClass(ContactNoteMention.class), Reflection.getOrCreateKotlinClass(ContactNoteReaction.class), Reflection.getOrCreateKotlinClass(Comment.class), Reflection.getOrCreateKotlinClass(AlertPayloadEntry.class), Reflection.getOrCreateKotlinClass(AlertPayloadEvent.class), Reflection.getOrCreateKotlinClass(Reply.class), Reflection.getOrCreateKotlinClass(SystemNotification.class), Reflection.getOrCreateKotlinClass(TaskNotification.class)};
        KSerializer[] kSerializerArr = {ActivityNotificationSerializer.INSTANCE, ContactNoteMentionSerializer.INSTANCE, ContactNoteReactionSerializer.INSTANCE, CommentPayloadSerializer.INSTANCE, AlertPayloadEntrySerializer.INSTANCE, AlertPayloadEventSerializer.INSTANCE, AlertThreadReplySerializer.INSTANCE, SystemNotificationSerializer.INSTANCE, TaskNotificationSerializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        // The serial name string and the KClass identify the base type, and the empty annotation
        // array gives its descriptor no class annotations.
        return new SealedClassSerializer<>("com.telmelia.feature.notification.AlertNotificationPayload", orCreateKotlinClass, kClassArr, kSerializerArr, annotationArr);
    }
}
