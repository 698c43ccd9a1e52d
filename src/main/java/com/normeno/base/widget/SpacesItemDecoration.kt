package com.normeno.base.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 列表item间距
 */
class SpacesItemDecoration private constructor() : RecyclerView.ItemDecoration() {

    /**
     * Set only through the build factories; the private constructor keeps every instance created
     * through them.
     */
    private var left = 0
    private var right = 0
    private var bottom = 0
    private var top = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The same offsets go to every item, so adjacent items are separated by the sum of both
        // sides, e.g. buildVertical(8) gives 16 px between rows and 8 px at the ends.
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }


    companion object {

        /**
         * 创建分割线
         */
        fun build(left: Int, top: Int, right: Int, bottom: Int): SpacesItemDecoration {
            val decoration = SpacesItemDecoration()
            decoration.left = left
            decoration.top = top
            decoration.right = right
            decoration.bottom = bottom
            return decoration
        }

        /**
         * 创建等边分割线
         */
        fun build(space: Int): SpacesItemDecoration {
            return build(space, space, space, space)
        }

        /**
         * 创建纵向分割线
         */
        fun buildVertical(verticalSpace: Int): SpacesItemDecoration {
            // Top and bottom only; no horizontal inset.
            return build(0, verticalSpace, 0, verticalSpace)
        }

        /**
         * 创建水平方向分割线
         */
        fun buildHorizontal(horizontalSpace: Int): SpacesItemDecoration {
            // Left and right only; no vertical inset.
            return build(horizontalSpace, 0, horizontalSpace, 0)
        }

    }
}
