// Stand-in for the obfuscated fully-drawn executor: the pending runnable m.
package androidx.activity;

public class j_2 {
    public Runnable m;
}
