/*
 * A stateless singleton that wraps Glide for loading images from URLs, files, URIs and resource
 * ids into ImageViews, and for pausing, resuming, preloading and downloading. Each load method
 * builds a RequestOptions by setting placeholder and error images only when their ids are
 * non-null, then picks a disk cache strategy and a crop or rounding transform. It hands the
 * options to a Glide request bound to the ImageView's context. Several overloads fix one argument,
 * such as a radius or a repeated id, and pass the rest to a fuller overload. loadTransform builds
 * rounded resource requests that the rounded loaders attach as thumbnail or error requests.
 */
package com.normeno.base.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.normeno.base.R
import java.io.File

object GlideHelper {

    /**
      * 停止Glide请求
      */
    fun pauseRequests(requestManager: RequestManager) {
        // Any exception is printed and not rethrown, so the caller continues whether or not
        // pausing succeeded.
        try {
            requestManager.pauseRequests()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
      * 重新Glide请求
      */
    fun resumeRequests(requestManager: RequestManager) {
        // Counterpart of pauseRequests on the same RequestManager; failures are printed and
        // swallowed in the same way.
        try {
            requestManager.resumeRequests()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 加载图片(带圆角)
     *
     * @param imageView 显示图片控件
     * @param imageUrl  图片路径
     * @Param defaultImageResId   默认显示图片
     * @Param errorImageResId 错误显示图片
     */
    fun loadRoundedCornerImage(imageView: ImageView, imageUrl: String?, defaultImageResId: Int? = R.mipmap.ic_default, errorImageResId: Int? = R.mipmap.ic_default, roundingRadius: Int) {
        // Because roundingRadius comes after the two defaulted ids, a caller who wants the default
        // images must pass roundingRadius by name.
        var options = RequestOptions()
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        // DATA caches only the fetched source bytes on disk, so the rounding step is run again
        // whenever the image is decoded from cache; Glide's RoundedCorners takes its radius in
        // pixels.
        options = options.diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(RoundedCorners(roundingRadius))
        Glide.with(imageView.context).load(imageUrl).apply(options).into(imageView)
    }

    /**
     * 异步加载图片
     *
     * @param imageView 显示图片控件
     * @param imageUrl  图片路径
     */
    fun loadImage(imageView: ImageView, imageUrl: String?, defaultImageResId: Int?) {
        // The one id serves as both placeholder and error image; a null id leaves both unset.
        loadImage(imageView, imageUrl, defaultImageResId, defaultImageResId)
    }

    /**
     * 异步加载图片，默认资源
     *
     * @param imageView          显示图片控件
     * @param imageUrl           图片路径
     * @param defaultImageResId  默认图片id
     * @param errorImageResId    错误图片id
     */
    fun loadImage(imageView: ImageView, imageUrl: String?, defaultImageResId: Int? = R.mipmap.ic_default, errorImageResId: Int? = R.mipmap.ic_default) {
        var options = RequestOptions()
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        // No transform is applied, so the image is shown with the ImageView's own scaling.
        options = options.diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(imageView.context).load(imageUrl).apply(options).into(imageView)
    }

    /**
     * 加载图片(圆形)
     *
     * @param imageView 显示图片控件
     * @param imageUrl  图片路径
     */
    @JvmOverloads
    fun loadCircleImageView(imageView: ImageView, imageUrl: String?, defaultImageResId: Int? = R.mipmap.ic_default, errorImageResId: Int? = R.mipmap.ic_default) {
        // Starts from circleCropTransform, so the circular crop is already in place before the
        // placeholder, error and cache settings are added.
        var options = RequestOptions.circleCropTransform()
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        // ALL stores both the source data and the decoded, circle-cropped result on disk.
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView.context).load(imageUrl).apply(options).into(imageView)
    }

    fun loadFileCircleImage(imageView: ImageView, file: File?, defaultImageResId: Int?, errorImageResId: Int?) {
        var options = RequestOptions.circleCropTransform()
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        // RESOURCE caches only the decoded and transformed result, which suits local files that
        // need no source copy.
        options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(imageView.context).load(file).apply(options).into(imageView)
    }

    fun loadImageSrc(imageView: ImageView, imageUrl: String?, defaultImage: Drawable, errorImage: Drawable) {
        var options = RequestOptions()
        // The Drawables are non-null parameters, so placeholder and error are always set, unlike
        // the id-based loaders.
        options = options.placeholder(defaultImage).error(errorImage).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(imageView.context).load(imageUrl).apply(options).into(imageView)
    }

    /**
     * 全圆角图片
     *
     * @param imageView         显示图片控件
     * @param imageUrl          图片路径
     * @param defaultImageResId 默认图片
     * @param errorImageResId   错误图片
     */
    fun loadAllRoundImage(imageView: ImageView, imageUrl: String?, defaultImageResId: Int?, errorImageResId: Int?) {
        // Fixes the radius at 4 and delegates to the five-argument overload.
        loadAllRoundImage(imageView, imageUrl, 4, defaultImageResId, errorImageResId)
    }

    /**
     * 全圆角图片
     *
     * @param imageView         显示图片控件
     * @param imageUrl          图片路径
     * @param defaultImageResId 默认图片
     * @param errorImageResId   错误图片
     */
    fun loadAllRoundImage(imageView: ImageView, imageUrl: String?, dp: Int, defaultImageResId: Int?, errorImageResId: Int?) {
        var options = RequestOptions()
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        // The radius passed here as dp goes to GlideRoundTransform unchanged.
        options = options.centerCrop().transform(GlideRoundTransform(dp)).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(imageView.context).load(imageUrl).apply(options).into(imageView)
    }

    /**
     * 本地 全圆角图片
     *
     * @param imageView         显示图片控件
     * @param dp         圆角大小
     * @param defaultImageResId 默认图片
     */
    fun loadLocalAllRoundImage(imageView: ImageView, dp: Int, defaultImageResId: Int) {
        // dontAnimate turns off Glide's default transition so the rounded image appears without a
        // fade.
        val options = RequestOptions().centerCrop().transform(GlideRoundTransform(dp)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
        val builder = Glide.with(imageView.context)
                .load(defaultImageResId)
        // The thumbnail is the same resource run through loadTransform with the same radius, so a
        // rounded version can show before the main request finishes.
        builder.thumbnail(loadTransform(imageView.context, defaultImageResId, dp))
                .apply(options).into(imageView)
    }

    private fun loadTransform(context: Context, placeholderId: Int, radius: Int): RequestBuilder<Drawable> {
        // Returns a request builder rather than starting a load, so callers can attach it as a
        // thumbnail or error request of another request.
        return Glide.with(context)
                .load(placeholderId)
                .apply(RequestOptions()
                        .centerCrop()
                        .transform(GlideRoundTransform(radius)))
    }

    /**
     * 两圆角图片
     * @param imageView         显示图片控件
     * @param imageUrl          图片路径
     * @param defaultImageResId 默认图片
     * @param errorImageResId   错误图片
     */
    fun loadTwoRoundImage(imageView: ImageView, imageUrl: String?, defaultImageResId: Int?, errorImageResId: Int?) {
        // Passes radius 20 to loadRoundImage, which rounds with CornerType.ALL.
        loadRoundImage(imageView, imageUrl, 20, defaultImageResId, errorImageResId)
    }


    /**
     * 圆角图片
     * @param imageView         显示图片控件
     * @param imageUrl          图片路径
     * @param dp                图片的圆角
     * @param defaultImageResId 默认图片
     * @param errorImageResId   错误图片
     */
    @JvmOverloads
    fun loadRoundImage(imageView: ImageView, imageUrl: String?, dp: Int, defaultImageResId: Int?, errorImageResId: Int?, width: Int? = null, height: Int? = null) {
        var options = RequestOptions()
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        when {
            // The override is set only when both sizes are present; for example width 200 with
            // height null leaves the image at its natural target size.
            width != null && height != null -> options = options.override(width, height)
        }
        // Passes FIT_CENTER to GlideRoundTransform, while loadRoundImg passes CENTER_CROP.
        options= options.centerCrop().transform(GlideRoundTransform(dp, GlideRoundTransform.CornerType.ALL, ImageView.ScaleType.FIT_CENTER))
        Glide.with(imageView.context).load(imageUrl).apply(options).into(imageView)
    }

    /**
     * 异步加载图片，默认资源
     *
     * @param imageView          显示图片控件
     * @param file               图片文件
     * @param defaultImageResId  默认图片id
     * @param errorImageResId    错误图片id
     */
    fun loadImage(imageView: ImageView, file: File?,
                  defaultImageResId: Int?,
                  errorImageResId: Int?) {
        // The cache strategy is set first, and the placeholder and error calls below build on it.
        var options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        if (file != null) {
            // The check is case-insensitive and matches ".mp4" anywhere in the path, so
            // "/sdcard/Clip.MP4" is loaded as a file Uri instead of a File.
            if (file.path.lowercase().contains(".mp4")) {
                Glide.with(imageView.context).load(Uri.fromFile(file)).apply(options).into(imageView)
                return
            }
        }
        // Reached for a null file or any path without ".mp4".
        Glide.with(imageView.context).load(file).apply(options).into(imageView)
    }
    fun loadPathImage(imageView: ImageView, path: String?) {
        // Uses the default mipmap for both placeholder and error.
        loadImage(imageView, File(path), R.mipmap.ic_default, R.mipmap.ic_default)
    }

    /**
     * 根据地址下载图片
     */
    fun downloadImage(context: Context?, imgUrl: String?): File? {
        var file: File? = null
        try {
            // submit().get() blocks the calling thread until the download finishes; any exception
            // leaves file null, so null is the failure result.
            file = Glide.with(context!!)
                    .download(imgUrl)
                    .submit()
                    .get()
        } catch (e: Exception) {
        }

        return file
    }

    /**
     * 预加载图片
     */
    fun preloadImageUrl(context: Context?, url: String?) {
        // TextUtils.isEmpty is true for both null and "", so no request is made for either.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context!!)
                    .load(url)
                    .preload()
        }
    }

    fun loadUriImg(imageView: ImageView, uri:Uri) {
        // No RequestOptions are applied, so there is no placeholder, error image or explicit cache
        // strategy.
        Glide.with(imageView.context).load(uri).into(imageView)
    }
    /**
     * 根据地址加载圆角图片，以圆角处理后的默认图作为缩略图、圆角处理后的错误图作为加载失败图
     */
    fun loadRoundImg(imageView: ImageView, imageUrl: String?, dp: Int, defaultImageResId: Int, errorImageResId: Int, width: Int?, height: Int?) {
        var options = RequestOptions()
        // Both ids are non-null Ints here, so placeholder and error are always set.
        options = options.placeholder(defaultImageResId).error(errorImageResId)
        // Size override needs both dimensions, as in loadRoundImage.
        if (width != null && height != null) {
            options = options.override(width, height)
        }
        options = options
                .centerCrop()
                .transform(GlideRoundTransform(dp, GlideRoundTransform.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
        val builder = Glide.with(imageView.context).load(imageUrl).apply(options)
        // The thumbnail and the error image both go through loadTransform, so they get the same
        // centerCrop and rounding radius as the main image.
        builder.thumbnail(loadTransform(imageView.context, defaultImageResId, dp))
                .error(loadTransform(imageView.context, errorImageResId, dp))
                .into(imageView)
    }


    /**
     * 根据地址加载圆角图片
     */
    fun loadRoundImagePath(imageView: ImageView, imagePath: String, dp: Int, defaultImageResId: Int?, errorImageResId: Int?, isCenterCrop: Boolean) {
        // As with the File overload of loadImage, RESOURCE caching keeps the transformed result
        // for local paths.
        var options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (defaultImageResId != null) {
            options = options.placeholder(defaultImageResId)
        }
        if (errorImageResId != null) {
            options = options.error(errorImageResId)
        }
        // Only the true branch calls centerCrop and passes CENTER_CROP; the false branch passes
        // FIT_CENTER to GlideRoundTransform.
        if (isCenterCrop) {
            options = options.centerCrop().transform(GlideRoundTransform(dp, GlideRoundTransform.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
        } else {
            options = options.transform(GlideRoundTransform(dp, GlideRoundTransform.CornerType.ALL, ImageView.ScaleType.FIT_CENTER))
        }

        // Paths containing ".mp4" in any letter case are loaded through a file Uri, and all others
        // through a File built from the same path.
        if (imagePath.lowercase().contains(".mp4")) {
            Glide.with(imageView.context).load(Uri.fromFile(File(imagePath))).apply(options).into(imageView)
        } else {
            Glide.with(imageView.context).load(File(imagePath)).apply(options).into(imageView)
        }
    }

}
