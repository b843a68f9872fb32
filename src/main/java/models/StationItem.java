package models;

/** One entry of the station feed (title and link) or of the icon row (icon and link). */
public final class StationItem {
    /**
     * Both kinds of entry use link, which openUrl receives on a click.
     */
    public String title;
    public int iconResId;
    public String link;
}
