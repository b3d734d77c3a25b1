/*
 * Links SharePopupWindow's annotated fields and click handlers to views in the inflated layout,
 * and undoes that link on unbind. The constructor looks up each required id in source, casts it to
 * the field's declared type and stores it on target. For the six clickable views it also keeps the
 * view in a field here and installs a DebouncingOnClickListener that forwards to the matching
 * handler. unbind clears the target's fields and removes those listeners, and it can succeed only
 * once.
 */
package com.valsato.cva.common.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second call is detected.
   */
  private SharePopupWindow target;

  /**
   * Kept only so that unbind can remove the click listeners installed here.
   */
  private View weiboClickView, wxClickView, friendCircleClickView, qqSpaceClickView, qqClickView,
      closeClickView;

  /**
   * Utils.findRequiredView and castView throw if an id is missing from source or the view is not
   * of the expected class, so the layout must contain every id used here; the quoted strings
   * become the text of that error.
   */
  public SharePopupWindow_ViewBinding(final SharePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_dialog_live_details_share_weibo, "field 'llDialogLiveDetailsShareWeibo' and method 'onLlDialogLiveDetailsShareWeiboClicked'");
    target.llDialogLiveDetailsShareWeibo = Utils.castView(view, R.id.ll_dialog_live_details_share_weibo, "field 'llDialogLiveDetailsShareWeibo'", LinearLayout.class);
    weiboClickView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main loop has
    // run once after the first, so a quick double tap on a row starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlDialogLiveDetailsShareWeiboClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialog_live_details_share_wx, "field 'llDialogLiveDetailsShareWx' and method 'onLlDialogLiveDetailsShareWxClicked'");
    target.llDialogLiveDetailsShareWx = Utils.castView(view, R.id.ll_dialog_live_details_share_wx, "field 'llDialogLiveDetailsShareWx'", LinearLayout.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlDialogLiveDetailsShareWxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialog_live_details_share_friendCircle, "field 'llDialogLiveDetailsShareFriendCircle' and method 'onLlDialogLiveDetailsShareFriendCircleClicked'");
    target.llDialogLiveDetailsShareFriendCircle = Utils.castView(view, R.id.ll_dialog_live_details_share_friendCircle, "field 'llDialogLiveDetailsShareFriendCircle'", LinearLayout.class);
    friendCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlDialogLiveDetailsShareFriendCircleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialog_live_details_share_QQSpace, "field 'llDialogLiveDetailsShareQQSpace' and method 'onLlDialogLiveDetailsShareQQSpaceClicked'");
    target.llDialogLiveDetailsShareQQSpace = Utils.castView(view, R.id.ll_dialog_live_details_share_QQSpace, "field 'llDialogLiveDetailsShareQQSpace'", LinearLayout.class);
    qqSpaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlDialogLiveDetailsShareQQSpaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialog_live_details_share_QQ, "field 'llDialogLiveDetailsShareQQ' and method 'onLlDialogLiveDetailsShareQQClicked'");
    target.llDialogLiveDetailsShareQQ = Utils.castView(view, R.id.ll_dialog_live_details_share_QQ, "field 'llDialogLiveDetailsShareQQ'", LinearLayout.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlDialogLiveDetailsShareQQClicked();
      }
    });
    // The container and the title have no listener, so findRequiredViewAsType does the lookup and
    // the cast in one step and no view is kept here.
    target.llDialogLiveDetailsShare = Utils.findRequiredViewAsType(source, R.id.ll_dialog_live_details_share, "field 'llDialogLiveDetailsShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_live_details_share_close, "field 'ivDialogLiveDetailsShareClose' and method 'onIvDialogLiveDetailsShareCloseClicked'");
    target.ivDialogLiveDetailsShareClose = Utils.castView(view, R.id.iv_dialog_live_details_share_close, "field 'ivDialogLiveDetailsShareClose'", TextView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDialogLiveDetailsShareCloseClicked();
      }
    });
    target.tvDialogLiveDetailsShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_live_details_share_title, "field 'tvDialogLiveDetailsShareTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePopupWindow target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the popup's hold on the views.
    target.llDialogLiveDetailsShareWeibo = null;
    target.llDialogLiveDetailsShareWx = null;
    target.llDialogLiveDetailsShareFriendCircle = null;
    target.llDialogLiveDetailsShareQQSpace = null;
    target.llDialogLiveDetailsShareQQ = null;
    target.llDialogLiveDetailsShare = null;
    target.ivDialogLiveDetailsShareClose = null;
    target.tvDialogLiveDetailsShareTitle = null;

    // Removing each listener stops these anonymous classes, which capture target, from keeping the
    // popup reachable through the views.
    weiboClickView.setOnClickListener(null);
    weiboClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    friendCircleClickView.setOnClickListener(null);
    friendCircleClickView = null;
    qqSpaceClickView.setOnClickListener(null);
    qqSpaceClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
