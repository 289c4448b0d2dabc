/*
 * Shows the main screen once runtime permissions and a one-time agreement prompt are handled.
 * initData registers with EventBus and then calls initPermissions. If every permission in the
 * array is already held, the "en" value in the "hei" preferences decides the next step: init shows
 * the agreement prompt, or the index fragment is shown directly. Otherwise the permissions are
 * requested, and onRequestPermissionsResult repeats the same "en" check. Accepting the prompt
 * stores "en", and declining exits the app.
 */
package com.daldevia.business.main.view;

import android.Manifest;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.daldevia.base.BaseActivity;
import com.daldevia.business.index.view.IndexFragment;
import com.daldevia.business.main.contract.MainContract;
import com.daldevia.business.main.presenter.MainPresenter;
import com.daldevia.util.CommonBus;
import com.daldevia.util.CommonCallback;
import com.daldevia.util.CommonUtil;
import com.daldevia.util.SharePreferenceUtils;
import com.sadbhk.fjdf.R;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity<MainPresenter> implements EasyPermissions.PermissionCallbacks, MainContract.IView {

    /**
     * Set to 0 in init and in the prompt callback, and read only in the event log.
     */
    private int menuIndex;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this);
    }
    @Override
    protected void initData() {
        super.initData();
        // The guard stops a second register call for the same subscriber, which EventBus rejects
        // with an exception, for example if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPermissions();
    }
    private void initPermissions() {
        // This is true only when every entry in permissions is granted. A single denied entry
        // sends the flow to the request branch.
        boolean hasPermissions = EasyPermissions.hasPermissions(this, permissions);
        if (hasPermissions) {

            SharedPreferences preferences = getSharedPreferences("hei", MODE_PRIVATE);
            String en = preferences.getString("en", null);
            // A missing "en" value means the agreement has never been accepted on this install.
            if(en == null){
                init();
            }else{
                switchFragment(R.id.ll_main, IndexFragment.newInstance(), false);
                // The nickname and avatar are written only while no avatar is stored, so values
                // saved earlier are never overwritten.
                if (TextUtils.isEmpty(SharePreferenceUtils.getAvatar())) {
                    SharePreferenceUtils.saveNameAndImage(presenter.getNickName(), presenter.getAvatarPath());
                }
            }

        } else {

            // Uses request code 0. The result comes back through onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(this, "申请权限",0, permissions);
        }
    }
    private void init() {
        presenter.showAgreeTips(this, new CommonCallback() {
            @Override
            public void onResult(int code, Object result) {
                // Code 1 means accepted and stores the "en" marker. Any other code closes the app.
                if (code == 1) {
                    menuIndex = 0;
                    SharedPreferences sharedPreferences = getSharedPreferences("hei", MODE_PRIVATE); //私有数据
                    SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                    //存入数据
                    editor.putString("en","shi");
                    //提交修改
                    editor.commit();
                } else {
                    CommonUtil.exitApp(MainActivity.this);
                }
            }
        });
        // This runs as soon as showAgreeTips returns, not from the callback, so the index fragment
        // is shown whatever the prompt's result turns out to be.
        menuIndex = 0;
        switchFragment(R.id.ll_main, IndexFragment.newInstance(), false);

        if (TextUtils.isEmpty(SharePreferenceUtils.getAvatar())) {
            SharePreferenceUtils.saveNameAndImage(presenter.getNickName(), presenter.getAvatarPath());
        }
    }
    /**
     * 权限申请
     */
    private String[] permissions = new String[]{
            //写
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            //相机
            Manifest.permission.CAMERA,
            //网络访问
            Manifest.permission.INTERNET,
            //读
            Manifest.permission.READ_EXTERNAL_STORAGE,
            //网络状态
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            //手机状态
            Manifest.permission.READ_PHONE_STATE,
            //录音
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            //使用位置
           Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the onPermissionsGranted and
        // onPermissionsDenied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Log.i(TAG, "onRequestPermissionsResult = " + Arrays.toString(permissions));
        // After every permission result, granted or denied, the index fragment shows, and the
        // agreement prompt too while "en" is not stored.
        if (getSharedPreferences("hei", MODE_PRIVATE).getString("en", null) == null) {
            init();
        } else {
            switchFragment(R.id.ll_main, IndexFragment.newInstance(), false);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.i(TAG, "onPermissionsGranted: " + Arrays.toString(perms.toArray()));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i(TAG, "onPermissionsDenied: " + Arrays.toString(perms.toArray()));
    }

    /**
     * 界面点击事件
     */
    public void onTitleClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    private void selected(int index) {

    }

    /**
     * 接收事件总线消息并记录日志
     *
     * @param messageEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonBus messageEvent) {
        Log.e(TAG, "onEventMainThread: menuIndex = " + menuIndex + ", messageEvent = " + messageEvent);
    }
}
