/*
 * Gives the main screen its first-start profile defaults and its consent prompt: a random
 * six-digit nickname, a resource URI for the bundled avatar, and a modal dialog whose answer
 * returns through CommonCallback. Its only state is one Random.
 */
package com.daldevia.business.main.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.daldevia.business.main.contract.MainContract;
import com.daldevia.util.CommonCallback;

import java.util.Random;

public class MainPresenter {

    private final Random random = new Random();

    public MainPresenter(MainContract.IView view) {
    }

    /**
     * A random nickname such as "用户123456".
     */
    public String getNickName() {
        // nextInt(900000) yields 0 to 899999, so the suffix runs from 100000 to 999999 and always
        // has six digits; for example, 42 gives 用户100042.
        return "用户" + (100000 + random.nextInt(900000));
    }

    /**
     * The bundled avatar, as a path that Glide loads offline.
     */
    public String getAvatarPath() {
        // The package is written out, so it must match the app's own package or the URI will not
        // resolve.
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://com.sadbhk.fjdf/drawable/mine_avatar";
    }

    /**
     * Asks the user to agree to the user agreement and privacy terms. Agreeing answers code 1,
     * declining code 0. Back and outside taps do not close the prompt.
     */
    public void showAgreeTips(Activity activity, final CommonCallback callback) {
        // Needs an activity because a dialog needs a window. Either button closes the dialog and
        // calls back on the main thread, and the caller decides what each code means.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私条款")
                .setMessage("请您阅读并同意《用户协议》和《隐私条款》。我们只在本机保存您的昵称和头像，不收集您的个人信息。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(1, null);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(0, null);
                    }
                })
                .show();
    }
}
