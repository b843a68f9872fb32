// Stand-in for the obfuscated saved-state registry: its providers by key.
package l;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s_2 {
    public final Map<String, f.g> providers = new LinkedHashMap<>();

    public void e(String key, f.g provider) {
        providers.put(key, provider);
    }
}
