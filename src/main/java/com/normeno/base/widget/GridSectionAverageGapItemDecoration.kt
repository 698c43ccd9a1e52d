package com.normeno.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a GridLayoutManager list split into sections by full-width items: cells of a row
 * get equal widths, gapHorizontalDp between them and sectionEdgeHPaddingDp at both sides; rows get
 * gapVerticalDp between them and sectionEdgeVPaddingDp above and below each section.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float, private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float, private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        // Full-width items get no offsets; NO_POSITION is a view that is being removed.
        if (position == RecyclerView.NO_POSITION || lookup.getSpanSize(position) == spanCount) return
        val density = parent.resources.displayMetrics.density
        val gapH = gapHorizontalDp * density
        val edgeH = sectionEdgeHPaddingDp * density
        // Pixel values are truncated to whole pixels by toInt.
        val edgeV = (sectionEdgeVPaddingDp * density).toInt()
        var start = position
        // Walk back and forth to the section's bounds: the run of items between full-width ones.
        while (start > 0 && lookup.getSpanSize(start - 1) != spanCount) start--
        var end = position
        while (end < state.itemCount - 1 && lookup.getSpanSize(end + 1) != spanCount) end++
        val firstRow = lookup.getSpanGroupIndex(start, spanCount)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        // Each cell gives up the same width: (2 edges + gaps between cells) / columns.
        val each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        // Example with 3 columns, edge 16 and gap 8 px: each = (32 + 16) / 3 = 16, lefts are 16,
        // 8, 0 and rights 0, 8, 16, so gaps are 8.
        val left = edgeH + lookup.getSpanIndex(position, spanCount) * (gapH - each)
        outRect.left = left.toInt()
        outRect.right = (each - left).toInt()
        // Only a section's first row gets the top padding and its last row the bottom; other rows
        // take the vertical gap.
        outRect.top = if (row == firstRow) edgeV else 0
        outRect.bottom = if (row == lookup.getSpanGroupIndex(end, spanCount)) edgeV else (gapVerticalDp * density).toInt()
    }
}
