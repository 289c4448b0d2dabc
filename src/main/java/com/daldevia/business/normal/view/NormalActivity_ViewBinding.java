/*
 * Butter Knife binding for NormalActivity. It fills five view fields, routes back and commit
 * clicks to onClick through debouncing listeners, and on unbind clears both the fields and the
 * listeners.
 */
package com.daldevia.business.normal.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sadbhk.fjdf.R;

public class NormalActivity_ViewBinding implements Unbinder {
  private NormalActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View ivNormalBackView;

  private View btnCommitView;

  @UiThread
  public NormalActivity_ViewBinding(NormalActivity target) {
    // This binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalActivity_ViewBinding(final NormalActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_normal_title, "field 'tvTitle'", TextView.class);
    target.tvNoMsg = Utils.findRequiredViewAsType(source, R.id.tv_normal_no_msg, "field 'tvNoMsg'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_normal_content, "field 'tvContent'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_normal_back, "method 'onClick'");
    ivNormalBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalActivity target = this.target;
    // A second unbind call fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoMsg = null;
    target.tvContent = null;
    target.flContent = null;
    target.llOpinion = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    ivNormalBackView.setOnClickListener(null);
    ivNormalBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
