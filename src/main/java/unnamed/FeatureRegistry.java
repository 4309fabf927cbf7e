/*
 * Declares a contract for a named component that reports several feature sets and adds its beta,
 * disabled, experimental and hidden features into HashSets the caller supplies.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface FeatureRegistry {
    void addBetaFeatures(HashSet featureSet);

    void addDisabledFeatures(HashSet featureSet);

    void addExperimentalFeatures(HashSet featureSet);

    void addHiddenFeatures(HashSet featureSet);

    String getFeatureName();

    Set getRequiredFeatures();

    void setFeatureName(String str);

    Set getFeatures();

    Set getOptionalFeatures();

    Set getSupportedFeatures();
}
