/*
 * Static helper that ends the app from the activity passed in.
 */
package com.daldevia.util;

import android.app.Activity;

public class CommonUtil {

    /**
     * Ends the app by finishing the activity and every activity below it in its task.
     */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
