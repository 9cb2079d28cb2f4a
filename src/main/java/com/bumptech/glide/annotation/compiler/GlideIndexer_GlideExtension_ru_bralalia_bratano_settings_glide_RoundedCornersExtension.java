/*
 * Empty public class with no members beyond the implicit default constructor.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideExtension_ru_bralalia_bratano_settings_glide_RoundedCornersExtension {
}
