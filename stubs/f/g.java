// Stand-in for the obfuscated AppCompatActivity's saved-state provider for "androidx:appcompat".
package f;

public final class g {
    public final i_2 activity;

    public g(i_2 activity) {
        this.activity = activity;
    }
}
