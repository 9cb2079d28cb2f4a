/*
 * Glide app module that turns off manifest parsing, so Glide skips modules declared in the
 * manifest.
 */
package ru.bralalia.bratano.settings.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class BralaLiaGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
