/*
 * Source-only annotation, so it is absent from class files; it exposes DefaultValueHolder.INSTANCE
 * as an implicit static constant.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained {

  DefaultValueHolder DEFAULT_VALUE = DefaultValueHolder.INSTANCE;

}
