/*
 * One Function2 class whose behaviour is chosen by kind, so one type can stand for many
 * two-argument lambdas. Most kinds cast the receiver to a parameter type and return a list of
 * Attribute key/value pairs, where the second argument is an optional key prefix joined with a
 * dot. Kind 18 instead draws the home list loading skeleton with a Composer. Kinds 25 and 28
 * always throw, and any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import com.telmelia.feature.home.composable.HomeComposables;
import com.telmelia.navigation.HomeScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FieldArgumentsMapper implements Function2 {
    public final int kind;

    /**
     * The argument is overwritten, so this constructor always yields kind 18; every other kind
     * comes only from the two-argument form.
     */
    public FieldArgumentsMapper(int kind) {
        kind = 18;
        this.kind = kind;
    }
    /**
     * The byte only makes this signature differ from the one-argument constructor and is not
     * stored.
     */
    public FieldArgumentsMapper(int kind, byte dummy) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object second) {
        int kind = this.kind;
        String filterKey = "filter";
        String tabKey = "tab";
        // Each branch reads second as a String prefix except kind 18, which reads a Composer and
        // an Integer.
        switch (kind) {
            case 0: {
                String prefix = (String) second;
                // Calling getClass on a null receiver throws NullPointerException before the cast.
                receiver.getClass();
                RecentActivityParams params = (RecentActivityParams) receiver;
                // build turns the builder into the returned list, so branches add every attribute
                // before returning.
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                ScopedLifecycle lifecycle = params.lifecycle;
                // With no lifecycle the list is empty; otherwise a prefix of "home" gives key
                // "home.result", and a null prefix gives plain "result".
                if (lifecycle != null) {
                    String key = "result";
                    if (prefix != null) {
                        key = prefix.concat(".result");
                    }
                    attrs.add(new Attribute(new StringKey(key), lifecycle.toString()));
                }
                return CollectionsKt.build(attrs);
            }
            case 1: {
                String prefix = (String) second;
                receiver.getClass();
                ContactFilterParams params = (ContactFilterParams) receiver;
                // Branches that return an empty list still cast the receiver, so a receiver of the
                // wrong type fails with ClassCastException.
                return CollectionsKt.emptyList();
            }
            case 2: {
                String prefix = (String) second;
                receiver.getClass();
                ContactSortParams params = (ContactSortParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 3: {
                String prefix = (String) second;
                receiver.getClass();
                RemoveCallFilter params = (RemoveCallFilter) receiver;
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                // Same key rule as the other branches: "filter", or "p.filter" for prefix "p"; a
                // null filter fails on toString.
                attrs.add(new Attribute(new StringKey(prefix != null ? prefix.concat(".filter") : filterKey), params.filter.toString()));
                return CollectionsKt.build(attrs);
            }
            case 4: {
                String prefix = (String) second;
                receiver.getClass();
                ParticipantFilterParams params = (ParticipantFilterParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 5: {
                String prefix = (String) second;
                receiver.getClass();
                RemoveChatFilter params = (RemoveChatFilter) receiver;
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                String key = filterKey;
                if (prefix != null) {
                    key = prefix.concat(".filter");
                }
                // Matches kind 3 for a different receiver type, keyed "filter" with the filter's
                // string form.
                attrs.add(new Attribute(new StringKey(key), params.filter.toString()));
                return CollectionsKt.build(attrs);
            }
            case 6: {
                String prefix = (String) second;
                receiver.getClass();
                InboxSortParams params = (InboxSortParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 7: {
                String prefix = (String) second;
                receiver.getClass();
                InboxStateParams params = (InboxStateParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 8: {
                String prefix = (String) second;
                receiver.getClass();
                ThreadParams params = (ThreadParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 9: {
                String prefix = (String) second;
                receiver.getClass();
                TemplateParams2 params = (TemplateParams2) receiver;
                return CollectionsKt.emptyList();
            }
            case 10: {
                String prefix = (String) second;
                receiver.getClass();
                CallParams3 params = (CallParams3) receiver;
                return CollectionsKt.emptyList();
            }
            case 11: {
                String prefix = (String) second;
                receiver.getClass();
                VoicemailParams2 params = (VoicemailParams2) receiver;
                return CollectionsKt.emptyList();
            }
            case 12: {
                String prefix = (String) second;
                receiver.getClass();
                NumberParams params = (NumberParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 13: {
                String prefix = (String) second;
                receiver.getClass();
                LabelParams params = (LabelParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 14: {
                String prefix = (String) second;
                receiver.getClass();
                TemplateKeyParams2 params = (TemplateKeyParams2) receiver;
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                String key = "templateKey";
                if (prefix != null) {
                    key = prefix.concat(".templateKey");
                }
                // templateKey is stored as the attribute value unchanged.
                attrs.add(new Attribute(new StringKey(key), params.templateKey));
                return CollectionsKt.build(attrs);
            }
            case 15: {
                String prefix = (String) second;
                receiver.getClass();
                UserParams params = (UserParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 16: {
                String prefix = (String) second;
                receiver.getClass();
                TeamParams params = (TeamParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 17: {
                String prefix = (String) second;
                receiver.getClass();
                NoteParams params = (NoteParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 18: {
                Composer composer = (Composer) receiver;
                // Unboxing a null or non-Integer second argument throws, although the skeleton
                // receives the mask from mixBits(1) instead of this value.
                int changed = (Integer) second;
                int mixedChanged = ComposeHelpers2.mixBits(1);
                HomeComposables.HomeListLoadingSkeleton(EmptyModifier.INSTANCE, composer, mixedChanged);
                return Unit.INSTANCE;
            }
            case 19: {
                String prefix = (String) second;
                receiver.getClass();
                HomeScreen screen = (HomeScreen) receiver;
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                // Unlike kind 27, the tab may be null here, and then no attribute is added.
                HomeScreen.InitialTab tab = screen.c;
                if (tab != null) {
                    String key = tabKey;
                    if (prefix != null) {
                        key = prefix.concat(".tab");
                    }
                    // The value is the enum constant's name, so renaming a constant changes the
                    // emitted attribute value.
                    attrs.add(new Attribute(new StringKey(key), tab.name()));
                }
                return CollectionsKt.build(attrs);
            }
            case 20: {
                String prefix = (String) second;
                receiver.getClass();
                DialerParams params = (DialerParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 21: {
                String prefix = (String) second;
                receiver.getClass();
                KeypadParams params = (KeypadParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 22: {
                String prefix = (String) second;
                receiver.getClass();
                RecordingParams params = (RecordingParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 23: {
                String prefix = (String) second;
                receiver.getClass();
                GreetingParams params = (GreetingParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 24: {
                String prefix = (String) second;
                receiver.getClass();
                SettingsParams params = (SettingsParams) receiver;
                return CollectionsKt.emptyList();
            }
            case 25: {
                String prefix = (String) second;
                // Kinds 25 and 28 never return; they throw the exception built from the receiver.
                throw TextHelpers.newClassCastException(receiver);
            }
            case 26: {
                String prefix = (String) second;
                receiver.getClass();
                ChannelParams params = (ChannelParams) receiver;
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                String key = "channelId";
                if (prefix != null) {
                    key = prefix.concat(".channelId");
                }
                attrs.add(new Attribute(new StringKey(key), params.channelId));
                return CollectionsKt.build(attrs);
            }
            case 27: {
                String prefix = (String) second;
                receiver.getClass();
                TabParams params = (TabParams) receiver;
                List<Attribute> attrs = CollectionsKt.createListBuilder();
                String key = tabKey;
                if (prefix != null) {
                    key = prefix.concat(".tab");
                }
                // No null check on tab, so a null tab throws NullPointerException at name().
                attrs.add(new Attribute(new StringKey(key), params.tab.name()));
                return CollectionsKt.build(attrs);
            }
            case 28: {
                String prefix = (String) second;
                throw TextHelpers.newClassCastException(receiver);
            }
            // Negative kinds and kinds above 28 land here and require a FallbackParams receiver.
            default: {
                String prefix = (String) second;
                receiver.getClass();
                FallbackParams params = (FallbackParams) receiver;
                return CollectionsKt.emptyList();
            }
        }
    }
}
