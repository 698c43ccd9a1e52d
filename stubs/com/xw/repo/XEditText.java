// Stands in for XEditText (com.xw.repo), not served by Maven Central: the app uses it as a plain EditText.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {
    public XEditText(Context context) { super(context); }

    public XEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
