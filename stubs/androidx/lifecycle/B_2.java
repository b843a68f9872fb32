// Stand-in for the obfuscated process lifecycle owner: started (l) and resumed (m) counts, pause/stop sent flags (n, o), registry q.
package androidx.lifecycle;

public class B_2 implements LifecycleOwner {
    public int l;
    public int m;
    public boolean n = true;
    public boolean o = true;
    public final LifecycleRegistry q = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return q;
    }
}
