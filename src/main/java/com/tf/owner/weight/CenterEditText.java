package com.tf.owner.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search box whose left icon and hint sit in the middle while it is empty and unfocused, and
 * move to the start once it is focused or holds text.
 */
public class CenterEditText extends AppCompatEditText {

    public CenterEditText(Context context) {
        super(context);
    }

    public CenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only while empty and unfocused; otherwise the text draws from the start as usual.
        if (!hasFocus() && length() == 0) {
            Drawable left = getCompoundDrawables()[0];
            // Measured with the text paint; with no hint only the icon counts.
            float content = getHint() == null ? 0 : getPaint().measureText(getHint().toString());
            if (left != null) content += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // A width of 300 with padding 20 and 20 and content 100 leaves 160 free, so everything
            // shifts 80 px.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - content;
            // When the content fills the width or more, nothing shifts.
            if (free > 0) canvas.translate(free / 2, 0);
        }
        super.onDraw(canvas);
    }
}
