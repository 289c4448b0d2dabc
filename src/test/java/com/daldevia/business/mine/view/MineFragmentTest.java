/*
 * Tests of the Mine page, reached as a user would reach it: each test agrees to the prompt and
 * opens Mine from the index page. The tests then check the header and each row's label, icon,
 * version text and arrow. They also check where the rows lead, the return button, and the
 * adapter's fallback for an unknown label.
 */
package com.daldevia.business.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldevia.business.main.view.MainActivity;
import com.daldevia.business.main.view.MainActivityTest;
import com.daldevia.business.mine.adapter.MineAdapter;
import com.daldevia.business.normal.view.NormalActivity;
import com.daldevia.util.SharePreferenceUtils;
import com.sadbhk.fjdf.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Same order as MinePresenter.getListData, so index i is both the row and the type
     * NormalActivity receives.
     */
    private static final String[] LABELS = {"隐私协议", "用户协议", "关于我们", "意见反馈", "版本信息"};
    /**
     * Icons in row order, checked by the resource each row's background was created from.
     */
    private static final int[] ICONS = {R.drawable.mine_privacy_policy, R.drawable.mine_user_agreement,
            R.drawable.mine_about_us, R.drawable.mine_response, R.drawable.mine_version};

    private MainActivity activity;
    private View page;
    private RecyclerView list;

    @Before
    public void openMinePage() throws Exception {
        activity = MainActivityTest.openMinePage(MainActivityTest.startAgreed());
        page = activity.getSupportFragmentManager().findFragmentById(R.id.ll_main).getView();
        // Children are only rows already laid out; the tests expect all five to be laid out, so
        // child i is row i.
        list = page.findViewById(R.id.recyclerview_mine);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsProfileAndRows() {
        assertEquals(SharePreferenceUtils.getNickName(), ((TextView) page.findViewById(R.id.iv_mine_nickname)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_mine_avatar)).getDrawable());
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            assertEquals(LABELS[i], ((TextView) row.findViewById(R.id.tv_mine)).getText().toString());
            assertEquals(ICONS[i], shadowOf(row.findViewById(R.id.iv_mine_icon).getBackground()).getCreatedFromResId());
            // Only the last row, the version row, shows "版本 1.0". Its arrow is INVISIBLE and keeps
            // its space, while the other arrows stay VISIBLE.
            assertEquals(i == 4 ? "版本 1.0" : "", ((TextView) row.findViewById(R.id.tv_item_ver)).getText().toString());
            assertEquals(i == 4 ? View.INVISIBLE : View.VISIBLE, row.findViewById(R.id.iv_mine_arrow).getVisibility());
        }
    }

    @Test
    public void rowsOpenNormalPagesButVersionRow() {
        for (int i = 0; i < 5; i++) {
            list.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click; the version row starts nothing.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (i == 4) {
                assertNull(intent);
            } else {
                assertEquals(NormalActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(i, intent.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void returnButtonStartsMainActivity() {
        // The return button must start MainActivity anew; the test checks the started intent, not
        // the back stack.
        page.findViewById(R.id.returnmath).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownLabelKeepsAboutUsIcon() {
        MineAdapter adapter = new MineAdapter();
        adapter.setNewData(Collections.singletonList("未知"));
        // Built and bound by hand with list as the parent, so convert runs without a layout pass.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        // An unknown label falls back to the about-us icon and keeps its arrow visible.
        assertEquals(R.drawable.mine_about_us, shadowOf(holder.itemView.findViewById(R.id.iv_mine_icon).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_mine_arrow).getVisibility());
    }
}
