/*
 * Lazy factory whose invoke returns one of many unrelated values, chosen by a selector fixed at
 * construction. The values include kotlinx serializers, fixed factory lists, UI state and shape
 * objects, and string-resource targets. Most cases build a fresh object on every call. Some cases
 * return a shared singleton or a plain string, and some throw. Each selector always produces the
 * same kind of result, so callers depend on the number they passed.
 */
package unnamed;

import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.network.api.model.socket.RoomSocketMessageTypeResponse;
import com.slack.circuit.sharedelements.SharedElementTransitionState;

import io.ktor.util.StatelessHmacNonceManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ServiceFactory5 implements Function0 {

    public final int selector;

    public ServiceFactory5(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {

        switch (selector) {
            case 0:
                // The enum serializer is keyed by the fully qualified enum name and uses the
                // enum's declared constants in order.
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.logging.context.ServiceContext.Operation", ServiceContext$Operation.values());
            case 1: {
                Iterator it;
                // Any failure while constructing the factories is wrapped in
                // ServiceConfigurationError, the error type ServiceLoader uses for provider
                // failures.
                try {
                    it = Arrays.asList(new FetcherFactory[]{new PrimaryFetcherFactory(), new XpgFetcherFactory()}).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                // The iterator goes through a sequence into a list, which is then copied into an
                // unmodifiable list that keeps the array order.
                return ViewUtils2.unmodifiableListCopy(SequencesKt.toList(SequencesKt.asSequence(it)));
            }
            case 2: {
                Iterator it;
                try {
                    // Same wrapping and copying as case 1, with three style factories.
                    it = Arrays.asList(new StyleFactory[]{new SdkVersionProviderFactory(), new DefaultStyleProvider(), new ProviderFactory3()}).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                return ViewUtils2.unmodifiableListCopy(SequencesKt.toList(SequencesKt.asSequence(it)));
            }
            case 3:
                ResourceCallback callback = new ResourceCallback();
                // Binds a new ResourceCallback to the process-wide lifecycle registry.
                return new ClosableResource(callback, ProcessLifecycleHolder.INSTANCE.registry);
            case 4:
                // Map serializer with string keys whose values use MapValueSerializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, MapValueSerializer.instance);
            case 5:
                return new DeferredInstance();
            case 6:
                // This selector yields a message string, not an object.
                return "Cannot generate SHA-256 hash.";
            case 7:
                return new Shapes(PercentDefaults.DEFAULT_START, PercentDefaults.DEFAULT_END, PercentDefaults.DEFAULT_CENTER, PercentDefaults.DEFAULT_TOP, PercentDefaults.DEFAULT_FADE);
            case 8:
                return new ShapeSet();
            case 9:
                return SharedElementTransitionState.Unavailable;
            case 10:
                // Selector 10 always throws IllegalStateException; it never returns a value.
                throw new IllegalStateException("No SharedElementTransitionScope provided");
            case 11:
                return new SizingSpec();
            case 12:
                throw null;
            case 13:
                // Cases 13 to 16, 21 and 22 wrap an element serializer in a list serializer. Case
                // 14's elements may be null.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
            case 15:
                return new ArrayListSerializer(MediaItemResponseSerializer.instance);
            case 16:
                return new ArrayListSerializer(ListItemSerializer.instance);
            case 17:
                return RoomSocketMessageTypeResponse.Companion.serializer();
            case 18:
                return new SpacingTokens();
            case 19:
                return StatelessHmacNonceManager.a();
            case 20:
                return StatelessHmacNonceManager.b();
            case 21:
                return new ArrayListSerializer(StorageUploadResourceSerializer.instance);
            case 22:
                return new ArrayListSerializer(ResourceSerializer.instance);
            case 23:
                // Cases 23 to 28 and the default each pair one generated resource-file entry with
                // a "string:"-prefixed key and the plain resource name.
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_fields.generated.resources/values/strings.commonMain.cvr", 10L, 65L)), "string:contact_details_default_error", "contact_details_default_error");
            case 24:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.contact_notes.generated.resources/values/strings.commonMain.cvr", 10L, 70L)), "string:contact_note_delete_failed", "contact_note_delete_failed");
            case 25:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.edit_access.generated.resources/values/strings.commonMain.cvr", 10L, 89L)), "string:edit_contact_access_everyone_subtitle", "edit_contact_access_everyone_subtitle");
            case 26:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_details.generated.resources/values/strings.commonMain.cvr", 88L, 51L)), "string:contact_details_access_everyone", "contact_details_access_everyone");
            case 27:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_contact_list.generated.resources/values/strings.commonMain.cvr", 10L, 57L)), "string:contact_default_error", "contact_default_error");
            case 28:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_conversation.generated.resources/values/strings.commonMain.cvr", 10L, 52L)), "string:activity_sender_context_from", "activity_sender_context_from");
            // Every selector not listed above, including negative ones, falls through to this
            // resource.
            default:
                return new SetBackedTarget(SetsKt.setOf(new ResourceFile(SetsKt.emptySet(), "composeResources/openphone.features.feature_global_search.generated.resources/values/strings.commonMain.cvr", 286L, 34L)), "string:global_search_date", "global_search_date");
        }
    }
}
