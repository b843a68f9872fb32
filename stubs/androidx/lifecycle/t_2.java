// Stand-in for the obfuscated lifecycle registry: d(event) hands the event to the served LifecycleRegistry.
package androidx.lifecycle;

public class t_2 extends LifecycleRegistry {
    public t_2(LifecycleOwner owner) {
        super(owner);
    }

    public void d(l_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
