/*
 * Wires MyZhiFuBaoActivity's annotated fields to views found by id, and routes clicks on the back
 * image and the submit button to its onViewClicked. The constructor looks up each required view,
 * casts it and stores it in the activity. It keeps the two clickable views in its own fields so
 * unbind can detach their listeners. unbind clears everything and may run only once.
 */
package com.priterio.mvp_c.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priterio.mvp_c.R;

public class MyZhiFuBaoActivity_ViewBinding implements Unbinder {
  private MyZhiFuBaoActivity target;

  private View titleFinishImgView;
  private View commitAliMessageBtnView;

  @UiThread
  public MyZhiFuBaoActivity_ViewBinding(MyZhiFuBaoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhiFuBaoActivity_ViewBinding(final MyZhiFuBaoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view produces an error
    // that points at what needed it.
    view = Utils.findRequiredView(source, R.id.title_finishImg, "field 'titleFinishImg' and method 'onViewClicked'");
    target.titleFinishImg = Utils.castView(view, R.id.title_finishImg, "field 'titleFinishImg'", ImageView.class);
    titleFinishImgView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only, with no listeners; onViewClicked reads their text on submit.
    target.aliEtZhanghao = Utils.findRequiredViewAsType(source, R.id.ali_et_zhanghao, "field 'aliEtZhanghao'", EditText.class);
    target.aliEtName = Utils.findRequiredViewAsType(source, R.id.ali_et_name, "field 'aliEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_ali_messageBtn, "field 'commitAliMessageBtn' and method 'onViewClicked'");
    target.commitAliMessageBtn = Utils.castView(view, R.id.commit_ali_messageBtn, "field 'commitAliMessageBtn'", Button.class);
    commitAliMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhiFuBaoActivity target = this.target;
    // A second call throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishImg = null;
    target.aliEtZhanghao = null;
    target.aliEtName = null;
    target.commitAliMessageBtn = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity after the fields
    // are cleared.
    titleFinishImgView.setOnClickListener(null);
    titleFinishImgView = null;
    commitAliMessageBtnView.setOnClickListener(null);
    commitAliMessageBtnView = null;
  }
}
