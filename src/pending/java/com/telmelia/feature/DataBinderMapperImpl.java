/*
 * Maps each of this module's inflated layouts to the binding object that wraps its views. A static
 * table turns an Android layout resource id into a small local number from 1 to 67. The first
 * getDataBinder switches on that number, checks the root view's string tag, and constructs the
 * matching binding; the second does the same for layouts given as an array of root views. Most
 * cases hand the view straight to a binding constructor, but a few map the view tree and set up
 * the binding's flags, tags and first rebind inline. collectDependencies returns a fresh list of
 * mapper objects for other modules and for the data binding base adapters library.
 */
package com.telmelia.feature;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telmelia.R;
import com.telmelia.feature.legacy.SendMessageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioPlayerPresenter;
import unnamed.BaseDataBinderMapper;
import unnamed.BottomSheetItemBinding;
import unnamed.ButtonTextRowBinding;
import unnamed.CallAvatarBinding;
import unnamed.CallAvatarBindingImpl;
import unnamed.CallMenuBinding;
import unnamed.CallMenuItemBinding;
import unnamed.CallParticipantBinding;
import unnamed.CallRecordIncomingBinding;
import unnamed.CallTapMenuBinding;
import unnamed.CallTransferBottomSheetBinding;
import unnamed.CallTransferEmptyOrgTitleBinding;
import unnamed.CallTransferRowBinding;
import unnamed.ContactItemBinding;
import unnamed.ContactNotesBinding;
import unnamed.ConversationFragmentBinding;
import unnamed.ConversationInteractionBinding;
import unnamed.ConversationItemBinding;
import unnamed.ConversationSearchBinding;
import unnamed.ConvItemAudioPlayerIncomingBinding;
import unnamed.DetailRowBinding;
import unnamed.EditActivityCommentBinding;
import unnamed.ImageHelper;
import unnamed.ItemConversationBinding;
import unnamed.ItemDataBinding;
import unnamed.KeypadBinding;
import unnamed.KeypadBinding2;
import unnamed.KeypadKeyBinding;
import unnamed.LayoutBinding;
import unnamed.LayoutDataBinding;
import unnamed.MainFragmentBinding;
import unnamed.MediaOverlayBinding;
import unnamed.MessagingInputBinding;
import unnamed.NewConversationFragmentBinding;
import unnamed.NewThreadDialogBinding;
import unnamed.OngoingCallMenuBinding;
import unnamed.ParticipantsSearchBinding;
import unnamed.ParticipantViewBinding;
import unnamed.PersonInfoBinding;
import unnamed.ReactionParticipantsDialogBinding;
import unnamed.ReactionThreadCommentBinding;
import unnamed.ResponseHandler;
import unnamed.SharedItemBinding;
import unnamed.StringBuilders;
import unnamed.StripeIdentityBinding;
import unnamed.ActivityReactionsBinding;
import unnamed.ActivityReactionsBinding2;
import unnamed.ActivityReactionsItemBinding;
import unnamed.ActivityReactionsItemBinding2;
import unnamed.ActivityThreadFragmentBinding;
import unnamed.ThreadFragmentBinding;
import unnamed.TextIncomingBinding;
import unnamed.VisualMediaBinding;
import unnamed.VisualMediaMinimizedBinding;
import unnamed.UnknownContactViewBinding;

/**
 * Holds no instance state: both lookups read only the static layoutIds table and their own
 * arguments, so one instance can serve any number of calls. The numbering constants below only
 * label switch cases. Their values must stay unique and must stay in step with the puts in the
 * static block, or a layout resolves to the wrong case.
 */
public class DataBinderMapperImpl extends BaseDataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * Both getDataBinder methods treat 0 as "not registered here", so a constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTRIPEIDENTITY = 2;

  /**
   * This layout and the ten from LAYOUT_VIEWACTIVITYTHREAD onward are the only ones the View[]
   * overload handles; their bindings take an array of root views.
   */
  private static final int LAYOUT_CONVITEMAUDIOPLAYERINCOMING = 3;

  private static final int LAYOUT_CONVITEMCALLRECORDINCOMING = 4;

  private static final int LAYOUT_DIALOGACTIVITYINTERACTION = 5;

  private static final int LAYOUT_DIALOGCALLTAPMENU = 6;

  private static final int LAYOUT_DIALOGCALLTRANSFERBOTTOMSHEET = 7;

  private static final int LAYOUT_DIALOGCONVERSATIONSEARCHBOTTOM = 8;

  private static final int LAYOUT_DIALOGREACTIONPARTICIPANTS = 9;

  private static final int LAYOUT_FRAGMENTACTIVITYCOMMENTS = 10;

  private static final int LAYOUT_FRAGMENTACTIVITYTHREAD = 11;

  /**
   * One of the few layouts whose binding is assembled inline in getDataBinder, with mapped slots,
   * flag setup and tag clearing, instead of a single constructor call.
   */
  private static final int LAYOUT_FRAGMENTCALL = 12;

  private static final int LAYOUT_FRAGMENTCONTACTNOTES = 13;

  /**
   * Also assembled inline; it maps the largest tree here, 17 slots.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 14;

  private static final int LAYOUT_FRAGMENTEDITACTIVITYCOMMENT = 15;

  /**
   * Matched by two tags, a default and a landscape one, each selecting a different binding class.
   */
  private static final int LAYOUT_FRAGMENTKEYPAD = 16;

  private static final int LAYOUT_FRAGMENTNEWACTIVITYTREAD = 17;

  private static final int LAYOUT_FRAGMENTNEWCONVERSATION = 18;

  private static final int LAYOUT_ITEMACTIVITYAUDIOINCOMING = 19;

  private static final int LAYOUT_ITEMACTIVITYCONTACTINCOMING = 20;

  private static final int LAYOUT_ITEMACTIVITYDIVIDER = 21;

  private static final int LAYOUT_ITEMACTIVITYEMOJIINCOMING = 22;

  private static final int LAYOUT_ITEMACTIVITYERRORINCOMING = 23;

  private static final int LAYOUT_ITEMACTIVITYFILEINCOMING = 24;

  private static final int LAYOUT_ITEMACTIVITYMEDIAGALLERYINCOMING = 25;

  private static final int LAYOUT_ITEMACTIVITYMEDIAGALLERYMINIMIZEDINCOMING = 26;

  private static final int LAYOUT_ITEMACTIVITYREACTION = 27;

  private static final int LAYOUT_ITEMACTIVITYREACTIONADDEMOJI = 28;

  private static final int LAYOUT_ITEMACTIVITYREACTIONEMOJI = 29;

  private static final int LAYOUT_ITEMACTIVITYREACTIONTHREADCOMMENT = 30;

  private static final int LAYOUT_ITEMACTIVITYRESOLVEDTHREAD = 31;

  private static final int LAYOUT_ITEMACTIVITYSENDERINCOMING = 32;

  private static final int LAYOUT_ITEMACTIVITYTEXTINCOMING = 33;

  private static final int LAYOUT_ITEMACTIVITYVISUALMEDIA = 34;

  private static final int LAYOUT_ITEMACTIVITYVISUALMEDIAMINIMIZED = 35;

  private static final int LAYOUT_ITEMBOTTOMSHEETSELECTABLE = 36;

  private static final int LAYOUT_ITEMBOTTOMSHEETSIMPLE = 37;

  private static final int LAYOUT_ITEMCALLMENU = 38;

  private static final int LAYOUT_ITEMCALLPARTICIPANT = 39;

  private static final int LAYOUT_ITEMCALLPARTICIPANTCOMPACT = 40;

  private static final int LAYOUT_ITEMCALLPARTICIPANTMENU = 41;

  private static final int LAYOUT_ITEMCALLTRANSFERCONTACT = 42;

  /**
   * Assembled inline from a two-slot mapping of its view tree.
   */
  private static final int LAYOUT_ITEMCALLTRANSFEREMPTYORGANIZATION = 43;

  private static final int LAYOUT_ITEMCALLTRANSFERHEADER = 44;

  private static final int LAYOUT_ITEMCALLTRANSFERMEMBER = 45;

  /**
   * Assembled inline; it shares its binding class and setup sequence with the spacer layout below.
   */
  private static final int LAYOUT_ITEMCALLTRANSFERNOMATCHES = 46;

  private static final int LAYOUT_ITEMCALLTRANSFERSHAREDINBOX = 47;

  /**
   * Same binding class as the no-matches layout, built with a different trailing argument.
   */
  private static final int LAYOUT_ITEMCALLTRANSFERSPACER = 48;

  private static final int LAYOUT_ITEMCALLTRANSFERTYPEDNUMBER = 49;

  private static final int LAYOUT_ITEMCONTACTNEWCONVERSATION = 50;

  private static final int LAYOUT_ITEMCONTACTNOTE = 51;

  private static final int LAYOUT_ITEMCONTACTSANDMEMBERSSEARCHRESULT = 52;

  private static final int LAYOUT_ITEMCONVLISTONEPARTICIPANT = 53;

  private static final int LAYOUT_ITEMMEMBERNEWCONVERSATION = 54;

  private static final int LAYOUT_ITEMPARTICIPANTREACTION = 55;

  private static final int LAYOUT_ITEMREACTIONPARTICIPANT = 56;

  private static final int LAYOUT_ITEMUNKNOWNCONTACTNEWCONVERSATION = 57;

  /**
   * From here to the end, every layout's binding takes a View[]; each one is also handled by the
   * array overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWACTIVITYTHREAD = 58;

  private static final int LAYOUT_VIEWACTIVITYTHREADTOOLBAR = 59;

  private static final int LAYOUT_VIEWCALLKEYPADKEY = 60;

  private static final int LAYOUT_VIEWCALLPERSISTENTMENU = 61;

  /**
   * Like fragment_keypad, matched by both a default and a landscape tag, but both tags use one
   * binding class that is told apart by a number.
   */
  private static final int LAYOUT_VIEWKEYPADKEY = 62;

  private static final int LAYOUT_VIEWMEDIAOVERLAY = 63;

  private static final int LAYOUT_VIEWNEWCONVERSATIONPARTICIPANTSSEARCH = 64;

  private static final int LAYOUT_VIEWNODATAPLACEHOLDER = 65;

  private static final int LAYOUT_VIEWSENDMESSAGE = 66;

  private static final int LAYOUT_VIEWVISUALMEDIA = 67;

  /**
   * Keys are R.layout resource ids and values are the constants above. The initial capacity of 67
   * matches the number of puts in the static block, so filling it needs no growth. Being static,
   * one table is shared by every instance and every call.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(67);

  static {
    // Runs once at class load, so the table is complete before any lookup. A layout with no put
    // here is never matched, and both getDataBinder methods return null for it. For example,
    // R.layout.fragment_call is stored with value 12, so looking up that id selects the
    // LAYOUT_FRAGMENTCALL case.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_stripe_identity, LAYOUT_ACTIVITYSTRIPEIDENTITY);
    layoutIds.put(R.layout.conv_item_audio_player_incoming, LAYOUT_CONVITEMAUDIOPLAYERINCOMING);
    layoutIds.put(R.layout.conv_item_call_record_incoming, LAYOUT_CONVITEMCALLRECORDINCOMING);
    layoutIds.put(R.layout.dialog_activity_interaction, LAYOUT_DIALOGACTIVITYINTERACTION);
    layoutIds.put(R.layout.dialog_call_tap_menu, LAYOUT_DIALOGCALLTAPMENU);
    layoutIds.put(R.layout.dialog_call_transfer_bottom_sheet, LAYOUT_DIALOGCALLTRANSFERBOTTOMSHEET);
    layoutIds.put(R.layout.dialog_conversation_search_bottom, LAYOUT_DIALOGCONVERSATIONSEARCHBOTTOM);
    layoutIds.put(R.layout.dialog_reaction_participants, LAYOUT_DIALOGREACTIONPARTICIPANTS);
    layoutIds.put(R.layout.fragment_activity_comments, LAYOUT_FRAGMENTACTIVITYCOMMENTS);
    layoutIds.put(R.layout.fragment_activity_thread, LAYOUT_FRAGMENTACTIVITYTHREAD);
    layoutIds.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    layoutIds.put(R.layout.fragment_contact_notes, LAYOUT_FRAGMENTCONTACTNOTES);
    layoutIds.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    layoutIds.put(R.layout.fragment_edit_activity_comment, LAYOUT_FRAGMENTEDITACTIVITYCOMMENT);
    layoutIds.put(R.layout.fragment_keypad, LAYOUT_FRAGMENTKEYPAD);
    layoutIds.put(R.layout.fragment_new_activity_tread, LAYOUT_FRAGMENTNEWACTIVITYTREAD);
    layoutIds.put(R.layout.fragment_new_conversation, LAYOUT_FRAGMENTNEWCONVERSATION);
    layoutIds.put(R.layout.item_activity_audio_incoming, LAYOUT_ITEMACTIVITYAUDIOINCOMING);
    layoutIds.put(R.layout.item_activity_contact_incoming, LAYOUT_ITEMACTIVITYCONTACTINCOMING);
    layoutIds.put(R.layout.item_activity_divider, LAYOUT_ITEMACTIVITYDIVIDER);
    layoutIds.put(R.layout.item_activity_emoji_incoming, LAYOUT_ITEMACTIVITYEMOJIINCOMING);
    layoutIds.put(R.layout.item_activity_error_incoming, LAYOUT_ITEMACTIVITYERRORINCOMING);
    layoutIds.put(R.layout.item_activity_file_incoming, LAYOUT_ITEMACTIVITYFILEINCOMING);
    layoutIds.put(R.layout.item_activity_media_gallery_incoming, LAYOUT_ITEMACTIVITYMEDIAGALLERYINCOMING);
    layoutIds.put(R.layout.item_activity_media_gallery_minimized_incoming, LAYOUT_ITEMACTIVITYMEDIAGALLERYMINIMIZEDINCOMING);
    layoutIds.put(R.layout.item_activity_reaction, LAYOUT_ITEMACTIVITYREACTION);
    layoutIds.put(R.layout.item_activity_reaction_add_emoji, LAYOUT_ITEMACTIVITYREACTIONADDEMOJI);
    layoutIds.put(R.layout.item_activity_reaction_emoji, LAYOUT_ITEMACTIVITYREACTIONEMOJI);
    layoutIds.put(R.layout.item_activity_reaction_thread_comment, LAYOUT_ITEMACTIVITYREACTIONTHREADCOMMENT);
    layoutIds.put(R.layout.item_activity_resolved_thread, LAYOUT_ITEMACTIVITYRESOLVEDTHREAD);
    layoutIds.put(R.layout.item_activity_sender_incoming, LAYOUT_ITEMACTIVITYSENDERINCOMING);
    layoutIds.put(R.layout.item_activity_text_incoming, LAYOUT_ITEMACTIVITYTEXTINCOMING);
    layoutIds.put(R.layout.item_activity_visual_media, LAYOUT_ITEMACTIVITYVISUALMEDIA);
    layoutIds.put(R.layout.item_activity_visual_media_minimized, LAYOUT_ITEMACTIVITYVISUALMEDIAMINIMIZED);
    layoutIds.put(R.layout.item_bottom_sheet_selectable, LAYOUT_ITEMBOTTOMSHEETSELECTABLE);
    layoutIds.put(R.layout.item_bottom_sheet_simple, LAYOUT_ITEMBOTTOMSHEETSIMPLE);
    layoutIds.put(R.layout.item_call_menu, LAYOUT_ITEMCALLMENU);
    layoutIds.put(R.layout.item_call_participant, LAYOUT_ITEMCALLPARTICIPANT);
    layoutIds.put(R.layout.item_call_participant_compact, LAYOUT_ITEMCALLPARTICIPANTCOMPACT);
    layoutIds.put(R.layout.item_call_participant_menu, LAYOUT_ITEMCALLPARTICIPANTMENU);
    layoutIds.put(R.layout.item_call_transfer_contact, LAYOUT_ITEMCALLTRANSFERCONTACT);
    layoutIds.put(R.layout.item_call_transfer_empty_organization, LAYOUT_ITEMCALLTRANSFEREMPTYORGANIZATION);
    layoutIds.put(R.layout.item_call_transfer_header, LAYOUT_ITEMCALLTRANSFERHEADER);
    layoutIds.put(R.layout.item_call_transfer_member, LAYOUT_ITEMCALLTRANSFERMEMBER);
    layoutIds.put(R.layout.item_call_transfer_no_matches, LAYOUT_ITEMCALLTRANSFERNOMATCHES);
    layoutIds.put(R.layout.item_call_transfer_shared_inbox, LAYOUT_ITEMCALLTRANSFERSHAREDINBOX);
    layoutIds.put(R.layout.item_call_transfer_spacer, LAYOUT_ITEMCALLTRANSFERSPACER);
    layoutIds.put(R.layout.item_call_transfer_typed_number, LAYOUT_ITEMCALLTRANSFERTYPEDNUMBER);
    layoutIds.put(R.layout.item_contact_new_conversation, LAYOUT_ITEMCONTACTNEWCONVERSATION);
    layoutIds.put(R.layout.item_contact_note, LAYOUT_ITEMCONTACTNOTE);
    layoutIds.put(R.layout.item_contacts_and_members_search_result, LAYOUT_ITEMCONTACTSANDMEMBERSSEARCHRESULT);
    layoutIds.put(R.layout.item_conv_list_one_participant, LAYOUT_ITEMCONVLISTONEPARTICIPANT);
    layoutIds.put(R.layout.item_member_new_conversation, LAYOUT_ITEMMEMBERNEWCONVERSATION);
    layoutIds.put(R.layout.item_participant_reaction, LAYOUT_ITEMPARTICIPANTREACTION);
    layoutIds.put(R.layout.item_reaction_participant, LAYOUT_ITEMREACTIONPARTICIPANT);
    layoutIds.put(R.layout.item_unknown_contact_new_conversation, LAYOUT_ITEMUNKNOWNCONTACTNEWCONVERSATION);
    layoutIds.put(R.layout.view_activity_thread, LAYOUT_VIEWACTIVITYTHREAD);
    layoutIds.put(R.layout.view_activity_thread_toolbar, LAYOUT_VIEWACTIVITYTHREADTOOLBAR);
    layoutIds.put(R.layout.view_call_keypad_key, LAYOUT_VIEWCALLKEYPADKEY);
    layoutIds.put(R.layout.view_call_persistent_menu, LAYOUT_VIEWCALLPERSISTENTMENU);
    layoutIds.put(R.layout.view_keypad_key, LAYOUT_VIEWKEYPADKEY);
    layoutIds.put(R.layout.view_media_overlay, LAYOUT_VIEWMEDIAOVERLAY);
    layoutIds.put(R.layout.view_new_conversation_participants_search, LAYOUT_VIEWNEWCONVERSATIONPARTICIPANTSSEARCH);
    layoutIds.put(R.layout.view_no_data_placeholder, LAYOUT_VIEWNODATAPLACEHOLDER);
    layoutIds.put(R.layout.view_send_message, LAYOUT_VIEWSENDMESSAGE);
    layoutIds.put(R.layout.view_visual_media, LAYOUT_VIEWVISUALMEDIA);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It resolves layoutId through
   * layoutIds, requires the root to carry a tag, and then requires that tag to equal the exact
   * string expected for that layout. Each of the 67 registered numbers has a case in this switch.
   * So null comes back only for an unregistered id, or after one of the error calls if that call
   * returns.
   */
  @Override
  public final LayoutBinding getDataBinder(int layoutId, View view) {
    // An id missing from the table reads back as 0 and fails the check below, falling through to
    // the final return null. Registered ids read back as 1 to 67.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the plain tag set with setTag(Object) is read here. The cases below expect a string
      // of the form layout/name_0, and for the two keypad layouts also layout-land/name_0.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a variant, so it goes to
      // ResponseHandler.throwRuntime. The return null after it is reached only if that call
      // returns.
      if(tag == null) {
        ResponseHandler.throwRuntime("view must have a tag");
        return null;
      }
      // Each case calls equals on the string literal, so a tag of another type simply fails the
      // comparison instead of causing a cast error. That tag then reaches the error path with its
      // value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Matching is exact and case-sensitive. For example, layout-land/activity_main_0 is
          // rejected here, because only fragment_keypad and view_keypad_key have landscape
          // branches.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBinding(view);
          }
          // For a registered layout with a mismatched tag, StringBuilders.concat builds a message
          // from the tag and this text, and ImageHelper.throwIllegalArgument receives it. Every
          // case ends this way, and the return null after each call runs only if that call
          // returns.
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for activity_main is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYSTRIPEIDENTITY: {
          if ("layout/activity_stripe_identity_0".equals(tag)) {
            return new StripeIdentityBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for activity_stripe_identity is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CONVITEMAUDIOPLAYERINCOMING: {
          if ("layout/conv_item_audio_player_incoming_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single root is
            // wrapped in a one-element array. The View[] overload passes the caller's own array
            // for the same layout.
            return new AudioPlayerPresenter(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for conv_item_audio_player_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CONVITEMCALLRECORDINCOMING: {
          if ("layout/conv_item_call_record_incoming_0".equals(tag)) {
            return new CallRecordIncomingBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for conv_item_call_record_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGACTIVITYINTERACTION: {
          if ("layout/dialog_activity_interaction_0".equals(tag)) {
            return new ConversationInteractionBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for dialog_activity_interaction is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGCALLTAPMENU: {
          if ("layout/dialog_call_tap_menu_0".equals(tag)) {
            return new CallTapMenuBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for dialog_call_tap_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGCALLTRANSFERBOTTOMSHEET: {
          if ("layout/dialog_call_transfer_bottom_sheet_0".equals(tag)) {
            return new CallTransferBottomSheetBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for dialog_call_transfer_bottom_sheet is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGCONVERSATIONSEARCHBOTTOM: {
          if ("layout/dialog_conversation_search_bottom_0".equals(tag)) {
            return new ConversationSearchBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for dialog_conversation_search_bottom is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGREACTIONPARTICIPANTS: {
          if ("layout/dialog_reaction_participants_0".equals(tag)) {
            return new ReactionParticipantsDialogBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for dialog_reaction_participants is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTACTIVITYCOMMENTS: {
          if ("layout/fragment_activity_comments_0".equals(tag)) {
            return new ThreadFragmentBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_activity_comments is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTACTIVITYTHREAD: {
          if ("layout/fragment_activity_thread_0".equals(tag)) {
            return new ActivityThreadFragmentBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_activity_thread is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCALL: {
          if ("layout/fragment_call_0".equals(tag)) {
            // Maps the tree into 5 slots using this binding's include and id tables. This is the
            // only case here that passes an includes table, and slot 2 comes back as a
            // CallMenuBinding rather than a view.
            Object[] bindings = LayoutBinding.mapBindings(view, 5, OngoingCallMenuBinding.includes, OngoingCallMenuBinding.viewsWithIds);
            // The slot positions are fixed by the tables given to mapBindings: 3 and 4 hold
            // compose views, 0 the constraint layout, 1 the coordinator layout and 2 the menu
            // binding. Changing either table without changing these indices makes a cast fail at
            // runtime.
            ComposeView firstComposeView = (ComposeView) bindings[3];
            ComposeView secondComposeView = (ComposeView) bindings[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
            CallMenuBinding persistentMenu = (CallMenuBinding) bindings[2];
            // The arguments follow the constructor's parameter order, not the slot order. The
            // leading null matches the first argument used in the conversation and call transfer
            // row cases.
            OngoingCallMenuBinding binding = new OngoingCallMenuBinding(null, view, firstComposeView, secondComposeView,
                constraintLayout, coordinatorLayout, persistentMenu);
            // -1L has all 64 bits set, so every flag is marked before the tags are cleared and the
            // binding is published on the root.
            binding.dirtyFlags = -1L;
            // Clears the plain tags on the two layouts the binding now holds as fields; the root's
            // keyed tag set below is separate and unaffected.
            binding.constraintLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            // The included menu binding points back to the binding that contains it.
            LayoutBinding includedMenu = binding.persistentMenu;
            // Guarded because slot 2 may hold null, in which case there is no included binding to
            // link back.
            if (includedMenu != null) {
              includedMenu.containingBinding = binding;
            }
            // Stores the binding on the root under the R.id.dataBinding key, separate from the
            // plain tag checked above. It is stored before invalidateAll is called, so the root
            // already points at its binding by then.
            view.setTag(R.id.dataBinding, binding);
            // Unlike the other inline cases, which lower dirtyFlags under a lock and call
            // requestRebind, this case ends with invalidateAll and leaves the flags to that
            // method.
            binding.invalidateAll();
            return binding;
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_call is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCONTACTNOTES: {
          if ("layout/fragment_contact_notes_0".equals(tag)) {
            return new ContactNotesBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_contact_notes is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            // Maps the tree into 17 slots with no includes table, so only this binding's id table
            // decides which view lands in which slot.
            Object[] bindings = LayoutBinding.mapBindings(view, 17, null, ConversationFragmentBinding.viewsWithIds);
            // Slots 14 to 16 hold barriers, and slots 1 to 4, 8, 10, 11 and 13 hold compose views.
            // Slot 12 is a plain view, 6 a group, 9 a fragment container, 7 a constraint layout, 5
            // the send message view and 0 the coordinator layout cast further down.
            Barrier firstBarrier = (Barrier) bindings[14];
            Barrier secondBarrier = (Barrier) bindings[16];
            Barrier thirdBarrier = (Barrier) bindings[15];
            ComposeView firstComposeView = (ComposeView) bindings[13];
            View boundView = (View) bindings[12];
            Group group = (Group) bindings[6];
            ComposeView secondComposeView = (ComposeView) bindings[1];
            ComposeView thirdComposeView = (ComposeView) bindings[4];
            ComposeView fourthComposeView = (ComposeView) bindings[3];
            ComposeView fifthComposeView = (ComposeView) bindings[2];
            ComposeView sixthComposeView = (ComposeView) bindings[10];
            ComposeView seventhComposeView = (ComposeView) bindings[11];
            ComposeView eighthComposeView = (ComposeView) bindings[8];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[9];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
            SendMessageView sendMessageView = (SendMessageView) bindings[5];
            // The constructor takes the views in its own parameter order, not slot order. For
            // example, secondComposeView comes from slot 1 and fifthComposeView from slot 2, while
            // firstComposeView comes from slot 13.
            ConversationFragmentBinding binding = new ConversationFragmentBinding(null, view, firstComposeView, boundView,
                group, secondComposeView, thirdComposeView, fourthComposeView, fifthComposeView, sixthComposeView,
                seventhComposeView, eighthComposeView, constraintLayout, sendMessageView);
            // All bits are set while the tags are cleared and the binding is stored; the lower
            // value is written only afterwards.
            binding.dirtyFlags = -1L;
            // Clears the plain tags on the group, four compose views, the slot 0 coordinator
            // layout and the send message view; the other mapped views keep whatever tag they had.
            binding.group.setTag(null);
            binding.secondComposeView.setTag(null);
            binding.thirdComposeView.setTag(null);
            binding.fourthComposeView.setTag(null);
            binding.fifthComposeView.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.sendMessageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // Replaces the all-ones mask with 4L, binary 100, leaving only the third-lowest bit
            // set when requestRebind runs. The write holds the binding's own monitor, so it cannot
            // interleave with other code that locks the same object.
            synchronized (binding) {
              binding.dirtyFlags = 4L;
            }
            // Called after the binding is stored on the root, so the requested rebind works on a
            // binding that can already be found from its view.
            binding.requestRebind();
            return binding;
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_conversation is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTEDITACTIVITYCOMMENT: {
          if ("layout/fragment_edit_activity_comment_0".equals(tag)) {
            return new EditActivityCommentBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_edit_activity_comment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTKEYPAD: {
          // The default and landscape inflations of fragment_keypad share one layout id and differ
          // only in the tag prefix. So the prefix picks between two binding classes, and any other
          // tag reaches the error path.
          if ("layout/fragment_keypad_0".equals(tag)) {
            return new KeypadBinding(view);
          }
          if ("layout-land/fragment_keypad_0".equals(tag)) {
            return new KeypadBinding2(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_keypad is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTNEWACTIVITYTREAD: {
          if ("layout/fragment_new_activity_tread_0".equals(tag)) {
            return new NewThreadDialogBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_new_activity_tread is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTNEWCONVERSATION: {
          if ("layout/fragment_new_conversation_0".equals(tag)) {
            return new NewConversationFragmentBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for fragment_new_conversation is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYAUDIOINCOMING: {
          if ("layout/item_activity_audio_incoming_0".equals(tag)) {
            return new ConvItemAudioPlayerIncomingBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_audio_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYCONTACTINCOMING: {
          if ("layout/item_activity_contact_incoming_0".equals(tag)) {
            // The contact layout and the file layout use two separate binding classes whose names
            // differ only by a trailing 2; each case must name the one shown.
            return new ActivityReactionsItemBinding2(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_contact_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYDIVIDER: {
          if ("layout/item_activity_divider_0".equals(tag)) {
            return new LayoutDataBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_divider is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYEMOJIINCOMING: {
          if ("layout/item_activity_emoji_incoming_0".equals(tag)) {
            return new ActivityReactionsBinding2(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_emoji_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYERRORINCOMING: {
          if ("layout/item_activity_error_incoming_0".equals(tag)) {
            // ItemDataBinding serves five layouts here, told apart only by the trailing number. It
            // is 0 for this one, then 1, 2, 3 and 4 for the minimized gallery, resolved thread,
            // sender and call transfer header layouts.
            return new ItemDataBinding(view, 0);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_error_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYFILEINCOMING: {
          if ("layout/item_activity_file_incoming_0".equals(tag)) {
            return new ActivityReactionsItemBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_file_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYMEDIAGALLERYINCOMING: {
          if ("layout/item_activity_media_gallery_incoming_0".equals(tag)) {
            return new ActivityReactionsBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_media_gallery_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYMEDIAGALLERYMINIMIZEDINCOMING: {
          if ("layout/item_activity_media_gallery_minimized_incoming_0".equals(tag)) {
            return new ItemDataBinding(view, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_media_gallery_minimized_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYREACTION: {
          if ("layout/item_activity_reaction_0".equals(tag)) {
            return new ItemConversationBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_reaction is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYREACTIONADDEMOJI: {
          if ("layout/item_activity_reaction_add_emoji_0".equals(tag)) {
            // SharedItemBinding is built with 0, 1 and 2 for the add-emoji, reaction emoji and
            // search result layouts. view_activity_thread builds it through a separate View[]
            // constructor.
            return new SharedItemBinding(view, 0);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_reaction_add_emoji is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYREACTIONEMOJI: {
          if ("layout/item_activity_reaction_emoji_0".equals(tag)) {
            return new SharedItemBinding(view, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_reaction_emoji is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYREACTIONTHREADCOMMENT: {
          if ("layout/item_activity_reaction_thread_comment_0".equals(tag)) {
            return new ReactionThreadCommentBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_reaction_thread_comment is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYRESOLVEDTHREAD: {
          if ("layout/item_activity_resolved_thread_0".equals(tag)) {
            return new ItemDataBinding(view, 2);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_resolved_thread is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYSENDERINCOMING: {
          if ("layout/item_activity_sender_incoming_0".equals(tag)) {
            return new ItemDataBinding(view, 3);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_sender_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYTEXTINCOMING: {
          if ("layout/item_activity_text_incoming_0".equals(tag)) {
            return new TextIncomingBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_text_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYVISUALMEDIA: {
          if ("layout/item_activity_visual_media_0".equals(tag)) {
            // CallAvatarBinding takes 0 here and 1 for item_call_participant_menu. The similarly
            // named CallAvatarBindingImpl is a different class, built with 0 for
            // item_call_participant and 1 for the shared inbox row.
            return new CallAvatarBinding(view, 0);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_visual_media is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMACTIVITYVISUALMEDIAMINIMIZED: {
          if ("layout/item_activity_visual_media_minimized_0".equals(tag)) {
            return new VisualMediaMinimizedBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_activity_visual_media_minimized is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBOTTOMSHEETSELECTABLE: {
          if ("layout/item_bottom_sheet_selectable_0".equals(tag)) {
            return new BottomSheetItemBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_bottom_sheet_selectable is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBOTTOMSHEETSIMPLE: {
          if ("layout/item_bottom_sheet_simple_0".equals(tag)) {
            // ParticipantViewBinding takes 0 here, 1 for the transfer contact row, 2 for the
            // transfer member row, 3 for the new conversation contact row and 4 for the reaction
            // participant row.
            return new ParticipantViewBinding(view, 0);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_bottom_sheet_simple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLMENU: {
          if ("layout/item_call_menu_0".equals(tag)) {
            return new CallMenuItemBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLPARTICIPANT: {
          if ("layout/item_call_participant_0".equals(tag)) {
            return new CallAvatarBindingImpl(view, 0);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_participant is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLPARTICIPANTCOMPACT: {
          if ("layout/item_call_participant_compact_0".equals(tag)) {
            return new CallParticipantBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_participant_compact is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLPARTICIPANTMENU: {
          if ("layout/item_call_participant_menu_0".equals(tag)) {
            return new CallAvatarBinding(view, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_participant_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERCONTACT: {
          if ("layout/item_call_transfer_contact_0".equals(tag)) {
            return new ParticipantViewBinding(view, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_contact is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFEREMPTYORGANIZATION: {
          if ("layout/item_call_transfer_empty_organization_0".equals(tag)) {
            // Maps 2 slots with no includes table: slot 1 is a text view and slot 0 the constraint
            // layout whose tag is cleared below.
            Object[] bindings = LayoutBinding.mapBindings(view, 2, null, CallTransferEmptyOrgTitleBinding.viewsWithIds);
            TextView textView = (TextView) bindings[1];
            // Built directly with a leading 0, the root view and null, rather than from the mapped
            // slots.
            CallTransferEmptyOrgTitleBinding binding = new CallTransferEmptyOrgTitleBinding(0, view, null);
            // Follows the usual inline sequence: flags go to -1L while the tag is cleared and the
            // binding is stored on the root. They then drop to 1L, only the lowest bit, under the
            // binding's lock before requestRebind.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_empty_organization is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERHEADER: {
          if ("layout/item_call_transfer_header_0".equals(tag)) {
            return new ItemDataBinding(view, 4);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_header is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERMEMBER: {
          if ("layout/item_call_transfer_member_0".equals(tag)) {
            return new ParticipantViewBinding(view, 2);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_member is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERNOMATCHES: {
          if ("layout/item_call_transfer_no_matches_0".equals(tag)) {
            // With neither an includes table nor an id table, a single slot is mapped, and the
            // root constraint layout is taken from slot 0.
            Object[] bindings = LayoutBinding.mapBindings(view, 1, null, null);
            // CallTransferRowBinding serves both this layout and the spacer; the calls differ only
            // in the last argument, 0 here and 1 for the spacer.
            CallTransferRowBinding binding = new CallTransferRowBinding(null, view, 0, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_no_matches is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERSHAREDINBOX: {
          if ("layout/item_call_transfer_shared_inbox_0".equals(tag)) {
            return new CallAvatarBindingImpl(view, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_shared_inbox is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERSPACER: {
          if ("layout/item_call_transfer_spacer_0".equals(tag)) {
            Object[] bindings = LayoutBinding.mapBindings(view, 1, null, null);
            // Same steps and same order as the no-matches case above, apart from the trailing 1. A
            // change to one sequence usually belongs in both.
            CallTransferRowBinding binding = new CallTransferRowBinding(null, view, 0, 1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_spacer is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCALLTRANSFERTYPEDNUMBER: {
          if ("layout/item_call_transfer_typed_number_0".equals(tag)) {
            // ContactItemBinding takes 0 here, 1 for the contact note row, 2 for the new
            // conversation member row and 3 for the participant reaction row.
            return new ContactItemBinding(view, 0);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_call_transfer_typed_number is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCONTACTNEWCONVERSATION: {
          if ("layout/item_contact_new_conversation_0".equals(tag)) {
            return new ParticipantViewBinding(view, 3);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_contact_new_conversation is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCONTACTNOTE: {
          if ("layout/item_contact_note_0".equals(tag)) {
            return new ContactItemBinding(view, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_contact_note is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCONTACTSANDMEMBERSSEARCHRESULT: {
          if ("layout/item_contacts_and_members_search_result_0".equals(tag)) {
            return new SharedItemBinding(view, 2);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_contacts_and_members_search_result is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCONVLISTONEPARTICIPANT: {
          if ("layout/item_conv_list_one_participant_0".equals(tag)) {
            return new ConversationItemBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_conv_list_one_participant is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMMEMBERNEWCONVERSATION: {
          if ("layout/item_member_new_conversation_0".equals(tag)) {
            return new ContactItemBinding(view, 2);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_member_new_conversation is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMPARTICIPANTREACTION: {
          if ("layout/item_participant_reaction_0".equals(tag)) {
            return new ContactItemBinding(view, 3);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_participant_reaction is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMREACTIONPARTICIPANT: {
          if ("layout/item_reaction_participant_0".equals(tag)) {
            return new ParticipantViewBinding(view, 4);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_reaction_participant is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMUNKNOWNCONTACTNEWCONVERSATION: {
          if ("layout/item_unknown_contact_new_conversation_0".equals(tag)) {
            return new UnknownContactViewBinding(view);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for item_unknown_contact_new_conversation is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWACTIVITYTHREAD: {
          if ("layout/view_activity_thread_0".equals(tag)) {
            // Wraps the single root in a one-element array because this binding's constructor
            // takes View[]. The array overload below builds the same class from the caller's
            // array.
            return new SharedItemBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_activity_thread is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWACTIVITYTHREADTOOLBAR: {
          if ("layout/view_activity_thread_toolbar_0".equals(tag)) {
            return new DetailRowBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_activity_thread_toolbar is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWCALLKEYPADKEY: {
          if ("layout/view_call_keypad_key_0".equals(tag)) {
            return new ButtonTextRowBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_call_keypad_key is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWCALLPERSISTENTMENU: {
          if ("layout/view_call_persistent_menu_0".equals(tag)) {
            return new CallMenuBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_call_persistent_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWKEYPADKEY: {
          if ("layout/view_keypad_key_0".equals(tag)) {
            // Both tag variants build KeypadKeyBinding, and the trailing number follows the
            // prefix: 0 for layout/ and 1 for layout-land/. The array overload uses the same
            // numbering.
            return new KeypadKeyBinding(new View[] {view}, 0);
          }
          if ("layout-land/view_keypad_key_0".equals(tag)) {
            return new KeypadKeyBinding(new View[] {view}, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_keypad_key is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWMEDIAOVERLAY: {
          if ("layout/view_media_overlay_0".equals(tag)) {
            return new MediaOverlayBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_media_overlay is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWNEWCONVERSATIONPARTICIPANTSSEARCH: {
          if ("layout/view_new_conversation_participants_search_0".equals(tag)) {
            return new ParticipantsSearchBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_new_conversation_participants_search is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWNODATAPLACEHOLDER: {
          if ("layout/view_no_data_placeholder_0".equals(tag)) {
            return new PersonInfoBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_no_data_placeholder is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWSENDMESSAGE: {
          if ("layout/view_send_message_0".equals(tag)) {
            return new MessagingInputBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_send_message is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWVISUALMEDIA: {
          if ("layout/view_visual_media_0".equals(tag)) {
            return new VisualMediaBinding(new View[] {view});
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_visual_media is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached only for ids that are absent from layoutIds, because every value from 1 to 67 has a
    // case above that either returns or goes to the error path.
    return null;
  }

  /**
   * Builds bindings for layouts given as an array of root views. It covers 11 of the 67 registered
   * layouts, each with a binding that takes View[]. The other 56, and any unregistered id, fall
   * through to the final return null. The tag check mirrors the single-view method but looks only
   * at the first root.
   */
  @Override
  public final LayoutBinding getDataBinder(View[] views, int layoutId) {
    // Checked first because the tag is read from views[0]; an empty array returns null instead of
    // raising an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag picks the variant; later elements are not inspected and are
      // handed to the constructor along with it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        ResponseHandler.throwRuntime("view must have a tag");
        return null;
      }
      // The case bodies repeat those of the single-view method for the same layouts, passing views
      // instead of a wrapped one-element array. The two methods need to stay in step when a layout
      // is added or changed.
      switch(localizedLayoutId) {
        case  LAYOUT_CONVITEMAUDIOPLAYERINCOMING: {
          if ("layout/conv_item_audio_player_incoming_0".equals(tag)) {
            return new AudioPlayerPresenter(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for conv_item_audio_player_incoming is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWACTIVITYTHREAD: {
          if ("layout/view_activity_thread_0".equals(tag)) {
            return new SharedItemBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_activity_thread is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWACTIVITYTHREADTOOLBAR: {
          if ("layout/view_activity_thread_toolbar_0".equals(tag)) {
            return new DetailRowBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_activity_thread_toolbar is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWCALLKEYPADKEY: {
          if ("layout/view_call_keypad_key_0".equals(tag)) {
            return new ButtonTextRowBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_call_keypad_key is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWCALLPERSISTENTMENU: {
          if ("layout/view_call_persistent_menu_0".equals(tag)) {
            return new CallMenuBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_call_persistent_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWKEYPADKEY: {
          if ("layout/view_keypad_key_0".equals(tag)) {
            // Same 0 and 1 split as in the single-view method: 0 for the default tag, 1 for the
            // landscape tag.
            return new KeypadKeyBinding(views, 0);
          }
          if ("layout-land/view_keypad_key_0".equals(tag)) {
            return new KeypadKeyBinding(views, 1);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_keypad_key is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWMEDIAOVERLAY: {
          if ("layout/view_media_overlay_0".equals(tag)) {
            return new MediaOverlayBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_media_overlay is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWNEWCONVERSATIONPARTICIPANTSSEARCH: {
          if ("layout/view_new_conversation_participants_search_0".equals(tag)) {
            return new ParticipantsSearchBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_new_conversation_participants_search is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWNODATAPLACEHOLDER: {
          if ("layout/view_no_data_placeholder_0".equals(tag)) {
            return new PersonInfoBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_no_data_placeholder is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWSENDMESSAGE: {
          if ("layout/view_send_message_0".equals(tag)) {
            return new MessagingInputBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_send_message is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWVISUALMEDIA: {
          if ("layout/view_visual_media_0".equals(tag)) {
            return new VisualMediaBinding(views);
          }
          ImageHelper.throwIllegalArgument(StringBuilders.concat(tag, "The tag for view_visual_media is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached for unregistered ids and for the 56 registered layouts that have no case here. For
    // example, fragment_call resolves to 12, matches no case in this switch and returns null.
    return null;
  }

  /**
   * Builds a new list on every call, holding 32 newly created mapper objects: the data binding
   * base adapters mapper first, then the mappers of other modules of the project. Nothing is
   * cached, so each call yields separate instances.
   */
  @Override
  public final List collectDependencies() {
    // The initial capacity of 32 equals the number of adds below, so the list never has to grow
    // while being filled.
    ArrayList result = new ArrayList<>(32);
    // The library mapper comes first and the module mappers follow in package-name order; the list
    // keeps exactly this order for the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmelia.common.android.DataBinderMapperImpl());
    result.add(new com.telmelia.designsystem.DataBinderMapperImpl());
    result.add(new com.telmelia.domain.api.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.alerts.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.avatar.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.calldiagnostics.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.callflowlist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.componenttasklist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.contactfields.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.contactnotes.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.editaccess.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactdetails.editproperty.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactlist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.contactpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversation.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversationdrafts.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.conversationpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.datepicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.home.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.home.calllist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.home.chatlist.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.phoneuserpicker.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.settingsdevice.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.tasklist.filters.DataBinderMapperImpl());
    result.add(new com.telmelia.featurev2.userdetails.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.auth.DataBinderMapperImpl());
    result.add(new com.telmelia.identity.workspace.DataBinderMapperImpl());
    result.add(new com.telmelia.navigation.DataBinderMapperImpl());
    result.add(new com.telmelia.parcelize.DataBinderMapperImpl());
    result.add(new com.telmelia.voice.DataBinderMapperImpl());
    return result;
  }
}
