/*
 * Appends a rounded-corners step to the bitmap transformations an options object already carries,
 * so the new step does not replace them. The radius is given in dp and turned into pixels through
 * DimensionsConverter. GlideRequest.roundCorners calls this.
 */
package ru.bralalia.bratano.settings.glide;

import android.content.Context;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.bralalia.bratano.ui.utils.DimensionsConverter;

public class RoundedCornersExtension {

    private RoundedCornersExtension() {
    }

    // Keeps the already applied bitmap transformations and adds rounded corners on top of them
    @SuppressWarnings({"CheckResult", "unused"})
    public static BaseRequestOptions<?> roundCorners(BaseRequestOptions<?> options, int dpCornerRadius, Context context) {

        List<BitmapTransformation> transformations = new ArrayList<>();

        for (Map.Entry<Class<?>, Transformation<?>> transformationEntry : options.getTransformations().entrySet()) {
            // Only BitmapTransformation values are kept, so other entries are left out. With no
            // transformations set, the list ends up holding only the rounded corners.
            if (transformationEntry.getValue() instanceof BitmapTransformation)
                transformations.add((BitmapTransformation) transformationEntry.getValue());
        }

        transformations.add(new RoundedCorners(DimensionsConverter.convertDpToPixel(dpCornerRadius, context)));

        // The list runs in order, so rounding comes after the earlier steps, such as a crop.
        options.transform(new MultiTransformation<>(transformations));

        return options;
    }

}
