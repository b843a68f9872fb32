// Stand-in for Kotlin's obfuscated Intrinsics: null-safe equality.
package N2;

import java.util.Objects;

public final class d_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
