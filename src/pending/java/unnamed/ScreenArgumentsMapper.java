/*
 * Acts as one two-argument function whose behavior is fixed by an integer selector chosen at
 * construction. Selectors 0 to 28 each pick one case; any other value, negative or above 28, falls
 * to the default case. The navigation cases cast the first argument to a particular screen type
 * and read its fields into a built list of ScreenArgument entries. Each key is either the bare
 * field name or the prefix, a dot and that name. Selectors 1 and 3 work with a Composer, 4 and 5
 * pass two URLBuilders on to BuildersKt, and 12 folds context elements into an accumulator.
 */
package unnamed;

import com.telmelia.navigation.AttachmentViewerScreen;
import com.telmelia.navigation.BatteryOptimizationPromptScreen;
import com.telmelia.navigation.CallDiagnosticsScreen;
import com.telmelia.navigation.CallFlowsListScreen;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.URLBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ScreenArgumentsMapper implements Function2 {

    /**
     * Read on every call to choose the case; it never changes after construction.
     */
    public final int selector;

    /**
     * The byte parameter is not read; the selector comes from the int alone.
     */
    public ScreenArgumentsMapper(int selector, byte unused) {
        this.selector = selector;
    }

    /**
     * Whatever int is passed, this constructor fixes the selector at 3, the case that renders
     * through a Composer.
     */
    public ScreenArgumentsMapper(int unused) {
        this.selector = 3;
    }

    // Most selectors turn a screen and an optional key prefix into its navigation arguments.
    @Override
    public final Object invoke(Object first, Object second) {
        int selector = this.selector;

        // Key names shared by several cases. When a prefix is given the key is rebuilt by concat,
        // so these bare forms are used only when the prefix is null.
        String phoneChannelIdKey = "phoneChannelId";
        String conversationIdKey = "conversationId";
        String phoneNumberIdKey = "phoneNumberId";
        String phoneNumberKey = "phoneNumber";
        String callIdKey = "callId";

        switch (selector) {
            case 0 -> {
                // With prefix "root" the keys become root.attachments and root.startIndex; with a
                // null prefix they stay attachments and startIndex. The attachments are stored as
                // their toString text, and the start index as a boxed Integer under an
                // IntArgumentKey.
                String prefix = (String) second;
                // A null first argument throws NullPointerException here, before the cast. A first
                // argument of another screen type then fails the cast with ClassCastException.
                first.getClass();
                AttachmentViewerScreen screen = (AttachmentViewerScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".attachments") : "attachments"),
                        screen.attachments.toString()));
                list.add(new ScreenArgument(new IntArgumentKey(prefix != null ? prefix.concat(".startIndex") : "startIndex"),
                        Integer.valueOf(screen.startIndex)));
                return CollectionsKt.build(list);
            }
            case 1 -> {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // This startReplaceGroup is matched by the endGroup call below, and the result is
                // built between the two calls.
                composer.startReplaceGroup(-224183072);
                CompositionResult result = new TypeCheckedEquals().build();
                // The built result is null-checked and then cast to TypeCheckedEquals. A null
                // result therefore throws before endGroup is reached.
                result.getClass();

                TypeCheckedEquals value = (TypeCheckedEquals) result;
                composer.endGroup(false);

                return value;
            }
            case 2 -> {
                first.getClass();
                // The screen is only cast, to check its type. Nothing is read from it, and the
                // result is an empty list.
                BatteryOptimizationPromptScreen screen = (BatteryOptimizationPromptScreen) first;
                return CollectionsKt.emptyList();
            }
            case 3 -> {
                // The Integer argument is only null-checked through the cast. The value passed to
                // render comes from ComposeHelpers2.mixBits(1), not from it.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ApiPathBuilder.render(ComposeHelpers2.mixBits(1), composer);

                return Unit.INSTANCE;
            }
            case 4 -> {
                // Cases 4 and 5 differ only in calling BuildersKt.b or BuildersKt.q. Both need two
                // URLBuilder arguments and return that call's result unchanged.
                return BuildersKt.b((URLBuilder) first, (URLBuilder) second);
            }
            case 5 -> {
                return BuildersKt.q((URLBuilder) first, (URLBuilder) second);
            }
            case 6 -> {
                // Cases 6, 7, 8, 10, 14, 15, 16, 18, 19, 24 and 28 all reject a null first
                // argument and otherwise return an empty list, whatever the argument's type.
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 7 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 8 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 9 -> {
                String prefix = (String) second;
                first.getClass();
                ItemDetailScreen screen = (ItemDetailScreen) first;
                List list = CollectionsKt.createListBuilder();
                // A single entry, keyed id, or prefix.id when a prefix is given.
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".id") : "id"), screen.id));
                return CollectionsKt.build(list);
            }
            case 10 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 11 -> {
                String prefix = (String) second;
                first.getClass();
                ItemPickerScreen screen = (ItemPickerScreen) first;
                List list = CollectionsKt.createListBuilder();
                String selectedItemId = screen.selectedItemId;
                // The selected item id is optional: when it is null the result is an empty list
                // rather than an entry holding null.
                if (selectedItemId != null) {
                    list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".selectedItemId") : "selectedItemId"),
                            selectedItemId));
                }
                return CollectionsKt.build(list);
            }
            case 12 -> {
                ContextAccumulator accumulator = (ContextAccumulator) first;
                ContextElement element = (ContextElement) second;
                // Unlike the screen cases, both arguments are null-checked here, since the second
                // is an element rather than an optional prefix.
                accumulator.getClass();
                element.getClass();

                // Only ContributingElement instances change the result: their value goes to
                // accumulator.add, and whatever add returns is passed on. Any other element
                // returns the accumulator unchanged.
                return element instanceof ContributingElement ? accumulator.add(((ContributingElement) element).value) : accumulator;
            }
            case 13 -> {
                String prefix = (String) second;
                first.getClass();
                CallDiagnosticsScreen screen = (CallDiagnosticsScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callId") : callIdKey), screen.callId));
                return CollectionsKt.build(list);
            }
            case 14 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 15 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 16 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 17 -> {
                String prefix = (String) second;
                first.getClass();
                CallFlowDetailScreen screen = (CallFlowDetailScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callFlowId") : "callFlowId"),
                        screen.callFlowId));
                return CollectionsKt.build(list);
            }
            case 18 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 19 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 20 -> {
                String prefix = (String) second;
                first.getClass();
                CallFlowEditorScreen screen = (CallFlowEditorScreen) first;
                List list = CollectionsKt.createListBuilder();
                // The call flow is stored as its toString text, so this entry's value is a String
                // like the other string-keyed entries.
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callFlow") : "callFlow"),
                        screen.callFlow.toString()));
                return CollectionsKt.build(list);
            }
            case 21 -> {
                String prefix = (String) second;
                first.getClass();
                CallFlowsListScreen screen = (CallFlowsListScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumberId") : phoneNumberIdKey),
                        screen.phoneNumberId));
                return CollectionsKt.build(list);
            }
            case 22 -> {
                String prefix = (String) second;
                first.getClass();
                // Entries are added in a fixed order, phoneNumberId then phoneNumber, and the
                // built list keeps that order.
                PhoneNumberCallScreen screen = (PhoneNumberCallScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumberId") : phoneNumberIdKey),
                        screen.phoneNumberId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumber") : phoneNumberKey),
                        screen.phoneNumber));
                return CollectionsKt.build(list);
            }
            case 23 -> {
                String prefix = (String) second;
                first.getClass();
                OngoingCallScreen screen = (OngoingCallScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callId") : callIdKey), screen.callId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneChannelId") : phoneChannelIdKey),
                        screen.phoneChannelId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumber") : phoneNumberKey),
                        screen.phoneNumber));
                // The source is stored through name(). So for prefix "p" this case yields four
                // entries keyed p.callId, p.phoneChannelId, p.phoneNumber and p.source.
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".source") : "source"),
                        screen.source.name()));
                return CollectionsKt.build(list);
            }
            case 24 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            case 25 -> {
                String prefix = (String) second;
                first.getClass();
                CallConversationScreen screen = (CallConversationScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callId") : callIdKey), screen.callId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".conversationId") : conversationIdKey),
                        screen.conversationId));
                return CollectionsKt.build(list);
            }
            case 26 -> {
                String prefix = (String) second;
                first.getClass();
                CallChannelScreen screen = (CallChannelScreen) first;
                List list = CollectionsKt.createListBuilder();
                // The same callId and conversationId entries as case 25, followed by
                // phoneChannelId.
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callId") : callIdKey), screen.callId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".conversationId") : conversationIdKey),
                        screen.conversationId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneChannelId") : phoneChannelIdKey),
                        screen.phoneChannelId));
                return CollectionsKt.build(list);
            }
            case 27 -> {
                String prefix = (String) second;
                first.getClass();
                CallNumberScreen screen = (CallNumberScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".callId") : callIdKey), screen.callId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumber") : phoneNumberKey),
                        screen.phoneNumber));
                return CollectionsKt.build(list);
            }
            case 28 -> {
                first.getClass();
                return CollectionsKt.emptyList();
            }
            default -> {
                // Every selector not matched above lands here, so a screen of another type
                // reaching this case fails the cast to PhoneNumberScreen. The entry keys match
                // those of case 22.
                String prefix = (String) second;
                first.getClass();
                PhoneNumberScreen screen = (PhoneNumberScreen) first;
                List list = CollectionsKt.createListBuilder();
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumberId") : phoneNumberIdKey),
                        screen.phoneNumberId));
                list.add(new ScreenArgument(new StringArgumentKey(prefix != null ? prefix.concat(".phoneNumber") : phoneNumberKey),
                        screen.phoneNumber));
                return CollectionsKt.build(list);
            }
        }
    }

}
