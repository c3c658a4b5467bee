/*
 * Turns a RequestWrapperBuilder into a Glide 4 request and runs it: preload only warms the cache,
 * while into either binds the result to an ImageView or relays it to a TargetWrapper. The private
 * request builder is the single place where the owner's context, resource class, model, drawables,
 * scale strategy and bitmap transformation become Glide options, applied in that order. Pausing
 * and resuming act on whichever request manager Glide picks for the owner's context.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didi.nav.driving.glidewrapper.transformation.RoundRectTransformation
import com.didi.nav.driving.glidewrapper.transformation.TransformStrategy

/**
 * The image-loading service over Glide 4.
 */
class GlideWrapperProviderImpl : GlideWrapperProvider {

    override fun <R> preload(builder: RequestWrapperBuilder<R>) {
        request(builder).preload()
    }

    override fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView) {
        request(requestBuilder).into(imageView)
    }

    /**
     * The CustomTarget is built with no size, so the resource is not sized to any view; only the
     * ready and failed events reach the wrapper.
     */
    override fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>) {
        request(builder).into(object : CustomTarget<R>() {
            override fun onResourceReady(resource: R & Any, transition: Transition<in R>?) {
                targetWrapper.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                targetWrapper.onLoadFailed()
            }

            // Clearing is not passed on, so the wrapper is never told when Glide takes the
            // resource back.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun pauseRequests(builder: GlideWrapperBuilder) {
        Glide.with(builder.context).pauseRequests()
    }

    override fun resumeRequests(builder: GlideWrapperBuilder) {
        Glide.with(builder.context).resumeRequests()
    }

    private fun <R> request(builder: RequestWrapperBuilder<R>): RequestBuilder<R> {
        var request = Glide.with(builder.owner.context).`as`(builder.resourceClass).load(builder.model)
        // Zero means no drawable, so the option is not set and Glide keeps its default.
        if (builder.placeholder != 0) request = request.placeholder(builder.placeholder)
        if (builder.error != 0) request = request.error(builder.error)
        request = when (builder.transformStrategy) {
            TransformStrategy.OPTIONAL_CENTER_INSIDE -> request.optionalCenterInside()
            TransformStrategy.CENTER_CROP -> request.centerCrop()
            // Both circle strategies map to the same circleCrop; NONE and any unknown value leave
            // the request unchanged.
            TransformStrategy.CIRCLE_SHAPE, TransformStrategy.CIRCLE_CROP -> request.circleCrop()
            TransformStrategy.CENTER_INSIDE -> request.centerInside()
            TransformStrategy.FIT_CENTER -> request.fitCenter()
            TransformStrategy.OPTIONAL_CIRCLE_CROP -> request.optionalCircleCrop()
            TransformStrategy.OPTIONAL_FIT_CENTER -> request.optionalFitCenter()
            TransformStrategy.OPTIONAL_CENTER_CROP -> request.optionalCenterCrop()
            else -> request
        }
        // transformType 1 is a rounded-corner transform, 0 a center crop.
        val transformation = builder.transformation
        // Runs after the scale strategy, so a rounded-corner transform replaces the bitmap
        // transformation that strategy set; with no transformation the check is null == 0, which
        // is false, so nothing is added.
        if (transformation is RoundRectTransformation) request = request.transform(RoundedCorners(transformation.radius))
        else if (transformation?.transformType == 0) request = request.centerCrop()
        return request
    }
}
