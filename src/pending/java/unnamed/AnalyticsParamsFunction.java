/*
 * Maps a parameter object and an optional key prefix to a list of analytics attributes, choosing
 * the parameter type by the kind fixed at construction. Most kinds cast recv to one params class,
 * read its identifiers, and build attributes keyed by field name, prefixed with "prefix." when the
 * second argument is non-null. Kinds whose params carry no fields return an empty list. Kind 2
 * instead launches work with a Composer and returns Unit, and kind 7 hands an HttpMethod and an
 * Integer to a ktor helper.
 */
package unnamed;

import com.telmelia.navigation.CallTagFilterScreen;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.CharsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class AnalyticsParamsFunction implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including a negative one, reaches the default conversation-selection case.
     */
    public final int kind;

    // Always selects the composable case; the argument is ignored.
    public AnalyticsParamsFunction(int code) {
        this.kind = 2;
    }

    /**
     * The byte argument only tells this constructor apart from the one-argument form. code is
     * stored unchanged as kind.
     */
    public AnalyticsParamsFunction(int code, byte wrapperByte) {
        this.kind = code;
    }

    @Override
    public final Object invoke(Object recv, Object wrapperCast) {

        switch (kind) {
            case 0: {
                String tag = (String) wrapperCast;
                // getClass throws NullPointerException on a null receiver before the cast, so
                // every attribute case fails fast on null.
                recv.getClass();
                CallEventParams callEventParams = (CallEventParams) recv;
                List listBuilder = CollectionsKt.createListBuilder();

                // With the prefix "call", the keys become "call.callId" and "call.conversationId".
                // With a null prefix they are the bare field names. Attributes keep insertion
                // order.
                listBuilder.add(new Attribute(new StringKey(tag != null ? tag.concat(".callId") : "callId"), callEventParams.callId));
                listBuilder.add(new Attribute(new StringKey(tag != null ? tag.concat(".conversationId") : "conversationId"), callEventParams.conversationId));
                return CollectionsKt.build(listBuilder);
            }

            case 1: {
                String str = (String) wrapperCast;
                recv.getClass();
                List listBuilder = CollectionsKt.createListBuilder();

                // The value is the phoneChannelId of a CallTagFilterScreen navigation object.
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".phoneChannelId") : "phoneChannelId"),
                        ((CallTagFilterScreen) recv).phoneChannelId));
                return CollectionsKt.build(listBuilder);
            }

            case 2: {
                Composer composer = (Composer) recv;
                ((Integer) wrapperCast).intValue();
                // Launches with the changed flags built from 1 and the composer. This branch
                // yields no attributes, so it returns Unit.
                CoroutineLauncher.launch(ComposeHelpers2.changedFlags(1), composer);
                return Unit.INSTANCE;
            }

            case 3: {
                String typeParam3 = (String) wrapperCast;
                recv.getClass();
                BlockedNumberParams blockedNumberParams3 = (BlockedNumberParams) recv;
                // The cast still checks the receiver type, so a wrong object throws
                // ClassCastException even though the list is always empty. The same holds for
                // every other field-less kind.
                return CollectionsKt.emptyList();
            }

            case 4: {
                String typeParam4 = (String) wrapperCast;
                recv.getClass();
                UnblockedNumberParams unblockedNumberParams4 = (UnblockedNumberParams) recv;
                return CollectionsKt.emptyList();
            }

            case 5: {
                String typeParam5 = (String) wrapperCast;
                recv.getClass();
                LabelFilterParams labelFilterParams5 = (LabelFilterParams) recv;
                return CollectionsKt.emptyList();
            }

            case 6: {
                String str = (String) wrapperCast;
                recv.getClass();
                ToggleTag toggleTag = (ToggleTag) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                // A single attribute, tagId, taken from the ToggleTag.
                listBuilder.add(new Attribute(new StringKey(str != null ? str.concat(".tagId") : "tagId"), toggleTag.tagId));
                return CollectionsKt.build(listBuilder);
            }

            case 7:
                // Delegates directly, with no getClass null check on recv, and the Integer
                // argument is passed through as is.
                return CharsKt.a((HttpMethod) recv, (Integer) wrapperCast);

            case 8: {
                String str = (String) wrapperCast;
                recv.getClass();
                BlockSender blockSender = (BlockSender) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                // A single conversationId attribute for a blocked sender.
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".conversationId") : "conversationId"),
                        blockSender.conversationId));
                return CollectionsKt.build(listBuilder);
            }

            case 9: {
                String typeParam9 = (String) wrapperCast;
                recv.getClass();
                SuccessParams successParams9 = (SuccessParams) recv;
                return CollectionsKt.emptyList();
            }

            case 10: {
                String typeParam10 = (String) wrapperCast;
                recv.getClass();
                AlertParams alertParams10 = (AlertParams) recv;
                return CollectionsKt.emptyList();
            }

            case 11: {
                String typeParam11 = (String) wrapperCast;
                recv.getClass();
                AlertCommentParams alertCommentParams11 = (AlertCommentParams) recv;
                return CollectionsKt.emptyList();
            }

            case 12: {
                String str = (String) wrapperCast;
                recv.getClass();
                AlertActionParams alertActionParams12 = (AlertActionParams) recv;
                return CollectionsKt.emptyList();
            }

            case 13: {
                String typeParam13 = (String) wrapperCast;
                recv.getClass();
                FailureParams failureParams13 = (FailureParams) recv;
                return CollectionsKt.emptyList();
            }

            case 14: {
                String typeParam14 = (String) wrapperCast;
                recv.getClass();
                ErrorParams errorParams14 = (ErrorParams) recv;
                return CollectionsKt.emptyList();
            }

            case 15: {
                String typeParam15 = (String) wrapperCast;
                recv.getClass();
                ReadParams readParams15 = (ReadParams) recv;
                return CollectionsKt.emptyList();
            }

            case 16: {
                String str = (String) wrapperCast;
                recv.getClass();
                CopyConversationLink copyConversationLink = (CopyConversationLink) recv;

                List listBuilder = CollectionsKt.createListBuilder();

                // Two attributes, conversationId and then phoneChannelId, both under the same
                // prefix.
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".conversationId") : "conversationId"),
                        copyConversationLink.conversationId));

                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".phoneChannelId") : "phoneChannelId"),
                        copyConversationLink.phoneChannelId));
                return CollectionsKt.build(listBuilder);
            }

            case 17: {
                String prefix = (String) wrapperCast;
                recv.getClass();
                CreateTaskFromConversation createTaskFromConversation = (CreateTaskFromConversation) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                listBuilder.add(new Attribute(
                        new StringKey(prefix != null ? prefix.concat(".conversationId") : "conversationId"),
                        createTaskFromConversation.conversationId));

                listBuilder.add(new Attribute(
                        new StringKey(prefix != null ? prefix.concat(".phoneChannelId") : "phoneChannelId"),
                        createTaskFromConversation.phoneChannelId));

                // textSegments is stored as its toString text, so the attribute value is a single
                // string rather than separate entries.
                listBuilder.add(new Attribute(
                        new StringKey(prefix != null ? prefix.concat(".textSegments") : "textSegments"),
                        createTaskFromConversation.textSegments.toString()));
                return CollectionsKt.build(listBuilder);
            }

            case 18: {
                String str = (String) wrapperCast;
                recv.getClass();
                DeleteConversation deleteConversation = (DeleteConversation) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                // A single conversationId attribute for the conversation being deleted.
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".conversationId") : "conversationId"),
                        deleteConversation.conversationId));
                return CollectionsKt.build(listBuilder);
            }
            case 19: {
                String typeParam19 = (String) wrapperCast;
                recv.getClass();
                DeleteDraftAction deleteDraftAction19 = (DeleteDraftAction) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                // A single conversationId attribute for the draft being deleted.
                listBuilder.add(new Attribute(
                        new StringKey(typeParam19 != null ? typeParam19.concat(".conversationId") : "conversationId"),
                        deleteDraftAction19.conversationId));

                return CollectionsKt.build(listBuilder);
            }
            case 20: {
                String str = (String) wrapperCast;
                recv.getClass();
                ParamsAction20 paramsAction20 = (ParamsAction20) recv;
                return CollectionsKt.emptyList();
            }

            case 21: {
                String keyPrefix21 = (String) wrapperCast;
                recv.getClass();
                ParamsAction21 paramsAction21 = (ParamsAction21) recv;
                return CollectionsKt.emptyList();
            }

            case 22: {
                String str = (String) wrapperCast;
                recv.getClass();
                ContactRecipientParams contactRecipientParams = (ContactRecipientParams) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                // Two attributes in order: the conversationId and the contact's phoneNumber.
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".conversationId") : "conversationId"),
                        contactRecipientParams.conversationId));

                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".phoneNumber") : "phoneNumber"),
                        contactRecipientParams.phoneNumber));

                return CollectionsKt.build(listBuilder);
            }

            case 23: {
                String prefix23 = (String) wrapperCast;
                recv.getClass();
                ParamsAction23 paramsAction23 = (ParamsAction23) recv;
                return CollectionsKt.emptyList();
            }

            case 24: {
                String str = (String) wrapperCast;
                recv.getClass();
                RenameConversation2 renameConversation2 = (RenameConversation2) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".conversationId") : "conversationId"),
                        renameConversation2.conversationId));

                // The new name follows conversationId, both under the same prefix.
                listBuilder.add(new Attribute(
                        new StringKey(str != null ? str.concat(".name") : "name"),
                        renameConversation2.name));

                return CollectionsKt.build(listBuilder);
            }
            case 25: {
                String keyPrefix25 = (String) wrapperCast;
                recv.getClass();
                ShowConversation2 showConversation25 = (ShowConversation2) recv;

                List listBuilder = CollectionsKt.createListBuilder();
                // A single conversationId attribute for the conversation being shown.
                listBuilder.add(new Attribute(
                        new StringKey(keyPrefix25 != null ? keyPrefix25.concat(".conversationId") : "conversationId"),
                        showConversation25.conversationId));
                return CollectionsKt.build(listBuilder);
            }

            case 26: {
                String str = (String) wrapperCast;
                recv.getClass();
                ParamsAction26 paramsAction = (ParamsAction26) recv;
                return CollectionsKt.emptyList();
            }

            case 27: {
                String p = (String) wrapperCast;
                recv.getClass();
                ShowRenameDialog showRenameDialog = (ShowRenameDialog) recv;

                java.util.List listBuilder = CollectionsKt.createListBuilder();
                // A single conversationId attribute for the conversation being renamed.
                listBuilder.add(new Attribute(
                        new StringKey(p != null ? p.concat(".conversationId") : "conversationId"),
                        showRenameDialog.conversationId));
                return CollectionsKt.build(listBuilder);
            }
            case 28: {
                String str = (String) wrapperCast;
                recv.getClass();
                ParamsAction28 paramsAction28 = (ParamsAction28) recv;
                // Building an untouched builder gives an empty list, the same result as the other
                // field-less kinds.
                return CollectionsKt.build(CollectionsKt.createListBuilder());
            }

            // Any kind outside 0 to 28 lands here and expects a ToggleConversationSelectionAction.
            // Any other receiver type throws ClassCastException.
            default: {
                String seedParam = (String) wrapperCast;
                recv.getClass();
                ToggleConversationSelectionAction selectionAction = (ToggleConversationSelectionAction) recv;

                List listBuilder1 = CollectionsKt.createListBuilder();
                listBuilder1.add(new Attribute(
                        new StringKey(seedParam != null ? seedParam.concat(".conversationId") : "conversationId"),
                        selectionAction.conversationId));
                return CollectionsKt.build(listBuilder1);
            }
        }
    }
}
