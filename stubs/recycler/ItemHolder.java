// Stand-in for the list's item holder: only its identity is used, as a map key.
package recycler;

public class ItemHolder {
}
