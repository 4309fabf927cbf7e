/*
 * File filter accepting directories only, except one whose name equals config.b.
 */
package unnamed

import com.amplitude.core.diagnostics.b
import java.io.File
import java.io.FileFilter

class DirectoryFilter(val config: b) : FileFilter {
  override fun accept(file: File): Boolean {
    return file.isDirectory && file.name != config.b
  }
}
