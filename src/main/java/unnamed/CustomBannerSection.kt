package unnamed

import android.content.Context
import android.graphics.Color
import com.telmelia.R

/**
 * The global banner's custom section, shown from the android-custom-banner flag's [config].
 */
data class CustomBannerSection(
    val config: CustomBannerConfig,
) : ContextIntProvider() {
    /**
     * The banner's own background colour (with or without a leading '#'); a missing or unparsable
     * one falls back to primary_default, as the section's background does.
     */
    override fun provideInt(context: Context): Int =
        runCatching { Color.parseColor("#" + (config.backgroundColor ?: "").replace("#", "")) }
            .getOrElse { context.getColor(R.color.primary_default) }
}
