// Stand-in for Kotlin's obfuscated EmptyMap: the one empty map.
package F2;

import java.util.Collections;
import java.util.Map;

public final class r_2 {
    public static final Map l = Collections.emptyMap();
}
