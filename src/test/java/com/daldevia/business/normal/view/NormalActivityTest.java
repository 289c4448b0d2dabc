/*
 * Checks that NormalActivity picks its page from the int extra "type": 0 or no extra gives the
 * privacy text, 1 the user agreement, 2 about us, and 3 the feedback form. Also checks that both
 * the back arrow and the feedback commit button finish the page.
 */
package com.daldevia.business.normal.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sadbhk.fjdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NormalActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the page with the intent that the Mine page sends; a null type leaves the extra out. */
    private NormalActivity start(Integer type) {
        Intent intent = new Intent(app, NormalActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(NormalActivity.class, intent).setup().get();
    }

    /**
     * A text page shows its title and string resource and hides the feedback block ll_opinion with
     * GONE, so it takes no space.
     */
    private void assertTextPage(NormalActivity activity, String title, int text) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_normal_title)).getText().toString());
        // Compared against app.getString, so the check follows the resource rather than a copy of
        // its text.
        assertEquals(app.getString(text), ((TextView) activity.findViewById(R.id.tv_normal_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_opinion).getVisibility());
    }

    @Test
    public void typeChoosesPage() {
        assertTextPage(start(0), "隐私条款", R.string.yinsi);
        // A missing extra must give the same page as type 0.
        assertTextPage(start(null), "隐私条款", R.string.yinsi);
        assertTextPage(start(1), "用户协议", R.string.user_protocol);
        assertTextPage(start(2), "关于我们", R.string.about_us);

        NormalActivity opinion = start(3);
        // Type 3 swaps the two areas: fl_content is gone and the feedback form shows.
        assertEquals(View.GONE, opinion.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.VISIBLE, opinion.findViewById(R.id.ll_opinion).getVisibility());
    }

    @Test
    public void backAndCommitClosePage() {
        NormalActivity back = start(0);
        back.findViewById(R.id.iv_normal_back).performClick();
        assertTrue(back.isFinishing());

        NormalActivity commit = start(3);
        // Committing feedback must close the page; only finishing is checked.
        commit.findViewById(R.id.btn_commit).performClick();
        assertTrue(commit.isFinishing());
    }
}
