package config;

/** Start-up switches: auto-play is on, and stays pending until the first start has clicked play. */
public final class AppFlags {
    public static boolean autoPlay = true;
    /**
     * Cleared once auto-play has pressed play; tests reset both before each start.
     */
    public static boolean autoPlayPending = true;
}
