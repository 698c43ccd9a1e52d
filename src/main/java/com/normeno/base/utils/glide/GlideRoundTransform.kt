/*
 * Rounds the corners of bitmaps loaded through Glide. transform first scales the incoming bitmap
 * to the requested size with center-crop or fit-center. roundCrop then paints the result into a
 * same-size ARGB_8888 bitmap through a BitmapShader, and drawRoundRect picks which shapes to paint
 * from the CornerType. Radius, corner type and scale type are set once by the constructors and
 * read on every transform. Each per-corner method covers the image with rectangles that leave a
 * radius-sized square out at every rounded corner, then fills that square with a quarter-circle
 * wedge, so the part of the square outside the circle stays unpainted.
 */
package com.normeno.base.utils.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide圆角转换
 */
class GlideRoundTransform : BitmapTransformation {
    /**
     * 圆角半径
     */
    private var radius = 0f

    /**
     * 圆角方向
     */
    private var mCornerType = CornerType.ALL

    /**
     * 要展示的imageView的scaleType
     */
    private var scaleType = ImageView.ScaleType.CENTER_CROP

    /**
     * 构造函数
     * @param dp 圆角
     */
    constructor(dp: Int) {
        // Converts dp to pixels with the system display density; for example, 8 dp at density 2.75
        // gives a 22 px radius. The other constructors chain down to this one, so radius is always
        // set.
        radius = Resources.getSystem().displayMetrics.density * dp
    }

    /**
     * 构造函数
     * @param dp 圆角
     * @param cornerType 圆角方向
     */
    constructor(dp: Int, cornerType: CornerType) : this(dp) {
        // Runs after the dp-only constructor and replaces the default ALL.
        mCornerType = cornerType
    }

    /**
     * 构造函数
     * @param dp 圆角
     * @param cornerType 圆角方向
     * @param scaleType 要展示的imageView的scaleType
     */
    constructor(dp: Int, cornerType: CornerType, scaleType: ImageView.ScaleType) : this(dp, cornerType) {
        // Runs after the two-argument constructor; in transform, only CENTER_CROP and FIT_CENTER
        // are told apart.
        this.scaleType = scaleType
    }

    /**
     * Width and height are the bitmap's own pixel size and the paint carries a shader of the
     * source, so each shape drawn here copies the source pixels under it into the result. The
     * pieces only fit together when twice the radius is no larger than the width and the height.
     */
    private fun drawRoundRect(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        // ALL has no branch of its own and is handled by else, which draws one rounded rect with
        // equal x and y radii on all four corners.
        when (mCornerType) {
            CornerType.LEFT_TOP -> drawLeftTopCorner(canvas, paint, width, height)
            CornerType.LEFT_BOTTOM -> drawLeftBottomCorner(canvas, paint, width, height)
            CornerType.RIGHT_TOP -> drawRightTopCorner(canvas, paint, width, height)
            CornerType.RIGHT_BOTTOM -> drawRightBottomCorner(canvas, paint, width, height)
            CornerType.LEFT -> drawLeftCorner(canvas, paint, width, height)
            CornerType.RIGHT -> drawRightCorner(canvas, paint, width, height)
            CornerType.BOTTOM -> drawBottomCorner(canvas, paint, width, height)
            CornerType.TOP -> drawTopCorner(canvas, paint, width, height)
            else -> canvas.drawRoundRect(
                    RectF(0f, 0f, width, height),
                    radius,
                    radius,
                    paint
            )
        }
    }

    /**
     * Example with width 100, height 80 and radius 10: the first rect paints x 10..100 at full
     * height, the second paints the left strip x 0..10 from y 10 down, and the wedge fills the
     * rest of the 10x10 top-left square.
     */
    private fun drawLeftTopCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        radius,
                        .0f,
                        width,
                        height
                ), paint
        )
        canvas.drawRect(
                RectF(
                        .0f,
                        radius,
                        radius,
                        height
                ), paint
        )
        // Arc angles run clockwise from 3 o'clock, so starting at 180 and sweeping 90 covers the
        // top-left quarter of the 2r box; useCenter true makes a wedge reaching the centre rather
        // than a segment cut off by the chord.
        canvas.drawArc(
                RectF(
                        .0f, .0f, radius * 2, radius * 2
                ), 180f, 90f, true, paint
        )
    }

    /**
     * Paints everything above the bottom strip of height radius, then that strip to the right of
     * the corner square, then the bottom-left wedge from 90 to 180 degrees.
     */
    private fun drawLeftBottomCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        .0f, .0f, width,
                        height - radius
                ), paint
        )
        canvas.drawRect(
                RectF(
                        radius, height - radius, width,
                        height
                ), paint
        )
        canvas.drawArc(
                RectF(
                        .0f,
                        height - radius * 2,
                        radius * 2,
                        height
                ), 90f, 90f, true, paint
        )
    }

    /**
     * Mirror of the top-left case: the left part up to width minus radius, the right strip below
     * the corner square, and the top-right wedge from 270 to 360 degrees.
     */
    private fun drawRightTopCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        .0f,
                        .0f,
                        width - radius,
                        height
                ), paint
        )
        canvas.drawRect(
                RectF(
                        width - radius,
                        radius,
                        width,
                        height
                ), paint
        )
        canvas.drawArc(
                RectF(
                        width - radius * 2,
                        .0f,
                        width,
                        radius * 2
                ), 270f, 90f, true, paint
        )
    }

    /**
     * Paints everything above the bottom strip, then the strip left of the corner square, then the
     * bottom-right wedge from 0 to 90 degrees.
     */
    private fun drawRightBottomCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        .0f, .0f, width,
                        height - radius
                ), paint
        )
        canvas.drawRect(
                RectF(
                        .0f, height - radius, width - radius,
                        height
                ), paint
        )
        canvas.drawArc(
                RectF(
                        width - radius * 2,
                        height - radius * 2,
                        width,
                        height
                ), .0f, 90f, true, paint
        )
    }

    /**
     * Rounds both left corners, so the left strip runs only from y radius to height minus radius.
     * For example, with height 80 and radius 10 the strip covers y 10..70 and the two wedges fill
     * y 0..10 and 70..80.
     */
    private fun drawLeftCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        radius, .0f, width,
                        height
                ), paint
        )
        canvas.drawRect(
                RectF(
                        .0f, radius, radius,
                        height - radius
                ), paint
        )
        canvas.drawArc(
                RectF(
                        .0f, .0f, radius * 2,
                        radius * 2
                ), 180f, 90f, true, paint
        )
        canvas.drawArc(
                RectF(
                        .0f,
                        height - radius * 2,
                        radius * 2,
                        height
                ), 90f, 90f, true, paint
        )
    }

    /**
     * Same pattern as drawLeftCorner mirrored to the right edge, with the top-right wedge from 270
     * degrees and the bottom-right wedge from 0 degrees.
     */
    private fun drawRightCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        .0f,
                        .0f,
                        width - radius,
                        height
                ), paint
        )
        canvas.drawRect(
                RectF(
                        width - radius,
                        radius,
                        width,
                        height - radius
                ), paint
        )
        canvas.drawArc(
                RectF(
                        width - radius * 2,
                        .0f,
                        width,
                        radius * 2
                ), 270f, 90f, true, paint
        )
        canvas.drawArc(
                RectF(
                        width - radius * 2,
                        height - radius * 2,
                        width,
                        height
                ), .0f, 90f, true, paint
        )
    }

    /**
     * Rounds both top corners: the first rect covers everything below y radius, the second covers
     * the top strip between the two corner squares, and the wedges fill those squares.
     */
    private fun drawTopCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        .0f, radius, width,
                        height
                ), paint
        )
        canvas.drawRect(
                RectF(
                        radius, .0f,
                        width - radius,
                        radius
                ), paint
        )
        canvas.drawArc(
                RectF(
                        .0f, .0f, radius * 2,
                        radius * 2
                ), 180f, 90f, true, paint
        )
        canvas.drawArc(
                RectF(
                        width - radius * 2,
                        .0f,
                        width,
                        radius * 2
                ), 270f, 90f, true, paint
        )
    }

    /**
     * Rounds both bottom corners: everything above the bottom strip, the strip between the corner
     * squares, and the wedges starting at 90 and 0 degrees.
     */
    private fun drawBottomCorner(canvas: Canvas, paint: Paint, width: Float, height: Float) {
        canvas.drawRect(
                RectF(
                        .0f, .0f, width,
                        height - radius
                ), paint
        )
        canvas.drawRect(
                RectF(
                        radius,
                        height - radius,
                        width - radius,
                        height
                ), paint
        )
        canvas.drawArc(
                RectF(
                        .0f,
                        height - radius * 2,
                        radius * 2,
                        height
                ), 90f, 90f, true, paint
        )
        canvas.drawArc(
                RectF(
                        width - radius * 2,
                        height - radius * 2,
                        width,
                        height
                ), .0f, 90f, true, paint
        )
    }

    /**
     * Scaling comes first so that the corners are cut at the edges of the outWidth by outHeight
     * image.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scaleBitmap = if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)!!
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)!!
        } else {
            // Every scale type other than CENTER_CROP and FIT_CENTER falls back to fit-center.
            TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)!!
        }

        // roundCrop returns null only for a null source, and scaleBitmap has already been asserted
        // non-null.
        return roundCrop(pool, scaleBitmap)!!
    }

    /**
     * Returns a bitmap the size of source with the chosen corners cut away, or null when source is
     * null.
     */
    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        // Takes a reusable bitmap of the same size and config from Glide's pool, and creates a new
        // one when the pool gives none.
        var result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }
        if (result == null) throw NullPointerException()
        val canvas = Canvas(result)
        val paint = Paint()
        // Shapes are drawn in the source's own coordinates, so the shader maps each source pixel
        // to the same spot in the result; CLAMP only matters outside the source bounds.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Smooths the curved edges of the wedges.
        paint.isAntiAlias = true
        drawRoundRect(canvas, paint, source.width.toFloat(), source.height.toFloat())
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

    /**
     * 圆角枚举
     */
    enum class CornerType {
        /**
         * 四角圆角
         */
        ALL,

        /**
         * 左上角圆角
         */
        LEFT_TOP,

        /**
         * 左下角圆角
         */
        LEFT_BOTTOM,

        /**
         * 右上角圆角
         */
        RIGHT_TOP,

        /**
         * 右下角圆角
         */
        RIGHT_BOTTOM,

        /**
         * 左边圆角
         */
        LEFT,

        /**
         * 右边圆角
         */
        RIGHT,

        /**
         * 下边圆角
         */
        BOTTOM,

        /**
         * 上边圆角
         */
        TOP
    }
}
