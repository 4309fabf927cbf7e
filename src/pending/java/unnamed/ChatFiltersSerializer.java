/*
 * Builds a kotlinx.serialization SealedClassSerializer for SerializableConfig that covers four
 * subclasses: ChatFilters, TemplateTag, UnreadFilter and UnrespondedFilter. The first two use
 * their own serializers, and the last two use ObjectSerializer over their INSTANCE objects. A new
 * serializer is built on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ChatFiltersSerializer {
    public static final ChatFiltersSerializer INSTANCE = new ChatFiltersSerializer();

    public final KSerializer<SerializableConfig> serializer() {
        KClass kClass = Reflection.getOrCreateKotlinClass(SerializableConfig.class);
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(ChatFilters.class), Reflection.getOrCreateKotlinClass(TemplateTag.class), Reflection.getOrCreateKotlinClass(UnreadFilter.class), Reflection.getOrCreateKotlinClass(UnrespondedFilter.class)};
        UnreadFilter unreadFilter = UnreadFilter.INSTANCE;
        // Subclasses and serializers are paired by array position, so reordering one array without
        // the other pairs a subclass with the wrong serializer.
        return new SealedClassSerializer("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters", kClass, kClassArr, new KSerializer[]{CompanyChatFiltersSerializer.INSTANCE, ChatFilterTagSerializer.INSTANCE, new ObjectSerializer("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters.Unread", unreadFilter, new Annotation[0]), new ObjectSerializer("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters.Unresponded", UnrespondedFilter.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
