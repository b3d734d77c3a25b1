/*
 * Binds all nineteen annotated view fields of DiscoverActivity and attaches click handling to its
 * six row layouts. The constructor looks up each view in the source layout and stores it on the
 * activity. Each clickable row is also kept in a private field of this class. unbind later uses
 * those fields to clear the activity's view fields and detach the listeners, and a second unbind
 * call throws.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class DiscoverActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private DiscoverActivity target;

  /**
   * This and the five fields below hold the clickable rows as plain Views, so unbind can remove
   * their listeners without knowing the row type.
   */
  private View discoverUploadAreaRlClick;

  private View discoverUniteNetRlClick;

  private View discoverPartnerRlClick;

  private View discoverAccoutModifyRlClick;

  private View discoverSettingRlClick;

  private View discoverClubRlClick;

  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // Uses the window's decor view, so every view in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    target.discoverUploadAreaIv = Utils.findRequiredViewAsType(source, R.id.discover_upload_area_iv, "field 'discoverUploadAreaIv'", ImageView.class);
    target.discoverUploadAreaTv = Utils.findRequiredViewAsType(source, R.id.discover_upload_area_tv, "field 'discoverUploadAreaTv'", TextView.class);
    // The row is fetched first as a plain View and only then cast. The error text names both the
    // field and the onClick method, so a missing view reports what depends on it.
    view = Utils.findRequiredView(source, R.id.discover_upload_area_rl, "field 'discoverUploadAreaRl' and method 'onClick'");
    target.discoverUploadAreaRl = Utils.castView(view, R.id.discover_upload_area_rl, "field 'discoverUploadAreaRl'", RelativeLayout.class);
    discoverUploadAreaRlClick = view;
    // DebouncingOnClickListener runs doClick for the first of several rapid taps and ignores the
    // rest, so one quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so each view keeps a reference to the activity
        // until unbind removes the listener.
        target.onClick(v);
      }
    });
    target.discoverUniteNetIv = Utils.findRequiredViewAsType(source, R.id.discover_unite_net_iv, "field 'discoverUniteNetIv'", ImageView.class);
    target.discoverUniteNetTv = Utils.findRequiredViewAsType(source, R.id.discover_unite_net_tv, "field 'discoverUniteNetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discover_unite_net_rl, "field 'discoverUniteNetRl' and method 'onClick'");
    target.discoverUniteNetRl = Utils.castView(view, R.id.discover_unite_net_rl, "field 'discoverUniteNetRl'", RelativeLayout.class);
    discoverUniteNetRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.discoverPartnerIv = Utils.findRequiredViewAsType(source, R.id.discover_partner_iv, "field 'discoverPartnerIv'", ImageView.class);
    target.discoverPartnerTv = Utils.findRequiredViewAsType(source, R.id.discover_partner_tv, "field 'discoverPartnerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discover_partner_rl, "field 'discoverPartnerRl' and method 'onClick'");
    target.discoverPartnerRl = Utils.castView(view, R.id.discover_partner_rl, "field 'discoverPartnerRl'", RelativeLayout.class);
    discoverPartnerRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.discoverAccoutModifyIv = Utils.findRequiredViewAsType(source, R.id.discover_accout_modify_iv, "field 'discoverAccoutModifyIv'", ImageView.class);
    target.discoverAccoutModifyTv = Utils.findRequiredViewAsType(source, R.id.discover_accout_modify_tv, "field 'discoverAccoutModifyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discover_accout_modify_rl, "field 'discoverAccoutModifyRl' and method 'onClick'");
    target.discoverAccoutModifyRl = Utils.castView(view, R.id.discover_accout_modify_rl, "field 'discoverAccoutModifyRl'", RelativeLayout.class);
    discoverAccoutModifyRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.discoverSettingIv = Utils.findRequiredViewAsType(source, R.id.discover_setting_iv, "field 'discoverSettingIv'", ImageView.class);
    target.discoverSettingTv = Utils.findRequiredViewAsType(source, R.id.discover_setting_tv, "field 'discoverSettingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discover_setting_rl, "field 'discoverSettingRl' and method 'onClick'");
    target.discoverSettingRl = Utils.castView(view, R.id.discover_setting_rl, "field 'discoverSettingRl'", RelativeLayout.class);
    discoverSettingRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title bar is bound in the middle of the rows. The order does not matter, because each
    // lookup is independent.
    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    target.discoverClubIv = Utils.findRequiredViewAsType(source, R.id.discover_club_iv, "field 'discoverClubIv'", ImageView.class);
    target.discoverClubTv = Utils.findRequiredViewAsType(source, R.id.discover_club_tv, "field 'discoverClubTv'", TextView.class);
    // The club row follows the same pattern as the other five: look up, cast, store for unbind,
    // then attach a debounced listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.discover_club_rl, "field 'discoverClubRl' and method 'onClick'");
    target.discoverClubRl = Utils.castView(view, R.id.discover_club_rl, "field 'discoverClubRl'", RelativeLayout.class);
    discoverClubRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and the field is cleared first, so a failure
    // further down still leaves this binding marked as unbound.
    DiscoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbind. Any later use of
    // these fields by the activity will see null.
    target.discoverUploadAreaIv = null;
    target.discoverUploadAreaTv = null;
    target.discoverUploadAreaRl = null;
    target.discoverUniteNetIv = null;
    target.discoverUniteNetTv = null;
    target.discoverUniteNetRl = null;
    target.discoverPartnerIv = null;
    target.discoverPartnerTv = null;
    target.discoverPartnerRl = null;
    target.discoverAccoutModifyIv = null;
    target.discoverAccoutModifyTv = null;
    target.discoverAccoutModifyRl = null;
    target.discoverSettingIv = null;
    target.discoverSettingTv = null;
    target.discoverSettingRl = null;
    target.topTitleBar = null;
    target.discoverClubIv = null;
    target.discoverClubTv = null;
    target.discoverClubRl = null;

    // Removing each listener breaks the view-to-activity reference that the anonymous listener
    // holds. The stored view is then dropped as well.
    discoverUploadAreaRlClick.setOnClickListener(null);
    discoverUploadAreaRlClick = null;
    discoverUniteNetRlClick.setOnClickListener(null);
    discoverUniteNetRlClick = null;
    discoverPartnerRlClick.setOnClickListener(null);
    discoverPartnerRlClick = null;
    discoverAccoutModifyRlClick.setOnClickListener(null);
    discoverAccoutModifyRlClick = null;
    discoverSettingRlClick.setOnClickListener(null);
    discoverSettingRlClick = null;
    discoverClubRlClick.setOnClickListener(null);
    discoverClubRlClick = null;
  }
}
