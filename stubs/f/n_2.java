// Stand-in for the serial executor; a() is its step after a task ends.
package f;

public class n_2 {
    public void a() {
    }
}
