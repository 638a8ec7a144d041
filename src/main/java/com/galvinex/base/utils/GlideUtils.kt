/*
 * Stateless helpers that start a Glide request from the given context and load the result into an
 * ImageView, differing in scaling, blur, rounding and placeholder or error drawables.
 */
package com.galvinex.base.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.galvinex.base.R
import com.galvinex.base.widgets.transformation.GlideRoundTransform

import jp.wasabeef.glide.transformations.BlurTransformation

object GlideUtils {

    /**
     * Center-crops to fill the view, with no placeholder or error drawable.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }


    /**
     * One drawable serves as both the placeholder while loading and the error image on failure.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView, @DrawableRes defaultDrawable: Int) {
        Glide.with(context).load(url).placeholder(defaultDrawable).error(defaultDrawable).into(imageView)
    }

    fun loadImageFitCenter(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).fitCenter().into(imageView)
    }

    /**
     * The value 90 is the blur radius; MultiTransformation with one entry applies just that blur.
     */
    fun loadImageWhitVague(context: Context, url: String?, imageView: ImageView, @DrawableRes defaultDrawable: Int) {
        Glide.with(context).load(url).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    BlurTransformation(90)
                )
            )
        ).placeholder(defaultDrawable).error(defaultDrawable).into(imageView)
    }

    /**
     * All rounding comes from GlideRoundTransform with the given radius; no center crop is applied
     * first.
     */
    fun loadTopRoundImage(context: Context, url: String?, imageView: ImageView, radius: Int, @DrawableRes defaultDrawable: Int) {
        var options = RequestOptions()
        options.transform(GlideRoundTransform(radius)).placeholder(defaultDrawable).error(defaultDrawable)
        Glide.with(context).load(url).apply(options).into(imageView)
    }
    /**
     * 加载视频
     */
    fun loadVideoThumbnail(context: Context, videoUrl: String, view: ImageView) {
        // frame(0) takes the video frame at time zero microseconds as the thumbnail, then
        // center-crops it.
        Glide.with(context)
            .load(videoUrl)
            .apply(RequestOptions().frame(0).centerCrop().error(R.drawable.bg_video_placeholder)
                .placeholder(R.drawable.bg_video_placeholder)
            )
            .into(view)
    }

    fun loadUrlImage(context: Context, url: String?, imageView: ImageView) {}
}
