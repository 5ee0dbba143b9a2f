/*
 * Composables that show images through Coil's AsyncImage. One decodes an SVG from a raw resource.
 * The other loads a URL, uses one drawable for loading, error and null data, can crop to a circle
 * or round the corners, and writes a debug log when a load fails.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import android.util.Log

/**
 * Renders a raw-resource SVG. The request needs the SVG decoder factory because Coil's default
 * decoders cannot read SVG. No placeholder, scaling or clipping is added beyond the caller's
 * modifier.
 */
@Composable
fun AppImageView(
    @RawRes svgResource: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(svgResource)
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Composable
fun AppUrlImageView(
    imageUrl: String,
    @DrawableRes placeholderRes: Int = 0,
    isCircleImage: Boolean = false,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    roundedCornerShape: RoundedCornerShape = RoundedCornerShape(0.dp)
) {
    // The same drawable serves as placeholder, error and fallback, so failed or null loads show it
    // too. With isCircleImage, the bitmap is circle-cropped and the view is clipped to a circle;
    // otherwise roundedCornerShape clips it, which is square by default. FillBounds stretches the
    // image to the bounds without keeping its aspect ratio.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .fallback(placeholderRes)
            .apply { if (isCircleImage) transformations(CircleCropTransformation()) }
            .build(),
        contentDescription = contentDescription,
        contentScale = ContentScale.FillBounds,
        modifier = modifier
            .clip(if (isCircleImage) CircleShape else roundedCornerShape),
        onState = remember(imageUrl) {
            { state: AsyncImagePainter.State ->
                if (state is AsyncImagePainter.State.Error) {
                    // Only Error states are logged. The listener is remembered per imageUrl, so
                    // recompositions with the same URL reuse one lambda instead of creating a new
                    // one.
                    Log.d("AppImageView", "Error loading image: $imageUrl")
                }
            }
        }
    )
}
