// Stand-in for the font provider helper: only checked for presence.
package provider;

public class FontFetchHelper {
}
