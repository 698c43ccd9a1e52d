/*
 * Item decoration that gives every RecyclerView item the same fixed pixel offsets on each side,
 * with companion builders for uniform, vertical-only and horizontal-only spacing.
 */
package com.normeno.base.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 列表item间距
 */
class RecyclerItemDecoration(
    private val left: Int, private val top: Int, private val right: Int, private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets apply to each item, so neighbours add up: buildVertical(8) gives 8 px above the
        // first item, 16 px between items and 8 px below the last.
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }


    companion object {

        /**
         * 创建分割线
         */
        fun build(left: Int, top: Int, right: Int, bottom: Int): RecyclerItemDecoration {
            return RecyclerItemDecoration(left, top, right, bottom)
        }

        /**
         * 创建等边分割线
         */
        fun build(space: Int): RecyclerItemDecoration {
            return build(space, space, space, space)
        }

        /**
         * 创建纵向分割线
         */
        fun buildVertical(verticalSpace: Int): RecyclerItemDecoration {
            return build(0, verticalSpace, 0, verticalSpace)
        }

        /**
         * 创建水平方向分割线
         */
        fun buildHorizontal(horizontalSpace: Int): RecyclerItemDecoration {
            return build(horizontalSpace, 0, horizontalSpace, 0)
        }

    }
}
