package unnamed

import com.telmelia.feature.sync.TemplateOptionsSerializable

/** One template option (name, color) as the contact item push sends it. */
typealias TemplateOptionPayload = TemplateOptionsSerializable.TemplateOption
