/*
 * Names each icon of the design system and ties it to one drawable resource ID, fixed for each
 * constant. Callers pick a constant and call painter during composition to turn that ID into a
 * Painter. Several constants share a drawable, so drawableRes does not identify a constant:
 * mapping a resource ID back to an Icon can match more than one constant.
 */
package com.telmelia.designsystem.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.telmelia.R;

/**
 * The design system's icons, each drawn from one vector drawable of the app.
 */
public enum Icon {
    /**
     * The constants are sorted by name. Inserting one shifts the ordinal of every later constant,
     * which matters to any code that stores or compares ordinals.
     */
    AddPeople(R.drawable.icon_general_add_user),
    AiFilled(R.drawable.ic_ai_filled),
    /**
     * Same drawable as CallInbound; ArrowTopRight likewise shares its drawable with CallOutbound.
     */
    ArrowBottomLeft(R.drawable.ic_call_incoming),
    ArrowTopRight(R.drawable.ic_call_outgoing),
    Assigned(R.drawable.ic_std_assigned),
    Block(R.drawable.ic_block),
    BlockedCall(R.drawable.ic_blocked_call),
    BulkSelect(R.drawable.ic_check),
    CallActivityAnswered(R.drawable.ic_call_activity_answered),
    CallActivityDefault(R.drawable.ic_call_activity_default),
    CallActivityForwarded(R.drawable.ic_call_activity_forwarded),
    CallActivityMenu(R.drawable.ic_call_activity_menu),
    CallActivityMissed(R.drawable.ic_call_activity_missed),
    CallAnsweredAi(R.drawable.ic_call_handled_ai),
    CallDefault(R.drawable.ic_call_default),
    CallForwardPreview(R.drawable.ic_call_forward_preview),
    CallInProgressAi(R.drawable.ic_call_in_progress_ai),
    CallInbound(R.drawable.ic_call_incoming),
    CallLeave(R.drawable.ic_call_leave),
    CallOutbound(R.drawable.ic_call_outgoing),
    CallTransfer(R.drawable.ic_call_transfer),
    CheckMark(R.drawable.ic_check_mark),
    ClearInput(R.drawable.ic_clear_input),
    CompanyOutline(R.drawable.icon_company),
    ConvAttachmentAudio(R.drawable.ic_media_type_audio),
    ConvAttachmentContact(R.drawable.ic_media_type_vcard),
    ConvAttachmentDocument(R.drawable.ic_media_type_text),
    ConvAttachmentFile(R.drawable.ic_media_type_blank),
    /**
     * GIF and photo attachments both show the same image drawable.
     */
    ConvAttachmentGif(R.drawable.ic_media_type_image),
    ConvAttachmentPhoto(R.drawable.ic_media_type_image),
    ConvAttachmentVideo(R.drawable.ic_media_type_video),
    ConvUndelivered(R.drawable.ic_alert_error),
    ConversationActive(R.drawable.ic_conv_active),
    ConversationDone(R.drawable.ic_conv_done),
    ConversationDoneFilled(R.drawable.ic_conv_done_filled),
    ConversationPreview(R.drawable.ic_conversation_preview),
    ConversationUnread(R.drawable.ic_conv_unread),
    Delete(R.drawable.ic_trash),
    Filter(R.drawable.ic_filter),
    GeneralCall(R.drawable.ic_menu_action_call),
    /**
     * Uses the email property drawable, not the one MenuActionEmail uses.
     */
    GeneralEnvelope(R.drawable.ic_property_email),
    GeneralLink(R.drawable.ic_property_url),
    GeneralMessage(R.drawable.ic_general_message),
    GeneralMore(R.drawable.ic_general_more),
    Hold(R.drawable.ic_hold),
    Hubspot(R.drawable.ic_hubspot),
    /**
     * Link, GeneralLink and PropertyUrl all resolve to the same drawable.
     */
    Link(R.drawable.ic_property_url),
    MarkDone(R.drawable.ic_mark_done),
    MarkUnread(R.drawable.ic_mark_unread),
    MenuActionAttachFile(R.drawable.ic_attach_file),
    MenuActionAttachPhoto(R.drawable.ic_attach_photo),
    MenuActionCall(R.drawable.ic_menu_action_call),
    MenuActionCopy(R.drawable.ic_menu_action_copy),
    MenuActionEdit(R.drawable.ic_menu_action_edit),
    MenuActionEmail(R.drawable.ic_menu_action_email),
    MenuActionMessage(R.drawable.ic_menu_action_message),
    MenuActionOpen(R.drawable.ic_menu_action_open),
    MenuActionRecordVideo(R.drawable.ic_attach_video),
    MenuActionShare(R.drawable.ic_share),
    MenuActionTakePhoto(R.drawable.ic_take_photo),
    MessageFilled(R.drawable.ic_message_filled),
    NavBack(R.drawable.nav_back),
    NavCancel(R.drawable.nav_cancel),
    NewConversation(R.drawable.ic_new_conversation),
    Padlock(R.drawable.stripe_lock_icon),
    PhoneFilled(R.drawable.ic_phone_filled),
    Pin(R.drawable.ic_pin),
    PinFilled(R.drawable.ic_pin_filled),
    /**
     * Four constants, PropertyAccess, PropertyCreator, PropertyRole and StandardUser, share this
     * user drawable.
     */
    PropertyAccess(R.drawable.ic_std_user),
    PropertyAddress(R.drawable.ic_property_address),
    PropertyBoolean(R.drawable.ic_property_boolean),
    PropertyCompany(R.drawable.icon_company),
    PropertyCreator(R.drawable.ic_std_user),
    PropertyDate(R.drawable.ic_property_date),
    PropertyEmail(R.drawable.ic_property_email),
    PropertyNumber(R.drawable.ic_property_number),
    PropertyPhone(R.drawable.ic_property_phone),
    PropertyRole(R.drawable.ic_std_user),
    PropertyTags(R.drawable.ic_property_tags),
    PropertyText(R.drawable.ic_property_text),
    PropertyUrl(R.drawable.ic_property_url),
    PublicApi(R.drawable.ic_public_api),
    Salesforce(R.drawable.ic_salesforce),
    ScheduledMessage(R.drawable.ic_scheduled_message),
    /**
     * Draws the same drawable as Filter.
     */
    Search(R.drawable.ic_filter),
    SendExternal(R.drawable.ic_send_external),
    SendInternal(R.drawable.ic_message_send_internal),
    /**
     * Sona and StandardSona are the same drawable.
     */
    Sona(R.drawable.ic_sona),
    Spam(R.drawable.ic_warning),
    StandardCalendar(R.drawable.ic_property_date),
    StandardChevronDown(R.drawable.ic_arrow_down),
    StandardClock(R.drawable.ic_timer_alert),
    StandardContactBook(R.drawable.ic_contact_card),
    StandardEmojiDefault(R.drawable.ic_grey_face),
    StandardSona(R.drawable.ic_sona),
    StandardUser(R.drawable.ic_std_user),
    StandardUserCheck(R.drawable.ic_task_assigned),
    StandardVideo(R.drawable.ic_attach_video),
    Status(R.drawable.ic_set_status_default),
    Tag(R.drawable.ic_property_tags),
    ThreadComment(R.drawable.ic_thread_comment),
    ToDo(R.drawable.ic_task_assigned),
    Unpin(R.drawable.ic_unpin),
    /**
     * Same drawable as ConversationUnread.
     */
    UnreadFilled(R.drawable.ic_conv_unread),
    Unresponded(R.drawable.ic_unresponded),
    UnrespondedFilled(R.drawable.icon_unresponded_filled),
    UpgradeToScale(R.drawable.ic_verify),
    Voicemail(R.drawable.ic_voicemail),
    Warning(R.drawable.ic_warning);

    /** The vector drawable the icon draws. */
    public final int drawableRes;

    /**
     * Called once for each constant when the enum is loaded.
     */
    Icon(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /** Loads the icon's drawable as a Painter, in compiled form (call from a composable with its Composer). */
    public final Painter painter(Composer composer) {
        // Must run during composition with the current Composer, since painterResource reads the
        // composition's resources. The last argument, 0, is the changed-flags mask; it gives no
        // hint that drawableRes is unchanged, so the runtime compares it itself.
        return PainterResources_androidKt.painterResource(this.drawableRes, composer, 0);
    }
}
