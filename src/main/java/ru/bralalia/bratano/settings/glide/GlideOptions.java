package ru.bralalia.bratano.settings.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type of the app's GlideRequests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
