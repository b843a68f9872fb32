// Stand-in for the context compat legacy service name table.
package servicecompat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public final class ServiceNames {
    public static final HashMap<Class<?>, String> byClass = new HashMap<>();

    static {
        byClass.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }
}
