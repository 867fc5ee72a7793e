// Stand-in for the B4A runtime's BA: only the members that this library and the example call.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public Activity activity;

    public BA(Activity activity) {
        this.activity = activity;
        applicationContext = activity.getApplicationContext();
        packageName = activity.getPackageName();
    }

    /** Calls the module's sub "_" + event in lower case, if it has one. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        try {
            for (Method sub : activity.getClass().getMethods()) {
                if (sub.getName().equals("_" + event.toLowerCase())) return sub.invoke(activity, params);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public @interface ShortName { String value(); }
    public @interface ActivityObject {}
    public @interface Hide {}
}
