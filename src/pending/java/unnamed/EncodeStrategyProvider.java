/*
 * FileWriter that also reports the Glide EncodeStrategy for given options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider extends FileWriter {
   EncodeStrategy getEncodeStrategy(OptionsKey options);
}
