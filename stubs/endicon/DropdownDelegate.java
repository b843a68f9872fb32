// Stand-in for the dropdown end icon delegate: its text view, popup state, and the icon's checked state.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean iconChecked;

    public DropdownDelegate(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    public void applyPopupState(boolean showing) {
        iconChecked = showing;
    }
}
