// Stand-in for the side sheet behavior: drag helper i, state h, r(state) sets the state.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
