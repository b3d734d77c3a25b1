/*
 * Connects an IvCodeDialog to the views of its layout: the second constructor looks up eight views
 * under the given root, stores them in the dialog's fields and wires four clicks to the dialog's
 * methods. The cancel and ok buttons call onCancelDialogClicked and onOkDialogClicked, while both
 * the code image and the code hint call changeCode. Each clickable view is also kept in a field of
 * its own, so unbind can take its listener off again. unbind empties the dialog's fields and these
 * references.
 */
package com.valsato.cva.common.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class IvCodeDialog_ViewBinding implements Unbinder {
  private IvCodeDialog target;

  private View cancelDialogView;

  private View okDialogView;

  private View ivCodeView;

  private View tvCodeHintView;

  @UiThread
  public IvCodeDialog_ViewBinding(IvCodeDialog target) {
    // ButterKnife.bind(dialog) uses the window's decor view, so setContentView(R.layout.dialog_code)
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IvCodeDialog_ViewBinding(final IvCodeDialog target, View source) {
    this.target = target;

    View view;
    // Every view here is required, so any id missing from the layout throws at bind time.
    target.viewlin = Utils.findRequiredView(source, R.id.viewlin, "field 'viewlin'");
    view = Utils.findRequiredView(source, R.id.cancel_dialog, "field 'cancelDialog' and method 'onCancelDialogClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.cancelDialog = Utils.castView(view, R.id.cancel_dialog, "field 'cancelDialog'", Button.class);
    // Kept so unbind can remove this listener after the dialog's own field has been nulled.
    cancelDialogView = view;
    // DebouncingOnClickListener ignores further clicks until the first click's re-enable has run
    // on the main thread, so a fast double tap reaches the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelDialogClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_dialog, "field 'okDialog' and method 'onOkDialogClicked'");
    target.okDialog = Utils.castView(view, R.id.ok_dialog, "field 'okDialog'", Button.class);
    okDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkDialogClicked();
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // The image and the hint text both fetch a new code, so each gets its own listener.
    view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'changeCode'");
    target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCode();
      }
    });
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_codeTitle, "field 'tvCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_codeHint, "field 'tvCodeHint' and method 'changeCode'");
    target.tvCodeHint = Utils.castView(view, R.id.tv_codeHint, "field 'tvCodeHint'", TextView.class);
    tvCodeHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IvCodeDialog target = this.target;
    // A second call throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, touching any of these dialog fields gives a NullPointerException.
    target.viewlin = null;
    target.cancelDialog = null;
    target.okDialog = null;
    target.llButton = null;
    target.edtCode = null;
    target.ivCode = null;
    target.tvCodeTitle = null;
    target.tvCodeHint = null;

    // Listeners are removed through the kept views, because the dialog's fields were nulled above.
    cancelDialogView.setOnClickListener(null);
    cancelDialogView = null;
    okDialogView.setOnClickListener(null);
    okDialogView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvCodeHintView.setOnClickListener(null);
    tvCodeHintView = null;
  }
}
