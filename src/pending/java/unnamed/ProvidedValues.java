/*
 * Holds two providers, each a DerivedStateCache over a LocalDefaultFactory. ProvideValues supplies
 * both from the same state around the given content, inside a restart group.
 */
package unnamed;

public abstract class ProvidedValues {
   public static final DerivedStateCache primaryProvider;
   public static final DerivedStateCache secondaryProvider;

   static {
      LocalDefaultFactory primaryDefault = new LocalDefaultFactory(15);
      primaryProvider = new DerivedStateCache(primaryDefault);
      LocalDefaultFactory secondaryDefault = new LocalDefaultFactory(16);
      secondaryProvider = new DerivedStateCache(secondaryDefault);
   }

   /**
    * @param content The lambda of the content to apply the provided {@link ProvidedValue}s to
    */
   public static final void ProvideValues(RegistrySaver state, androidx.compose.runtime.internal.a content, Composer $composer, int $changed) {
      $composer.startRestartGroup(1497484096);
      int actualChanged;
      // The bits under mask 6 describe state; if the caller left them unset, the composer compares
      // state itself, giving 4 for changed or 2 for unchanged.
      if (($changed & 6) == 0) {
         actualChanged = ($composer.changed(state) ? 4 : 2) | $changed;
      } else {
         actualChanged = $changed;
      }

      if (($changed & 0x30) == 0) {
         // The bits under 0x30 describe content in the same way: 32 for changed, 16 for unchanged.
         actualChanged |= $composer.changedInstance(content) ? 32 : 16;
      }

      // When actualChanged & 0x13 equals 18, meaning both inputs are unchanged (2 | 16) and bit 0
      // is clear, the second argument is false and the body may be skipped.
      if ($composer.shouldExecute(actualChanged & 1, (actualChanged & 0x13) != 18)) {
         CoroutineLauncher.invoke(new ProvidedValue[]{ProvidedValues.primaryProvider.provide(state), secondaryProvider.provide(state)}, content, $composer, actualChanged & 0x70);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block calls back with the same state, content and flags.
         scope.block = new RecomposeCallback(state, content, $changed, 12);
      }

   }
}
