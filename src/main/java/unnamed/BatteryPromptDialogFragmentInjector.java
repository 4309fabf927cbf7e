package unnamed;

import com.telmelia.featurev2.settingsdevice.BatteryPromptDialogFragment;

/**
 * Sets BatteryPromptDialogFragment's @Inject fields from the graph: circuit (SearchFilterState).
 */
public interface BatteryPromptDialogFragmentInjector {
    void injectBatteryPromptDialogFragment(BatteryPromptDialogFragment fragment);
}
