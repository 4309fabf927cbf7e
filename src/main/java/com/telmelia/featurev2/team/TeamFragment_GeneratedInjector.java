package com.telmelia.featurev2.team;

/**
 * Sets TeamFragment's @Inject fields from the graph: circuit (the build's teamCircuit) and appDeepLinks
 * (AppDeepLinks).
 */
public interface TeamFragment_GeneratedInjector {
    void injectTeamFragment(TeamFragment fragment);
}
