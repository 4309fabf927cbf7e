/*
 * Function0 that produces one of several unrelated values chosen by kind, which is fixed at
 * construction: list, object and enum serializers, fixed warning texts, a ThemeContext built from
 * ActionTypeIds, the current time and a few fixed results. The cases that call new build a fresh
 * instance on each invoke. Kind 15 always throws, and kinds from 26 up, as well as negative kinds,
 * return Unit.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$ConversationState;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.request.ClientUpgradeContent;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ConstantsProvider implements Function0 {
    public final int kind;

    public ConstantsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A serializer for lists whose elements use ItemSerializers.item.
                return new ArrayListSerializer<>(ItemSerializers.item);
            case 1:
                return new DiffListAdapter(null, null, null, null, null, 31);
            case 2:
                {
                    // Kinds 2 and 3 return fixed warning texts for a failed network callback
                    // register and unregister; the text is returned, not logged, so the caller
                    // decides where it goes.
                    int state = NetworkStateMonitor.state;
                    return "We couldn't register a Network Callback, the network information reported will be less accurate.";
                }
            case 3:
                {
                    int state = NetworkStateMonitor.state;
                    return "We couldn't unregister the Network Callback";
                }
            case 4:
                // Kinds 4 and 5 differ only in which carrier value failed to resolve, the ID or
                // the name.
                return "Failed to resolve carrier ID information from TelephonyManager.";
            case 5:
                return "Failed to resolve carrier name information from TelephonyManager.";
            case 6:
                return CharDirectionality.a();
            case 7:
                // Kinds 7 and 8 both return a new serializer for lists of strings.
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 9:
                // Kinds 9 and 10 build serializers for singleton objects: decoding yields the
                // given INSTANCE, the first argument is the serial name and no annotations are
                // attached.
                return new ObjectSerializer<>("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters.Unread",
                        UnreadChatFilter.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer<>("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters.Unresponded",
                        UnrespondedChatFilter.INSTANCE, new Annotation[0]);
            case 11:
                // An enum serializer over every constant from values(), in declaration order,
                // under a fully qualified serial name.
                return EnumsKt.createSimpleEnumSerializer("com.telmelia.featurev2.home.chatlist.ChatList.ConversationState",
                        ChatList$ConversationState.values());
            case 12:
                // Unlike kind 11, this takes the serializer from the enum's companion instead of
                // building one here.
                return ChatList$ConversationState.Companion.serializer();
            case 13:
                // A serializer for lists of SerializableConfig, using the element serializer from
                // its companion.
                return new ArrayListSerializer<>(SerializableConfig.Companion.serializer());
            case 14:
                {
                    // Kinds 14 and 16 read a static provider field and then return null.
                    SaverLocal local = SaverLocals.local;
                    return null;
                }
            case 15:
                // Kind 15 never returns a value; the exception message tells the caller how to
                // supply a saver.
                throw new IllegalStateException("No CircuitSaver provided. Wrap this content in CircuitCompositionLocals or ProvideCircuitSaver, or pass a CircuitSaver directly to the remember API.");
            case 16:
                {
                    ProviderLocal provider = PrimaryProviders.primaryProvider;
                    return null;
                }
            case 17:
                return ClientPluginBuilder.a();
            case 18:
                return ClientPluginInstance.c();
            case 19:
                return ClientUpgradeContent.a();
            case 20:
                // The wall-clock time in milliseconds, read at each call and boxed as a Long.
                return System.currentTimeMillis();
            case 21:
                {
                    // Each long from ActionTypeIds is read into a local and passed to
                    // ThemeContext. The arguments follow the constructor's order, not the order of
                    // the locals; for example, surfaceDim is passed right after surfaceBright.
                    long primary = ActionTypeIds.primary;
                    long onPrimary = ActionTypeIds.onPrimary;
                    long primaryContainer = ActionTypeIds.primaryContainer;
                    long onPrimaryContainer = ActionTypeIds.onPrimaryContainer;
                    long inversePrimary = ActionTypeIds.inversePrimary;
                    long secondary = ActionTypeIds.secondary;
                    long onSecondary = ActionTypeIds.onSecondary;
                    long secondaryContainer = ActionTypeIds.secondaryContainer;
                    long onSecondaryContainer = ActionTypeIds.onSecondaryContainer;
                    long tertiary = ActionTypeIds.tertiary;
                    long onTertiary = ActionTypeIds.onTertiary;
                    long tertiaryContainer = ActionTypeIds.tertiaryContainer;
                    long onTertiaryContainer = ActionTypeIds.onTertiaryContainer;
                    long background = ActionTypeIds.background;
                    long onBackground = ActionTypeIds.onBackground;
                    long surface = ActionTypeIds.surface;
                    long onSurface = ActionTypeIds.onSurface;
                    long surfaceVariant = ActionTypeIds.surfaceVariant;
                    long onSurfaceVariant = ActionTypeIds.onSurfaceVariant;
                    long inverseSurface = ActionTypeIds.inverseSurface;
                    long inverseOnSurface = ActionTypeIds.inverseOnSurface;
                    long error = ActionTypeIds.error;
                    long onError = ActionTypeIds.onError;
                    long errorContainer = ActionTypeIds.errorContainer;
                    long onErrorContainer = ActionTypeIds.onErrorContainer;
                    long outline = ActionTypeIds.outline;
                    long outlineVariant = ActionTypeIds.outlineVariant;
                    long scrim = ActionTypeIds.scrim;
                    long surfaceBright = ActionTypeIds.surfaceBright;
                    long surfaceContainer = ActionTypeIds.surfaceContainer;
                    long surfaceContainerHigh = ActionTypeIds.surfaceContainerHigh;
                    long surfaceContainerHighest = ActionTypeIds.surfaceContainerHighest;
                    long surfaceContainerLow = ActionTypeIds.surfaceContainerLow;
                    long surfaceContainerLowest = ActionTypeIds.surfaceContainerLowest;
                    long surfaceDim = ActionTypeIds.surfaceDim;
                    long primaryFixed = ActionTypeIds.primaryFixed;
                    long primaryFixedDim = ActionTypeIds.primaryFixedDim;
                    long onPrimaryFixed = ActionTypeIds.onPrimaryFixed;
                    long onPrimaryFixedVariant = ActionTypeIds.onPrimaryFixedVariant;
                    long secondaryFixed = ActionTypeIds.secondaryFixed;
                    long secondaryFixedDim = ActionTypeIds.secondaryFixedDim;
                    long onSecondaryFixed = ActionTypeIds.onSecondaryFixed;
                    long onSecondaryFixedVariant = ActionTypeIds.onSecondaryFixedVariant;
                    long tertiaryFixed = ActionTypeIds.tertiaryFixed;
                    long tertiaryFixedDim = ActionTypeIds.tertiaryFixedDim;
                    long onTertiaryFixed = ActionTypeIds.onTertiaryFixed;
                    long onTertiaryFixedVariant = ActionTypeIds.onTertiaryFixedVariant;
                    return new ThemeContext(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                            errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                            secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                            tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
                }
            case 22:
                {
                    ProviderLocal provider = FlagProviders.provider;
                    return Boolean.TRUE;
                }
            case 23:
                return CharacterSets.secondaryCharacterSet();
            case 24:
                return SwitchColors.defaultColors(0L, 0L, 0L, 0L, 4095);
            case 25:
                // A serializer for lists whose elements use EntrySerializers.entry.
                return new ArrayListSerializer<>(EntrySerializers.entry);
            case 26:
                // Kinds 26 to 28 and every unlisted kind return Unit.
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
