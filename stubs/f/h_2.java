// Stand-in for the obfuscated AppCompatActivity's context-available listener.
package f;

public final class h_2 {
    public final i_2 activity;

    public h_2(i_2 activity) {
        this.activity = activity;
    }
}
