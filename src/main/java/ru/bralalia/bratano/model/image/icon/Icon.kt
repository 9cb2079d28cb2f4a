/*
 * Renders an icon into an ImageView, with the url taking precedence over the constant icon. A
 * non-blank url goes through Glide with a circular crop. Otherwise the ConstantIcon subtype picks
 * the drawing path: a gradient text circle, a static resource, an animated PNG, or the
 * placeholder. Each branch sets alpha, padding and background itself, because a recycled view
 * keeps whatever an earlier call left on it.
 */
package ru.bralalia.bratano.model.image.icon

import android.widget.ImageView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.apng.ApngImageLoader
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.views.drawable.CircleTextDrawable

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
class Icon(
    val url: String = "",
    val icon: ConstantIcon? = null)
{
    //ToDo Нужно преобразовать группу из urlIcon/icon/color в IconGradient, Drawable, данные
    fun showIn(
        imageView: ImageView,
        placeholder: Int = R.drawable.gray_round_placeholder,
        isDisabled: Boolean = false,
        gradientTitle: String = "",
        hasBackground: Boolean = true
    ) {
        // A url of only spaces counts as absent, so the constant icon is used instead.
        val hasUrl = url.isNotBlank()
        val disabledAlpha = 0.4f
        if (hasUrl) {
            imageView.alpha = if (isDisabled) disabledAlpha else 1f
            // The background and padding are cleared here because a previous DrawableIcon display
            // may have left 12dp padding and a round background on this view.
            imageView.setBackgroundResource(0)
            imageView.setPadding(0, 0, 0, 0)

            GlideApp.with(imageView)
                .load(url)
                .apply { if (icon is GradientIcon) {
                    val drawable = CircleTextDrawable(imageView.context, gradientTitle)
                    placeholder(drawable).error(drawable)
                } else {
                    placeholder(placeholder).error(placeholder)
                } }
                .centerCrop()
                .circleCrop()
                .into(imageView)
        } else {
            // Clearing cancels any Glide load still pending on this view, which could otherwise
            // finish later and replace the local image set below.
            GlideApp.with(imageView).clear(imageView)
            when (icon) {
                is GradientIcon -> {
                    imageView.alpha = if (isDisabled) disabledAlpha else 1f
                    imageView.setPadding(0, 0, 0, 0)
                    imageView.setBackgroundResource(0)
                    imageView.setImageDrawable(CircleTextDrawable(imageView.context, gradientTitle))
                }
                is DrawableIcon -> {
                    // Disabled state here is shown through the alternate grey resource rather than
                    // through alpha, so the opacity stays full.
                    imageView.alpha = 1f
                    if (icon.isFullSize) {
                        imageView.setPadding(0, 0, 0, 0)
                    } else {
                        val padding = DimensionsConverter.convertDpToPixel(12f, imageView.context)
                        imageView.setPadding(padding, padding, padding, padding)
                    }
                    // The first matching case wins. For example, a non-full-size icon with
                    // isDisabled true and hasBackground true gets white_two_round_background, the
                    // same icon enabled gets light_blue_round_background, and any icon with
                    // hasBackground false gets none.
                    imageView.setBackgroundResource(when {
                        icon.isFullSize && hasBackground -> 0
                        isDisabled && hasBackground -> R.drawable.white_two_round_background
                        hasBackground -> R.drawable.light_blue_round_background
                        else -> 0
                    })
                    imageView.setImageResource(
                        if (isDisabled) icon.disabledDrawableId else icon.drawableId)
                }
                is ApngIcon -> {
                    imageView.alpha = if (isDisabled) disabledAlpha else 1f
                    imageView.setPadding(0, 0, 0, 0)
                    imageView.setBackgroundResource(0)
                    ApngImageLoader.getInstance()
                        .displayApng(icon.path, imageView, ApngImageLoader.ApngConfig(1, true, true))
                }
                else -> {
                    // This covers a null icon, which IconJsonToModelMapper produces for an unknown
                    // or empty constant, and it shows the placeholder resource.
                    imageView.alpha = if (isDisabled) disabledAlpha else 1f
                    imageView.setPadding(0, 0, 0, 0)
                    imageView.setBackgroundResource(0)
                    imageView.setImageResource(placeholder)
                }
            }
        }
    }
}
