/*
 * Activity-level provider wiring built from an application component, a navigator and the
 * Activity. The constructor wraps the Activity in a lazy holder, combines it with the application
 * context provider into a scoped activity context provider, and derives two more scoped providers
 * from that context. createClassNameRegistry builds a map from 92 class-name strings to
 * Boolean.TRUE, wraps it in ClassKeyMap, and pairs it with a MultiRoleHolder over the same app
 * component and navigator to form a SessionConfig. Nothing is built lazily by the component itself
 * beyond the wrapped Activity.
 */
package unnamed;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

public final class FeatureRegistryComponent
    implements ActivityEntryPoint,
        ActivityInjector,
        FragmentComponentSource,
        ViewComponentSource,
        ViewModelFactorySource,
        ActivityScopeMarker,
        ActivityGraph,
        ActivityBindings,
        ActivityProvisions,
        ActivityServices,
        ActivityDependencies {
  /**
   * Scoped provider built from the lazy Activity holder and the application context provider; the
   * two other providers are derived from it.
   */
  public final Provider activityContextProvider;
  public final Provider activityDependenciesProvider;
  public final Provider derivedActivityProvider;
  /**
   * The application-level component this one was created from; it supplies the application context
   * provider and is passed on to MultiRoleHolder.
   */
  public final NotificationReceiverComponent dependencies;
  /**
   * Always refers back to this same instance.
   */
  public final FeatureRegistryComponent featureRegistryComponent;
  public final FeatureRegistryNavigator navigator;

  public FeatureRegistryComponent(
      NotificationReceiverComponent appComponent,
      FeatureRegistryNavigator featureRegistryNavigator,
      Activity activity) {
    this.featureRegistryComponent = this;
    this.dependencies = appComponent;
    this.navigator = featureRegistryNavigator;
    // The Activity is wrapped in InstanceProvider and then in an ActivityInitializer before it
    // reaches the lazy holder.
    InstanceProvider activityInstance = InstanceProvider.of(activity);
    ActivityInitializer initializer = new ActivityInitializer(activityInstance, 0);
    UnsafeLazy unsafeLazy = new UnsafeLazy();
    // The holder gets the UNINITIALIZED marker and its initializer before it is passed to any
    // provider, so nothing sees it half set up.
    unsafeLazy.value = UnsafeLazy.UNINITIALIZED;
    unsafeLazy.initializer = initializer;
    ApplicationContextProvider lazyActivity = appComponent.applicationContextProvider;
    // Combines the lazy Activity holder with the app's application context provider into one
    // scoped provider.
    Provider contextProvider = ScopedProviders.of(new DependencyProvider4(unsafeLazy, lazyActivity, 21));
    this.activityContextProvider = contextProvider;
    // Both derived providers are built on the same context provider created just above and differ
    // only in the integer given to ProviderFactory11.
    this.activityDependenciesProvider = ScopedProviders.of(new ProviderFactory11(contextProvider, 23));
    this.derivedActivityProvider = ScopedProviders.of(new ProviderFactory11(contextProvider, 24));
  }

  /**
   * Builds a new map and SessionConfig on every call; nothing is cached on the component.
   */
  public final SessionConfig createClassNameRegistry() {
    // The expected size, checked to be non-negative first, equals the 92 strings listed below;
    // keep it in step when the list changes so the builder is sized to fit.
    ComposeUiUtils2.requireNonNegative(92, "expectedSize");
    com.google.common.collect.q builder = new com.google.common.collect.q(92);
    // Every key below is paired with this same Boolean.TRUE value.
    Boolean bool = Boolean.TRUE;
    builder.b("com.telmelia.feature.conversation.ai.d", bool);
    builder.b("com.telmelia.feature.conversation.single.thread.b", bool);
    builder.b("com.telmelia.feature.conversation.single.interaction.d", bool);
    builder.b("com.telmelia.feature.conversation.single.thread.f", bool);
    // Short names such as this one sit among fully qualified class names; each key is stored
    // exactly as written.
    builder.b("ek", bool);
    builder.b("fl", bool);
    builder.b("kn", bool);
    builder.b("com.telmelia.feature.alert.e", bool);
    builder.b("kj0", bool);
    builder.b("kd1", bool);
    builder.b("com.telmelia.feature.settings.blocklist.b", bool);
    builder.b("com.telmelia.feature.conversation.filter.a", bool);
    builder.b("com.telmelia.feature.call.b", bool);
    builder.b("d32", bool);
    builder.b("com.telmelia.feature.rating.call.CallQualityRatingViewModel", bool);
    builder.b(
        "com.telmelia.feature.rating.call.thanks.CallQualityThanksForFeedbackViewModel", bool);
    builder.b("com.telmelia.feature.call.menu.a", bool);
    builder.b("com.telmelia.feature.call.transfer.b", bool);
    builder.b("com.telmelia.feature.call.ongoing.f", bool);
    builder.b("com.telmelia.feature.contact.suggestion.confirm.b", bool);
    builder.b("com.telmelia.feature.contact.single.details.b", bool);
    builder.b("com.telmelia.feature.contact.single.notes.f", bool);
    builder.b("w64", bool);
    builder.b("x94", bool);
    builder.b("com.telmelia.feature.contact.single.i", bool);
    builder.b("ii4", bool);
    builder.b("com.telmelia.feature.settings.contacts.d", bool);
    builder.b("com.telmelia.feature.conversation.filter.ConversationFiltersViewModel", bool);
    builder.b("com.telmelia.feature.conversation.single.f", bool);
    builder.b("t05", bool);
    builder.b("com.telmelia.feature.conversation.search.d", bool);
    builder.b("com.telmelia.feature.conversation.single.h", bool);
    builder.b(
        "com.telmelia.feature.settings.picker.schedule.DaySchedulePickerViewModel", bool);
    builder.b("g26", bool);
    builder.b("o26", bool);
    builder.b("ha6", bool);
    builder.b("com.telmelia.feature.drawer.c", bool);
    builder.b(
        "com.telmelia.feature.conversation.single.thread.editcomment.c", bool);
    builder.b("com.telmelia.feature.settings.phone.hours.c", bool);
    builder.b("com.telmelia.feature.contact.single.property.edit.f", bool);
    builder.b("com.telmelia.feature.contact.single.property.edit.g", bool);
    builder.b("com.telmelia.feature.contact.suggestion.edit.c", bool);
    builder.b("uo6", bool);
    builder.b("xo6", bool);
    builder.b("cp6", bool);
    builder.b("op6", bool);
    builder.b("com.telmelia.feature.settings.notifications.workschedule.b", bool);
    builder.b("b67", bool);
    builder.b("com.telmelia.feature.settings.devoptions.fcm.c", bool);
    builder.b("com.telmelia.feature.thirdparty.inappupdate.c", bool);
    builder.b(
        "com.telmelia.feature.thirdparty.inappupdate.ForceUpdateViewModel", bool);
    builder.b("kt7", bool);
    builder.b("com.telmelia.feature.main.f", bool);
    builder.b("e38", bool);
    builder.b("com.telmelia.feature.home.calls.d", bool);
    builder.b("com.telmelia.feature.home.HomeViewModel", bool);
    builder.b("sj8", bool);
    builder.b("com.telmelia.feature.call.incoming.c", bool);
    builder.b("com.telmelia.feature.keypad.f", bool);
    builder.b("com.telmelia.feature.main.h", bool);
    builder.b("com.telmelia.feature.main.i", bool);
    builder.b("com.telmelia.feature.conversation.single.thread.mention.b", bool);
    builder.b("nua", bool);
    builder.b("com.telmelia.feature.conversation.start.d", bool);
    builder.b("com.telmelia.feature.settings.notifications.b", bool);
    builder.b("com.telmelia.feature.phone.action.d", bool);
    builder.b("kjb", bool);
    builder.b("com.telmelia.feature.settings.phone.selection.a", bool);
    builder.b("com.telmelia.feature.settings.phone.c", bool);
    builder.b("com.telmelia.feature.settings.preferences.d", bool);
    builder.b("bnc", bool);
    builder.b(
        "com.telmelia.feature.conversation.single.reactionparticipants.b", bool);
    builder.b("com.telmelia.feature.settings.phone.voicemail.d", bool);
    builder.b("com.telmelia.feature.home.renameconversation.b", bool);
    builder.b("p2d", bool);
    builder.b("aid", bool);
    builder.b("oid", bool);
    builder.b("com.telmelia.feature.conversation.single.scheduledmessage.schedule.d", bool);
    builder.b("ikd", bool);
    builder.b("vvd", bool);
    builder.b("com.telmelia.feature.status.b", bool);
    builder.b("zzd", bool);
    builder.b("j2e", bool);
    builder.b("com.telmelia.feature.settings.snippet.list.c", bool);
    builder.b("hue", bool);
    builder.b("com.telmelia.feature.team.d", bool);
    builder.b("a6g", bool);
    builder.b("p7g", bool);
    builder.b("w7g", bool);
    builder.b("d8g", bool);
    builder.b("jch", bool);
    builder.b("com.telmelia.feature.main.k", bool);
    // The finished map is immutable, so the registry cannot change after it is handed to
    // ClassKeyMap.
    ImmutableMap map = builder.a();
    ClassKeyMap keyMap = new ClassKeyMap(map);
    // Gets the same app component and navigator that were given to this component's constructor.
    MultiRoleHolder paramsProvider =
        new MultiRoleHolder(this.dependencies, this.navigator);
    // The third SessionConfig argument is always false from this method.
    return new SessionConfig(keyMap, paramsProvider, false);
  }
}
