/*
 * Robolectric checks of MainActivity's start. It must request every manifest permission under code
 * 0, show the consent prompt, store a flag and the profile, and end the app on decline. It must
 * also show IndexFragment then MineFragment in ll_main and log EventBus posts. startAgreed and
 * openMinePage are public so MineFragmentTest can start from the same state.
 */
package com.daldevia.business.main.view;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.daldevia.business.index.view.IndexFragment;
import com.daldevia.business.mine.view.MineFragment;
import com.daldevia.util.CommonBus;
import com.daldevia.util.SharePreferenceUtils;
import com.sadbhk.fjdf.R;

import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static MainActivity start() {
        // Each call builds a new activity taken through create, start and resume; preferences
        // written by earlier starts in the same test remain.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String[] declaredPermissions() throws Exception {
        // The permission names declared in the manifest, as the package manager reports them.
        return app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    }

    private static MainActivity startGranted() throws Exception {
        // Granted before start, so callers can answer the prompt at once without delivering a
        // permission result.
        shadowOf(app()).grantPermissions(declaredPermissions());
        return start();
    }

    /**
     * Clicks a button of the newest dialog, which must be an AlertDialog, then runs the work the
     * click posted to the main looper.
     */
    private static void answerPrompt(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static MainActivity startAgreed() throws Exception {
        MainActivity activity = startGranted();
        answerPrompt(BUTTON_POSITIVE);
        return activity;
    }

    /** Opens the Mine page from the index page's entry, as a user does. */
    public static MainActivity openMinePage(MainActivity activity) {
        activity.findViewById(R.id.btn_index_mine).performClick();
        // Idling lets the posted fragment transaction commit, so ll_main holds MineFragment when
        // this returns.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down stops its state from leaking into
        // the next test.
        Glide.tearDown();
    }

    @Test
    public void asksForAllPermissionsThenShowsPrompt() throws Exception {
        MainActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must use code 0 and name exactly the manifest's permissions, compared as
        // sets so order does not matter.
        assertEquals(0, request.requestCode);
        assertEquals(new HashSet<>(Arrays.asList(declaredPermissions())), new HashSet<>(Arrays.asList(request.requestedPermissions)));

        // Zero-filled results report all permissions granted; the prompt must be showing once the
        // result arrives.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeingStoresEnAndSkipsPromptNextStart() throws Exception {
        startGranted();
        answerPrompt(BUTTON_POSITIVE);
        // Agreeing must leave "shi" under "en" in the "hei" preferences file.
        assertEquals("shi", app().getSharedPreferences("hei", 0).getString("en", null));

        start();
        // getShownDialogs counts every dialog shown in this test, so 1 means the second start
        // showed no new prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        shadowOf(app()).denyPermissions(declaredPermissions());
        // Even with permissions denied and a result delivered, the stored agreement keeps the
        // prompt from showing again.
        start().onRequestPermissionsResult(0, new String[0], new int[0]);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningEndsApp() throws Exception {
        MainActivity activity = startGranted();
        answerPrompt(BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nicknameAndAvatarAreStoredOnceAndKept() throws Exception {
        startGranted();
        // The profile is stored during the first start, before the prompt is answered.
        String nickName = SharePreferenceUtils.getNickName();
        String avatar = SharePreferenceUtils.getAvatar();
        assertFalse(nickName.isEmpty());
        assertTrue(avatar.startsWith("android.resource://"));
        answerPrompt(BUTTON_POSITIVE);

        start();
        // A second start must keep the stored values instead of drawing a new random nickname.
        assertEquals(nickName, SharePreferenceUtils.getNickName());
        assertEquals(avatar, SharePreferenceUtils.getAvatar());
    }

    @Test
    public void indexPageOpensMinePage() throws Exception {
        MainActivity activity = startAgreed();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ll_main) instanceof IndexFragment);

        openMinePage(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ll_main) instanceof MineFragment);
    }

    @Test
    public void postedEventIsLogged() throws Exception {
        startGranted();
        // Posted from the main thread, so a main-thread subscriber runs before post returns and
        // the log line already exists.
        EventBus.getDefault().post(new CommonBus());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            // Any line under tag MainActivity that starts with this text passes, whatever follows.
            logged |= item.msg.startsWith("onEventMainThread: menuIndex = 0");
        }
        assertTrue(logged);
    }
}
