/*
 * Subclass of Glide's RequestManager whose factory methods return GlideRequest builders rather
 * than plain RequestBuilders, so a request started from it can use GlideRequest's extra methods.
 * as() is the one place here that creates a GlideRequest. The asBitmap, asGif, asDrawable, load,
 * download and asFile overrides cast what the superclass returns, which holds while the superclass
 * builds those builders through as(). setRequestOptions keeps the default options as GlideOptions.
 */
package ru.bralalia.bratano.settings.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    /**
     * The lifecycle lets the superclass pause, resume and clear this manager's requests together
     * with its host. The tree node links it to the managers of child hosts.
     */
    public GlideRequests(@androidx.annotation.NonNull Glide glide, @androidx.annotation.NonNull Lifecycle lifecycle, @androidx.annotation.NonNull RequestManagerTreeNode treeNode, @androidx.annotation.NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * @see RequestManager#as(Class)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@androidx.annotation.NonNull Class<ResourceType> resourceClass) {
        // Uses the glide and context fields inherited from RequestManager, so each new builder is
        // tied to this manager and starts from its default options.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * @see RequestManager#applyDefaultRequestOptions(RequestOptions)
     */
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@androidx.annotation.NonNull RequestOptions options) {
        // applyDefaultRequestOptions merges the given options into the current defaults, while
        // setDefaultRequestOptions below replaces them. Both casts hold only while the superclass
        // returns this manager itself.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    /**
     * @see RequestManager#setDefaultRequestOptions(RequestOptions)
     */
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @androidx.annotation.NonNull RequestOptions options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    /**
     * @see RequestManager#addDefaultRequestListener(RequestListener)
     */
    @Override
    public GlideRequests addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        // A listener added here is notified for the requests this manager starts, in addition to
        // any listener set on a single request.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * @see RequestManager#asBitmap()
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.Bitmap> asBitmap() {
        // The superclass builds this through as(Bitmap.class), which resolves to the override
        // above, so the runtime type is GlideRequest.
        return (GlideRequest<android.graphics.Bitmap>) super.asBitmap();
    }

    /**
     * @see RequestManager#asGif()
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    /**
     * @see RequestManager#asDrawable()
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> asDrawable() {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.asDrawable();
    }

    /**
     * @see RequestManager#load(Bitmap)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable android.graphics.Bitmap bitmap) {
        // Each load overload yields a Drawable request; for example, load(String) is the same as
        // asDrawable().load(String).
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(bitmap);
    }

    /**
     * @see RequestManager#load(Drawable)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable android.graphics.drawable.Drawable drawable) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(drawable);
    }

    /**
     * @see RequestManager#load(String)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable String string) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(string);
    }

    /**
     * @see RequestManager#load(Uri)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable android.net.Uri uri) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(uri);
    }

    /**
     * @see RequestManager#load(File)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable java.io.File file) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(file);
    }

    /**
     * @see RequestManager#load(Integer)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.RawRes @androidx.annotation.DrawableRes @androidx.annotation.Nullable Integer resourceId) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(resourceId);
    }

    /**
     * @see RequestManager#load(URL)
     */
    @androidx.annotation.NonNull
    @Deprecated
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable java.net.URL url) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(url);
    }

    /**
     * @see RequestManager#load(byte[])
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(@androidx.annotation.Nullable byte[] model) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(model);
    }

    /**
     * @see RequestManager#load(Object)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<android.graphics.drawable.Drawable> load(
            @androidx.annotation.Nullable Object model) {
        return (GlideRequest<android.graphics.drawable.Drawable>) super.load(model);
    }

    /**
     * @see RequestManager#downloadOnly()
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<java.io.File> downloadOnly() {
        // downloadOnly gives a File request without a model yet, whereas download(model) below
        // sets the model at once.
        return (GlideRequest<java.io.File>) super.downloadOnly();
    }

    /**
     * @see RequestManager#download(Object)
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<java.io.File> download(@androidx.annotation.Nullable Object model) {
        return (GlideRequest<java.io.File>) super.download(model);
    }

    /**
     * @see RequestManager#asFile()
     */
    @androidx.annotation.NonNull
    @androidx.annotation.CheckResult
    @Override
    public GlideRequest<java.io.File> asFile() {
        return (GlideRequest<java.io.File>) super.asFile();
    }

    // Wraps plain options into GlideOptions so the generated option methods stay available
    @Override
    protected void setRequestOptions(@androidx.annotation.NonNull RequestOptions toSet) {
        // Options that are already GlideOptions are stored as they are, with no extra copy.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Any other RequestOptions are copied into a new GlideOptions through apply, so the
            // stored defaults carry the same settings under the subclass type.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
