// Stand-in for an end icon delegate: refresh(animate) records that it was refreshed and how.
package endicon;

public class IconDelegate {
    public boolean refreshed;
    public boolean animated;

    public void refresh(boolean animate) {
        refreshed = true;
        animated = animate;
    }
}
