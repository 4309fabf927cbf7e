/*
 * Maps a Glide DataSource value to a Transition3 result.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface DataSourceDecoder {
   Transition3 decodeFrom(DataSource source);
}
