/*
 * Butter Knife binding that fills MineFragment's four view fields from the inflated layout and
 * nulls them again on unbind.
 */
package com.daldevia.business.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sadbhk.fjdf.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.iv_mine_nickname, "field 'tvNickName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_mine, "field 'recyclerView'", RecyclerView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.returnmath, "field 'ivReturn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the guard above catches any later call.
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.recyclerView = null;
    target.ivReturn = null;
  }
}
