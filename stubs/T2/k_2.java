// Stand-in for Kotlin's obfuscated StringsKt: startsWith with a case switch.
package T2;

public final class k_2 {
    public static boolean U(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
