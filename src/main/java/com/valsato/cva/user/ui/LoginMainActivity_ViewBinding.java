/*
 * Connects a LoginMainActivity to its layout. The constructor finds the title bar and five
 * clickable views by ID and stores each in its activity field. Each clickable view gets a
 * debounced listener that calls the matching handler, such as onQqClicked for the QQ icon. unbind
 * clears the six fields and the five listeners and may run only once; a second call throws.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

/**
 * LoginMainActivity的各个View的注册
 */
public class LoginMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private LoginMainActivity target;

  /**
   * Each click view is kept only so unbind can remove its listener.
   */
  private View loginBtnLoginView;
  private View loginBtnRegisterView;
  private View loginIvWeChatView;
  private View loginIvQqView;
  private View loginIvSinaView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
    // A view that is both a field and a click target is looked up once and then cast with
    // castView, so a wrong type in the layout fails with the field name in the message.
    view = Utils.findRequiredView(source, R.id.loginMain_btn_login, "field 'mLoginMainBtnLogin' and method 'onLoginClicked'");
    target.mLoginMainBtnLogin = Utils.castView(view, R.id.loginMain_btn_login, "field 'mLoginMainBtnLogin'", Button.class);
    loginBtnLoginView = view;
    // DebouncingOnClickListener ignores a click that follows another one immediately, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.loginMain_btn_register, "field 'mLoginMainBtnRegister' and method 'onRegisterClicked'");
    target.mLoginMainBtnRegister = Utils.castView(view, R.id.loginMain_btn_register, "field 'mLoginMainBtnRegister'", Button.class);
    loginBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.loginMain_iv_weChat, "field 'mLoginMainIvWeChat' and method 'onWxClicked'");
    target.mLoginMainIvWeChat = Utils.castView(view, R.id.loginMain_iv_weChat, "field 'mLoginMainIvWeChat'", ImageView.class);
    loginIvWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWxClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.loginMain_iv_qq, "field 'mLoginMainIvQq' and method 'onQqClicked'");
    target.mLoginMainIvQq = Utils.castView(view, R.id.loginMain_iv_qq, "field 'mLoginMainIvQq'", ImageView.class);
    loginIvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onQqClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.loginMain_iv_sina, "field 'mLoginMainIvSina' and method 'onWbClicked'");
    target.mLoginMainIvSina = Utils.castView(view, R.id.loginMain_iv_sina, "field 'mLoginMainIvSina'", ImageView.class);
    loginIvSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWbClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a repeated unbind then sees null and
    // throws.
    LoginMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.mLoginMainBtnLogin = null;
    target.mLoginMainBtnRegister = null;
    target.mLoginMainIvWeChat = null;
    target.mLoginMainIvQq = null;
    target.mLoginMainIvSina = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity as
    // target.
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    loginBtnRegisterView.setOnClickListener(null);
    loginBtnRegisterView = null;
    loginIvWeChatView.setOnClickListener(null);
    loginIvWeChatView = null;
    loginIvQqView.setOnClickListener(null);
    loginIvQqView = null;
    loginIvSinaView.setOnClickListener(null);
    loginIvSinaView = null;
  }
}
