/*
 * Finds the launcher activity by querying the package manager rather than naming a class, so it
 * follows the manifest. After setup it answers any runtime permission request as granted and lets
 * posted work run. Then it walks the window's view tree and prints each visible non-empty text,
 * plus the latest dialog's if that dialog still shows.
 */
package com.daldevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: starts the manifest's launcher activity as Android does, grants what it
 * asks for, and prints the texts that the screen and any open dialog show. Not in the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app; get(0) throws IndexOutOfBoundsException if the
        // manifest has no launcher activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        // setup runs create, start, postCreate, resume and visible; the launch intent carries the
        // resolved component, as a real launch does.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch.setClassName(context, name)).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("granted: " + Arrays.toString(request.requestedPermissions));
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // An all-zero results array reports every permission granted, since PERMISSION_GRANTED
            // is 0.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            // Runs whatever the permission result posted to the main looper before the screen is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen of " + name + ":");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // isShown is false if this view or an ancestor is not visible, so hidden text is skipped
        // and the loop does not descend into hidden groups.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
