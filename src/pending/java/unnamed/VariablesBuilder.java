/*
 * Turns one navigation target or action object into a list of key-value pairs that name its
 * arguments, with the behaviour fixed by mode at construction. Each key is the field name, or the
 * prefix, a dot and that name when a prefix is given. It is wrapped in a typed key such as
 * StringKey, IntKey, BooleanKey or ListKey. Targets without fields give an empty list, and
 * optional fields appear only when non-null. A few modes throw, or return a factory instead of a
 * list.
 */
package unnamed;

import com.telmelia.navigation.ContactSearchScreen;
import com.telmelia.navigation.ContactTagFilterScreen;
import com.telmelia.navigation.ConversationScreen;
import com.telmelia.navigation.ConversationTaskListScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class VariablesBuilder implements Function2 {
    /**
     * Selects the switch case in invoke. Values 0 to 28 have their own case, and every other
     * value, negative ones included, falls to the RenameConversation default.
     */
    public final int mode;

    public VariablesBuilder(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object target, Object prefixArg) {
        String key;
        switch (this.mode) {
            case 0: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction0 noOpAction0 = (NoOpAction0) target;
                // There are no arguments to expose, so the list is empty whatever the prefix.
                return CollectionsKt.emptyList();
            }
            case 1: {
                String prefix = (String) prefixArg;
                target.getClass();
                CopyNote copyNote = (CopyNote) target;
                // With prefix "note" and text "hi" this yields one pair, with key "note.text" and
                // value "hi". With no prefix the key is plain "text".
                if (prefix != null) {
                    key = prefix.concat(".text");
                } else {
                    key = "text";
                }
                // Entries come back in the order they are added to the builder.
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(key), copyNote.text));
                return CollectionsKt.build(list);
            }
            case 2: {
                String prefix = (String) prefixArg;
                target.getClass();
                DeleteNote deleteNote = (DeleteNote) target;
                // A null prefix gives the bare "noteId" key. Otherwise concat appends ".noteId",
                // so prefix "a" gives "a.noteId".
                if (prefix != null) {
                    key = prefix.concat(".noteId");
                } else {
                    key = "noteId";
                }
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(key), deleteNote.noteId));
                return CollectionsKt.build(list);
            }
            case 3: {
                String prefix = (String) prefixArg;
                target.getClass();
                OpenAttachment openAttachment = (OpenAttachment) target;
                List list = CollectionsKt.createListBuilder();
                // attachments is stored as its toString text rather than as the collection itself.
                // index keeps its int value under an IntKey.
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".attachments") : "attachments"),
                        openAttachment.attachments.toString()));
                list.add(new KeyedValue(new IntKey(prefix != null ? prefix.concat(".index") : "index"),
                        Integer.valueOf(openAttachment.index)));
                return CollectionsKt.build(list);
            }
            case 4: {
                String prefix = (String) prefixArg;
                target.getClass();
                OpenUserProfile openUserProfile = (OpenUserProfile) target;
                if (prefix != null) {
                    key = prefix.concat(".userId");
                } else {
                    key = "userId";
                }
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(key), openUserProfile.userId));
                return CollectionsKt.build(list);
            }
            case 5: {
                String prefix = (String) prefixArg;
                // Mode 5 produces no list: it always throws the error that ErrorFactory.unexpected
                // builds for the target, and the prefix is never used.
                throw ErrorFactory.unexpected(target);
            }
            case 6: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoteIdAction noteIdAction = (NoteIdAction) target;
                // An action carrying a noteId, listed under the same key name as the delete case.
                if (prefix != null) {
                    key = prefix.concat(".noteId");
                } else {
                    key = "noteId";
                }
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(key), noteIdAction.noteId));
                return CollectionsKt.build(list);
            }
            case 7: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction9 noOpAction9 = (NoOpAction9) target;
                return CollectionsKt.emptyList();
            }
            case 8: {
                String prefix = (String) prefixArg;
                target.getClass();
                SetValueAction setValueAction = (SetValueAction) target;
                // The prefix rule is the same as above: prefix "s" gives the key "s.value".
                if (prefix != null) {
                    key = prefix.concat(".value");
                } else {
                    key = "value";
                }
                List list = CollectionsKt.createListBuilder();
                // value is flattened with toString before it is listed under a StringKey.
                list.add(new KeyedValue(new StringKey(key), setValueAction.value.toString()));
                return CollectionsKt.build(list);
            }
            case 9: {
                String prefix = (String) prefixArg;
                target.getClass();
                ShareNote shareNote = (ShareNote) target;
                // Same text key as mode 1, but read from a ShareNote target.
                if (prefix != null) {
                    key = prefix.concat(".text");
                } else {
                    key = "text";
                }
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(key), shareNote.text));
                return CollectionsKt.build(list);
            }
            case 10: {
                String prefix = (String) prefixArg;
                target.getClass();
                ToggleReaction toggleReaction = (ToggleReaction) target;
                List list = CollectionsKt.createListBuilder();
                // Three pairs always come out, in the order noteId, emoji, hasReacted, with
                // hasReacted boxed under a BooleanKey.
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".noteId") : "noteId"),
                        toggleReaction.noteId));
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".emoji") : "emoji"),
                        toggleReaction.emoji));
                list.add(new KeyedValue(new BooleanKey(prefix != null ? prefix.concat(".hasReacted") : "hasReacted"),
                        Boolean.valueOf(toggleReaction.hasReacted)));
                String viewerReactionId = toggleReaction.viewerReactionId;
                // viewerReactionId is optional. With a null prefix and no reaction id the list
                // stops at three entries; with an id it gains a fourth key, "viewerReactionId".
                if (viewerReactionId != null) {
                    list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".viewerReactionId")
                            : "viewerReactionId"), viewerReactionId));
                }
                return CollectionsKt.build(list);
            }
            case 11: {
                String prefix = (String) prefixArg;
                target.getClass();
                UpdateNote updateNote = (UpdateNote) target;
                // Prefix "u" yields "u.edit", and no prefix yields "edit".
                if (prefix != null) {
                    key = prefix.concat(".edit");
                } else {
                    key = "edit";
                }
                List list = CollectionsKt.createListBuilder();
                // The edit value is listed as its toString text.
                list.add(new KeyedValue(new StringKey(key), updateNote.edit.toString()));
                return CollectionsKt.build(list);
            }
            case 12: {
                String prefix = (String) prefixArg;
                target.getClass();
                ContactAction contactAction = (ContactAction) target;
                if (prefix != null) {
                    key = prefix.concat(".contact");
                } else {
                    key = "contact";
                }
                List list = CollectionsKt.createListBuilder();
                // contact is also turned into text with toString before it is listed.
                list.add(new KeyedValue(new StringKey(key), contactAction.contact.toString()));
                return CollectionsKt.build(list);
            }
            case 13: {
                String prefix = (String) prefixArg;
                target.getClass();
                ContactSearchScreen contactSearchScreen = (ContactSearchScreen) target;
                // The contact search screen has no arguments, so nothing is listed.
                return CollectionsKt.emptyList();
            }
            case 14: {
                String prefix = (String) prefixArg;
                target.getClass();
                ContactTagFilterScreen contactTagFilterScreen = (ContactTagFilterScreen) target;
                List list = CollectionsKt.createListBuilder();
                // There are always three pairs: two strings for the template key and name, then
                // the selected tags under a ListKey, which keep their list value.
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".templateKey") : "templateKey"),
                        contactTagFilterScreen.templateKey));
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".templateName") : "templateName"),
                        contactTagFilterScreen.templateName));
                list.add(new KeyedValue(new ListKey(prefix != null ? prefix.concat(".selectedTags") : "selectedTags"),
                        contactTagFilterScreen.selectedTags));
                return CollectionsKt.build(list);
            }
            case 15:
                // Mode 15 ignores both arguments, does no null check, and returns a fresh
                // IntParamFactory built with 0 instead of a list.
                return new IntParamFactory(0);
            case 16: {
                String prefix = (String) prefixArg;
                target.getClass();
                ConversationScreen conversationScreen = (ConversationScreen) target;
                List list = CollectionsKt.createListBuilder();
                // conversationId and isGroupConversation are always present. activityId, commentId
                // and preloadedConversation are each added only when non-null, in that order.
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".conversationId") : "conversationId"),
                        conversationScreen.conversationId));
                list.add(new KeyedValue(new BooleanKey(prefix != null ? prefix.concat(".isGroupConversation")
                        : "isGroupConversation"), Boolean.valueOf(conversationScreen.isGroupConversation)));
                String activityId = conversationScreen.activityId;
                // For example, prefix "chat" with only commentId set among the optional fields
                // gives three entries: "chat.conversationId", "chat.isGroupConversation" and
                // "chat.commentId".
                if (activityId != null) {
                    list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".activityId") : "activityId"),
                            activityId));
                }
                String commentId = conversationScreen.commentId;
                if (commentId != null) {
                    list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".commentId") : "commentId"),
                            commentId));
                }
                ConversationScreen.PreloadedConversation preloadedConversation = conversationScreen.preloadedConversation;
                // A preloaded conversation is listed only as its toString text, not as a
                // structured value.
                if (preloadedConversation != null) {
                    list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".preloadedConversation")
                            : "preloadedConversation"), preloadedConversation.toString()));
                }
                return CollectionsKt.build(list);
            }
            case 17: {
                String prefix = (String) prefixArg;
                target.getClass();
                // On the task list screen the conversationId entry always comes first.
                ConversationTaskListScreen conversationTaskListScreen = (ConversationTaskListScreen) target;
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".conversationId") : "conversationId"),
                        conversationTaskListScreen.conversationId));
                String conversationName = conversationTaskListScreen.conversationName;
                // conversationName is optional, so the list has one or two entries.
                if (conversationName != null) {
                    list.add(new KeyedValue(new StringKey(prefix != null ? prefix.concat(".conversationName")
                            : "conversationName"), conversationName));
                }
                return CollectionsKt.build(list);
            }
            case 18: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction1 noOpAction1 = (NoOpAction1) target;
                // Modes 18 to 23, 25 and 27 each only check and cast the target to their own type
                // before returning an empty list.
                return CollectionsKt.emptyList();
            }
            case 19: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction2 noOpAction2 = (NoOpAction2) target;
                return CollectionsKt.emptyList();
            }
            case 20: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction3 noOpAction3 = (NoOpAction3) target;
                return CollectionsKt.emptyList();
            }
            case 21: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction4 noOpAction4 = (NoOpAction4) target;
                return CollectionsKt.emptyList();
            }
            case 22: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction5 noOpAction5 = (NoOpAction5) target;
                return CollectionsKt.emptyList();
            }
            case 23: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction6 noOpAction6 = (NoOpAction6) target;
                return CollectionsKt.emptyList();
            }
            case 24: {
                String prefix = (String) prefixArg;
                target.getClass();
                NavigateToContactDetails navigateToContactDetails = (NavigateToContactDetails) target;
                if (prefix != null) {
                    key = prefix.concat(".contactId");
                } else {
                    key = "contactId";
                }
                List list = CollectionsKt.createListBuilder();
                // This gives a single contactId pair, with the key prefixed when a prefix is
                // given.
                list.add(new KeyedValue(new StringKey(key), navigateToContactDetails.contactId));
                return CollectionsKt.build(list);
            }
            case 25: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction7 noOpAction7 = (NoOpAction7) target;
                return CollectionsKt.emptyList();
            }
            case 26: {
                String prefix = (String) prefixArg;
                target.getClass();
                NavigateToUserDetails navigateToUserDetails = (NavigateToUserDetails) target;
                if (prefix != null) {
                    key = prefix.concat(".userId");
                } else {
                    key = "userId";
                }
                List list = CollectionsKt.createListBuilder();
                // Same userId key as mode 4, here read from a user-details target.
                list.add(new KeyedValue(new StringKey(key), navigateToUserDetails.userId));
                return CollectionsKt.build(list);
            }
            case 27: {
                String prefix = (String) prefixArg;
                target.getClass();
                NoOpAction8 noOpAction8 = (NoOpAction8) target;
                return CollectionsKt.emptyList();
            }
            case 28: {
                String prefix = (String) prefixArg;
                // Mode 28 throws in the same way as mode 5 and ignores the prefix.
                throw ErrorFactory.unexpected(target);
            }
            default: {
                String prefix = (String) prefixArg;
                target.getClass();
                // Any mode not matched above lands here and expects a RenameConversation, listing
                // its name under a single key.
                RenameConversation renameConversation = (RenameConversation) target;
                if (prefix != null) {
                    key = prefix.concat(".name");
                } else {
                    key = "name";
                }
                List list = CollectionsKt.createListBuilder();
                list.add(new KeyedValue(new StringKey(key), renameConversation.name));
                return CollectionsKt.build(list);
            }
        }
    }
}
