/*
 * Shows either a text page or a feedback form, chosen by the "type" int extra. A type of 0 (or a
 * missing extra) shows the privacy text, 1 the user agreement and 2 about us. Type 3 shows the
 * opinion form in place of the text frame. The back and commit buttons both finish the activity.
 */
package com.daldevia.business.normal.view;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldevia.base.BaseActivity;
import com.daldevia.business.normal.presenter.NormalPresenter;
import com.sadbhk.fjdf.R;

public class NormalActivity extends BaseActivity<NormalPresenter> {

    @BindView(R.id.tv_normal_title)
    TextView tvTitle;
    @BindView(R.id.tv_normal_no_msg)
    TextView tvNoMsg;
    @BindView(R.id.tv_normal_content)
    TextView tvContent;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;

    /**
     * This title stays in place for any nonzero type without a case. For example, type 3 keeps
     * "关于我们" as the title while the form is shown.
     */
    private String title = "关于我们";
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected NormalPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        flContent.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);
        tvNoMsg.setVisibility(View.GONE);
        // With a null intent, type stays 0 but no text is set, so the title remains the default.
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            if (type != 0) {
                switch (type) {
                    case 1:
                        title = "用户协议";
                        tvContent.setText(R.string.user_protocol);
                        break;
                    case 2:
                        title = "关于我们";
                        tvContent.setText(R.string.about_us);
                        break;
                }
            } else {
                title = "隐私条款";
                tvContent.setText(R.string.yinsi);
            }
        }
        tvTitle.setText(title);
        // Only type 3 swaps the text frame for the opinion layout. Every other value shows the
        // text frame and hides the form.
        if(type==3){
            flContent.setVisibility(View.GONE);
            llOpinion.setVisibility(View.VISIBLE);
        }else{
            flContent.setVisibility(View.VISIBLE);
            llOpinion.setVisibility(View.GONE);
            // The movement method lets the long text scroll inside its TextView.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

    }

    @OnClick({R.id.iv_normal_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_normal_back:
                finish();
                break;
            // Commit only closes the screen. Nothing from the form is read here.
            case R.id.btn_commit:
                finish();
                break;
            default:
                break;
        }
    }
}
