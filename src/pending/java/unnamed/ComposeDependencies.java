/*
 * One object that implements a long list of entry-point interfaces, so a single instance can be
 * passed wherever any of those types is expected. It keeps two components: the
 * conversation-actions component, and a NotificationReceiverComponent stored under the name
 * conversationState. The constructor takes a DependencyComponent as its middle argument but does
 * not store it in a field. The two kept components stay fixed once set.
 */
package unnamed;

public final class ComposeDependencies implements AccountEntryPoint, ActivityFeedEntryPoint, AddressBookEntryPoint,
        AlertEntryPoint, AnalyticsEntryPoint, AppStartEntryPoint, AudioEntryPoint, AuthEntryPoint, AvatarEntryPoint,
        BadgeEntryPoint, BillingEntryPoint, BlocklistEntryPoint, BookmarkEntryPoint, BroadcastEntryPoint,
        CalendarEntryPoint, CallEntryPoint, CalloutEntryPoint, CameraEntryPoint, ChannelEntryPoint, ChatEntryPoint,
        CheckoutEntryPoint, ClipboardEntryPoint, CommentEntryPoint, CompanyEntryPoint, ComposerEntryPoint,
        ConfigEntryPoint, ConnectionEntryPoint, ContactEntryPoint, ConversationEntryPoint, CountryEntryPoint,
        CrashEntryPoint, DashboardEntryPoint, DeviceEntryPoint, DialerEntryPoint, DirectoryEntryPoint, DraftEntryPoint,
        EmailEntryPoint, EmojiEntryPoint, EventEntryPoint, ExportEntryPoint, FavoriteEntryPoint, FeatureEntryPoint,
        FeedEntryPoint, FilterEntryPoint, FormEntryPoint, GalleryEntryPoint, GreetingEntryPoint, GroupEntryPoint,
        HelpEntryPoint, HistoryEntryPoint, HomeEntryPoint, IdentityEntryPoint, ImageEntryPoint, ImportEntryPoint,
        InboxEntryPoint, IntegrationEntryPoint, InviteEntryPoint, KeypadEntryPoint, LabelEntryPoint,
        LanguageEntryPoint, LinkEntryPoint, LocationEntryPoint, LoginEntryPoint, LogoutEntryPoint, MediaEntryPoint,
        MemberEntryPoint, MenuEntryPoint, MessageEntryPoint, MicrophoneEntryPoint, NavigationEntryPoint,
        NoteEntryPoint, NotificationEntryPoint, OnboardingEntryPoint, OrganizationEntryPoint, PaymentEntryPoint,
        PermissionEntryPoint, PhoneEntryPoint, PickerEntryPoint, PlanEntryPoint, PlaybackEntryPoint,
        PreferenceEntryPoint, PresenceEntryPoint, ProfileEntryPoint, PurchaseEntryPoint, ReactionEntryPoint,
        RecordingEntryPoint, ReferralEntryPoint, ReminderEntryPoint, ReportEntryPoint, RingtoneEntryPoint,
        RoutingEntryPoint, ScheduleEntryPoint, SearchEntryPoint, SecurityEntryPoint, SessionEntryPoint,
        SettingsEntryPoint, ShareEntryPoint, SignupEntryPoint, SnippetEntryPoint, SoundEntryPoint, StatusEntryPoint,
        StorageEntryPoint, SubscriptionEntryPoint, SyncEntryPoint, TagEntryPoint, TaskEntryPoint, TeamEntryPoint,
        TemplateEntryPoint, ThemeEntryPoint, ThreadEntryPoint, TimezoneEntryPoint, TranscriptEntryPoint,
        TransferEntryPoint, UploadEntryPoint, UserEntryPoint, VoicemailEntryPoint, WorkspaceEntryPoint {
    public final ConversationActionsComponent conversationActions;
    // The field is named for conversation state but holds the NotificationReceiverComponent passed
    // in as conversationState.
    public final NotificationReceiverComponent conversationState;

    // The parameter order differs from the field order: the notification receiver comes first, the
    // dependency component second, and the conversation actions last. Callers must keep to this
    // order.
    public ComposeDependencies(NotificationReceiverComponent conversationState, DependencyComponent dependency, ConversationActionsComponent conversationActions) {
        super();

        this.conversationState = conversationState;
        this.conversationActions = conversationActions;
    }
}
