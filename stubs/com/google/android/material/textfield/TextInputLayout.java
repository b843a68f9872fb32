// Stand-in for the text input layout: o is its input frame.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public View o;

    public TextInputLayout(Context context) {
        super(context);
        o = new FrameLayout(context);
        addView(o);
    }
}
