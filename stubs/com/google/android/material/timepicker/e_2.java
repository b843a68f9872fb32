// Stand-in for the obfuscated time picker part whose update m() is posted: counts the updates.
package com.google.android.material.timepicker;

public class e_2 {
    public int updates;

    public void m() {
        updates++;
    }
}
