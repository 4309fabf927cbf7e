/*
 * Packs many composable bodies into one Function2 class, taking the composer and an integer of
 * change flags and returning Unit. The index fixed at construction selects a branch: indices 0 to
 * 28 each have one, and any other value falls to the default. Every branch first asks the composer
 * whether work is needed and, if not, skips its group. Most branches draw a localized title, a
 * themed Surface or gray text. A few build complete preview states from hard-coded sample data for
 * contact details, a contact screen, the message composer and the contact notes list, and they
 * keep their callback objects in the composer's remembered slots so the same objects survive
 * recomposition.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactdetails.ContactDetailsUiKt;
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNoteComposablesKt;
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotes$Note$SendStatus;
import com.telmelia.featurev2.messagecomposer.MessageComposer$Variant;
import com.telmelia.featurev2.messagecomposer.MessageComposerKt;
import com.telmelia.navigation.ContactDetailScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

// Composable content lambdas; the index picks which one runs.
public final class ScreenPreviewLambda implements Function2 {
    /**
     * Set only in the constructor, so an instance always runs the same branch; negative values and
     * values above 28 reach the default branch.
     */
    public final int index;

    public ScreenPreviewLambda(int index) {
        super();
        this.index = index;
    }

    /**
     * p1 must be the composer and p2 a boxed Integer. Another type throws ClassCastException, and
     * a null p2 throws NullPointerException on unboxing. The gate in each branch receives the
     * flags' low bit and whether the two low bits differ from 2. For example, flags 2 give (0,
     * false) and flags 3 give (1, true).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The empty modifier and the composer's empty-slot marker are fetched once, so every
        // branch compares its remembered values against the same marker.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE; ColorFactory2 emptyMarker = ComposerEmpty.EMPTY; Composer composer;
        switch (this.index) {
            case 0: { composer = (Composer)p1; int id = (Integer)p2;
				// When the gate reports that no work is needed, the else branch calls
				// skipToGroupEnd so the composer moves past this group's recorded content instead
				// of leaving it unvisited.
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Index 0 draws the blocklist title. The same ContentText call, with only the
					// string resource changed, is repeated by indices 5, 6, 11, 12, 13, 22 and 25
					// and by the default branch.
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.blocklist, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 1: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Indices 1 to 4 are identical: a Surface with no modifier and the same fixed
					// arguments, so they differ only by their index.
					MaterialTheme.theme.Surface(null, 0.0F, 0.0F,
                        null, 0L, composer, 196608, 31);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 2: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    MaterialTheme.theme.Surface(null, 0.0F, 0.0F,
                        null, 0L, composer, 196608, 31);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 3: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    MaterialTheme.theme.Surface(null, 0.0F, 0.0F,
                        null, 0L, composer, 196608, 31);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 4: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    MaterialTheme.theme.Surface(null, 0.0F, 0.0F,
                        null, 0L, composer, 196608, 31);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 5: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.call_diagnostics_screen_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 6: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.call_flows_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 7: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    MaterialTheme theme = MaterialTheme.theme;
					Object nullable = composer.rememberedValue();
					// The slot holds the marker only on first composition. The TimeoutPolicy(7)
					// callback is therefore created once and reused on later recompositions, which
					// keeps the modifier's input the same object each time.
					if (nullable == emptyMarker) {
						nullable = new TimeoutPolicy(7);
						composer.updateRememberedValue(nullable);
					}
                    // Unlike indices 1 to 4, this Surface receives the empty modifier wrapped by
                    // observeWith around the remembered callback, and a different final integer.
                    theme.Surface(SemanticsUtils2.observeWith(emptyModifier, (Function1)nullable), 0.0F, 0.0F,
                        null, 0L, composer, 196608, 30);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 8: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					String str = UiHelpers6.getStringResource(R.string.nevermind, composer);
					TextStyle2 typoBody = TypographyStyles.bodyMedium16;
					// Index 8 draws the nevermind string in the gray_2 theme color with the medium
					// 16 style and a fresh TextLayoutLambda2(3); indices 9 and 10 repeat the call
					// for the dismiss string, using the semibold style for 9 and the medium style
					// for 10.
					TextComposable.Text(str, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer), 0L, null, null, 0L, null, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, typoBody, composer, 0, 0, 0x1FBFA);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 9: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					String str = UiHelpers6.getStringResource(R.string.dismiss, composer);
					TextStyle2 typoBody = TypographyStyles.bodySemibold16;
					TextComposable.Text(str, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer), 0L, null, null, 0L, null, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, typoBody, composer, 0, 0, 0x1FBFA);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 10: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					String str = UiHelpers6.getStringResource(R.string.dismiss, composer);
					TextStyle2 typoBody = TypographyStyles.bodyMedium16;
					TextComposable.Text(str, null, ComposeUiHelpersKt.getThemeColor(R.color.gray_2, composer), 0L, null, null, 0L, null, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, typoBody, composer, 0, 0, 0x1FBFA);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 11: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.call_tag_filter_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 12: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.chat_filters_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 13: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.filter_company, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 14: { composer = (Composer)p1; int id = (Integer)p2;
				// Indices 14 to 16 and 18 to 20 emit nothing: when the gate allows work there is
				// nothing to draw, and otherwise the group is skipped.
				if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 15: { composer = (Composer)p1; int id = (Integer)p2;
				if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 16: { composer = (Composer)p1; int id = (Integer)p2;
				if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 17: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    // Index 17 assembles a contact-details preview from sample values: a creator
                    // summary nested in a contact, a page with one phone number, an email page and
                    // an edit state, all combined into one state object.
                    CreatorSummary creator = new CreatorSummary("U1", null, "AB", "Alice Brown");
					Contact8 creatorContact = new Contact8("CT1", null, "JS", "Jonathan Smith", "Jonathan", "Smith", "Acme Corp", "Engineer", creator, "Everyone", null, false);
					List phoneList = CollectionsKt.listOf(new PersonPhoneNumber("P1", "Mobile", "+14155550100", "+1 415 555 0100"));
					PhoneNumbersPage phonePage = new PhoneNumbersPage(phoneList);
                    ContactEditState editState = new ContactEditState(null, null, 767);
                    Fields contactFields = new Fields(editState);
					EmailsContent emailsContent = new EmailsContent(3, null);
					EmailsPage emailPage = new EmailsPage(emailsContent);
					ContactActionFunction actionFunc = new ContactActionFunction(10);
					ContactEditState2 contactState = new ContactEditState2(creatorContact, true, false, phonePage, emailPage, contactFields, false, false, null, false, false, null, null, "Jonathan Smith", null, false, false, false, true, actionFunc);
					androidx.compose.runtime.internal.a lambdaContent = ComposeUiUtils2.selectionContent;
					// Each remember reads the next slot in this group, so the two reads must
					// happen in this order on every execution. The ConstantsProvider(26) and
					// ConstantsProvider(27) objects are built only on first composition.
					Object lastClick = composer.rememberedValue();
					if (lastClick == emptyMarker) {
						lastClick = new ConstantsProvider(26);
						composer.updateRememberedValue(lastClick);
					}
					Function0 onBackClick = (Function0)lastClick;
					lastClick = composer.rememberedValue();
					if (lastClick == emptyMarker) {
						lastClick = new ConstantsProvider(27);
						composer.updateRememberedValue(lastClick);
					}
					Function0 onAttachClick = (Function0)lastClick;
					// The state, the shared selectionContent lambda and the two remembered
					// Function0 values are passed; the remaining optional parameter is left null.
					ContactDetailsUiKt.ContactDetailsScreen(contactState, lambdaContent, onBackClick, onAttachClick, null, composer, 3504, 16);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 18: { composer = (Composer)p1; int id = (Integer)p2;
				if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 19: { composer = (Composer)p1; int id = (Integer)p2;
				if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 20: { composer = (Composer)p1; int id = (Integer)p2;
				if (!composer.shouldExecute(id & 1, (id & 3) != 2)) {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 21: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
                    // Index 21 previews a contact screen with one summary and two labelled fields,
                    // one phone and one email, gathered into a FieldState and wrapped in an edit
                    // state.
                    ContactSummary2 testSummary = new ContactSummary2("Alice Brown", "Acme Corp", "Engineer", true, false, "U1", "Alice Brown", "Everyone");
					List allFields = CollectionsKt.listOf(new LabeledOption[]{new PhoneNumber10("F1", "Mobile", null, "+14155550100", "+1 415 555 0100"), new EmailAddress("F2", null, "Work email", "alice@company.example")});
					FieldState allFieldsState = new FieldState(allFields);
                    ContactEditState editState = new ContactEditState(testSummary, allFieldsState, 764);
					// Only one callback is remembered here; the other optional parameters of
					// Screen are passed as null.
					Object callClick = composer.rememberedValue();
					if (callClick == emptyMarker) {
						callClick = new ConstantsProvider(28);
						composer.updateRememberedValue(callClick);
					}
					Function0 onCallClick = (Function0)callClick;
                    ComposableSingletons5.Screen(editState, onCallClick, null, null, null, composer, 48, 28);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 22: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.filters_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 23: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Index 23 previews the message composer with an empty text value. Eight
					// callbacks follow, each remembered in its own slot through one reused local.
					LabeledText message = new LabeledText(6, "", 0L);
					// The remember steps must run in this fixed order on every execution. A slot
					// read out of turn would return an object of another class, and the cast on
					// the following line would fail.
					Object message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new TimeoutPolicy(10);
						composer.updateRememberedValue(message_6);
					}
					Function1 onMessageChange = (Function1)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new SerializerFactory3(0);
						composer.updateRememberedValue(message_6);
					}
					Function0 onSendMessage = (Function0)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new TimeoutPolicy(11);
						composer.updateRememberedValue(message_6);
					}
					Function1 onFilePickerResult = (Function1)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new SerializerFactory3(1);
						composer.updateRememberedValue(message_6);
					}
					Function0 onRemoveAttachment = (Function0)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new SerializerFactory3(2);
						composer.updateRememberedValue(message_6);
					}
					Function0 onFileAttachmentClick = (Function0)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new SerializerFactory3(3);
						composer.updateRememberedValue(message_6);
					}
					Function0 onCameraPermissionGranted = (Function0)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new SerializerFactory3(4);
						composer.updateRememberedValue(message_6);
					}
					Function0 onOpenPhotoPicker = (Function0)message_6;
					message_6 = composer.rememberedValue();
					if (message_6 == emptyMarker) {
						message_6 = new ConstantsProvider(29);
						composer.updateRememberedValue(message_6);
					}
					Function0 clearErrorMessage = (Function0)message_6;
					// Precomputed change flags, passed unchanged to MessageComposerContent; nulls
					// fill the remaining optional parameters.
					int changedFlags = 115043766;
					MessageComposerKt.MessageComposerContent(message, onMessageChange, onSendMessage, onFilePickerResult, onRemoveAttachment, onFileAttachmentClick, onCameraPermissionGranted, onOpenPhotoPicker, clearErrorMessage, null, null, null, null, null, null, null, null, null, composer, changedFlags, 0, 0x3FE00);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 24: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Index 24 previews the contact notes list with nine sample notes: some with
					// reactions, one with a failed send status, a long body for text wrapping, and
					// attachments of image, video, PDF, vCard, audio and mixed office and archive
					// types.
					List notes = CollectionsKt.createListBuilder();
					UserSummary user = new UserSummary("userId", "", "D", "John Doe");
					// Note and attachment ids come from Uuid.random each time this branch runs,
					// because the list is rebuilt on every run rather than remembered, so the ids
					// differ between runs.
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This is a text note!"), null, CollectionsKt.emptyList(), CollectionsKt.listOf(new Reaction[]{new Reaction("\uD83D\uDC4D", "reactionId", 3, true), new Reaction("\u2764\ufe0f", null, 1, false)}), null, 144));
					// The only sample note given a send status, set to FAILED; the other notes
					// pass null there.
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This note failed to send."), null, CollectionsKt.emptyList(), null, ContactNotes$Note$SendStatus.FAILED, 80));
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This is another note with a long body of text describing something that happened on a call with the customer, spanning a couple of lines so we can verify text wrapping looks correct in the preview."), null, CollectionsKt.emptyList(), null, null, 208));
					String imageNoteId = Uuid.Companion.random().toString();
					MessageBody imageBody = new MessageBody("This is a note with image!");
					List attachments = CollectionsKt.listOf(new Attachment2[]{new Attachment2(Uuid.Companion.random().toString(), "Image 1.jpg", "", "image/jpeg", null), new Attachment2(Uuid.Companion.random().toString(), "Image 2.png", "", "image/png", null)});
					notes.add(new ContactNote2(imageNoteId, user, "Jan 15, 8:40 PM", imageBody, null, attachments, CollectionsKt.listOf(new Reaction("\uD83C\uDF89", null, 2, false)), null, 144));
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This is a note with video!"), null, CollectionsKt.listOf(new Attachment2(Uuid.Companion.random().toString(), "Video.mp4", "", "video/mp4", null)), null, null, 208));
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This is a note with pdf!"), null, CollectionsKt.listOf(new Attachment2(Uuid.Companion.random().toString(), "Document.pdf", "", "application/pdf", null)), null, null, 208));
					String contactNoteId = Uuid.Companion.random().toString();
					MessageBody contactBody = new MessageBody("This is a note with contact!");
					String contactID = Uuid.Companion.random().toString();
					ContactDetailScreen.ContactSeed adaSeed = new ContactDetailScreen.ContactSeed("Ada", "Lovelace", null, null, CollectionsKt.emptyList());
					// The vCard attachment is the only one that carries loaded content, a
					// SharedContact built from a contact seed with an empty list; every other
					// attachment passes null in that position.
					Attachment2 newAttachment = new Attachment2(contactID, "Contact.vcf", "", "text/vcard", new ContactLoaded(new SharedContact("Ada Lovelace", "AL", null, adaSeed)));
					notes.add(new ContactNote2(contactNoteId, user, "Jan 15, 8:40 PM", contactBody, null, CollectionsKt.listOf(newAttachment), null, null, 208));
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This is a note with audio!"), null, CollectionsKt.listOf(new Attachment2(Uuid.Companion.random().toString(), "Recording.mp3", "", "audio/mpeg", null)), null, null, 208));
					notes.add(new ContactNote2(Uuid.Companion.random().toString(), user, "Jan 15, 8:40 PM", new MessageBody("This is a note with various file types!"), null, CollectionsKt.listOf(new Attachment2[]{new Attachment2(Uuid.Companion.random().toString(), "Spreadsheet.xlsx", "", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", null), new Attachment2(Uuid.Companion.random().toString(), "Presentation.pptx", "", "application/vnd.openxmlformats-officedocument.presentationml.presentation", null), new Attachment2(Uuid.Companion.random().toString(), "Archive.zip", "", "application/zip", null), new Attachment2(Uuid.Companion.random().toString(), "Config.json", "", "application/json", null), new Attachment2(Uuid.Companion.random().toString(), "Document.docx", "", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", null)}), null, null, 208));
					// CollectionsKt.build finishes the builder created by createListBuilder, and
					// the finished list is what NoteListState receives.
					NoteListState noteListState = new NoteListState(CollectionsKt.build(notes));
					ComposerState3 composerInput = new ComposerState3(63, null, null);
					List emptyList = CollectionsKt.emptyList();
					// Two callbacks are remembered in order. TimeoutPolicy(8) goes into the
					// message composer state, which uses the ExternalMessage variant, and
					// TimeoutPolicy(9) goes into the outer composer state.
					Object nullable = composer.rememberedValue();
					if (nullable == emptyMarker) {
						nullable = new TimeoutPolicy(8);
						composer.updateRememberedValue(nullable);
					}
					MessageComposerState messageComposer = new MessageComposerState(composerInput, emptyList, null, MessageComposer$Variant.ExternalMessage, null, (Function1)nullable);
					nullable = composer.rememberedValue();
					if (nullable == emptyMarker) {
						nullable = new TimeoutPolicy(9);
						composer.updateRememberedValue(nullable);
					}
					ComposerState contactNoteComposerState = new ComposerState(noteListState, messageComposer, (Function1)nullable, null, null, true, 56);
					// The assembled state is rendered with the shared private lambda from
					// UiHelpers5; the other optional parameters are null.
					ContactNoteComposablesKt.ContactNotesContent(contactNoteComposerState, UiHelpers5.privateLambda, null, null, null, composer, 48, 28);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 25: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.contacts_settings_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 26: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					MaterialTheme theme = MaterialTheme.theme;
					Object fragmentInstance = composer.rememberedValue();
					if (fragmentInstance == emptyMarker) {
						fragmentInstance = new TimeoutPolicy(12);
						composer.updateRememberedValue(fragmentInstance);
					}
					// Index 26 matches index 7 except that its remembered callback is
					// TimeoutPolicy(12).
					theme.Surface(SemanticsUtils2.observeWith(emptyModifier, (Function1)fragmentInstance), 0.0F, 0.0F,
                        null, 0L, composer, 196608, 30);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 27: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Index 27 renders the blocked-conversation notice with no modifier.
					ContactFieldComposables.BlockedConversationNotice(null, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            case 28: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Index 28 draws the call-activity icon with the call content description.
					androidx.compose.ui.graphics.painter.a callIconPainter = Icon.CallActivityDefault.painter(composer);
					String str = UiHelpers6.getStringResource(R.string.content_description_call, composer);
					((SizingSpec) composer.consume(SharedAdapterHolder.adapter)).getClass();
					// The value consumed just above must be non-null, because getClass on null
					// throws. The icon is sized to 20 on the empty modifier.
					IconComposables.IconComposable(callIconPainter, str, SizeModifier.size(emptyModifier, 20.0F), 0L, composer, 8, 8);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
            default: { composer = (Composer)p1; int id = (Integer)p2;
				if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
					// Any index other than 0 to 28 lands here and draws the conversation-picker
					// title through the shared ContentText call.
					TypedDelegate2.INSTANCE_26B.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.conversation_picker_title, composer));
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
            }
        }
    }
}
