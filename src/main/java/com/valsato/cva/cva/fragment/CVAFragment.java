/*
 * Builds the CVA menu screen: a title bar titled "CVA" and six rows, each of which opens another
 * activity when tapped. CVAFragment_ViewBinding fills the annotated view fields from the inflated
 * layout and sends every click to onViewClicked, which chooses the activity by view id. The two
 * video rows open the same CVAVideoActivity and differ only in the int "type" extra they pass. The
 * BaseFragment hooks supply the layout and set up the title bar; initData and bindListener do
 * nothing here.
 */
package com.valsato.cva.cva.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.cva.activity.CVAPhotoActivity;
import com.valsato.cva.cva.activity.CVAVideoActivity;
import com.valsato.cva.cva.activity.CompanyActivity;
import com.valsato.cva.cva.activity.IntroduceActivityH5;
import com.valsato.cva.cva.activity.ShopActivityH5;

public class CVAFragment extends BaseFragment {


    Unbinder unbinder;
    /**
     * These fields are set by the CVAFragment_ViewBinding constructor from views found by id, and
     * its unbind sets them back to null, so they can only be used while the binding is live.
     */
    @BindView(R.id.titleBar)
    TopTitleBar NewsTitleBar;
    @BindView(R.id.ln_introduce)
    RelativeLayout NewsLnIntroduce;
    @BindView(R.id.ln_company)
    RelativeLayout NewsLnCompany;
    @BindView(R.id.ln_shop)
    RelativeLayout NewsLnShop;
    @BindView(R.id.ln_video)
    RelativeLayout lnVideo;
    @BindView(R.id.ln_match_video)
    RelativeLayout lnMatchVideo;
    @BindView(R.id.ln_photo)
    RelativeLayout lnPhoto;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached here; the returned view is
        // what the base class receives as the fragment's content.
        return inflater.inflate(R.layout.fragment_cva, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        // This needs NewsTitleBar to be bound already; if it is still null, this line throws
        // NullPointerException.
        NewsTitleBar.setTitle("CVA");
        NewsTitleBar.setIsShowBac(false);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves all seven ids; each id here must also be wired in
     * CVAFragment_ViewBinding, or taps on that view never reach this method.
     */
    @OnClick({R.id.ln_introduce, R.id.titleBar, R.id.ln_company, R.id.ln_shop, R.id.ln_video, R.id.ln_match_video, R.id.ln_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleBar:
                // the title bar has no click action
                break;
            case R.id.ln_introduce:
                // The plain rows start their activity with no extras.
                IntentUtils.sysStartActivity(context, IntroduceActivityH5.class);
                break;
            case R.id.ln_company:
                IntentUtils.sysStartActivity(context, CompanyActivity.class);
                break;
            case R.id.ln_shop:
                IntentUtils.sysStartActivity(context, ShopActivityH5.class);
                break;
            case R.id.ln_video:
                // The video row passes type 2 and the match-video row below passes 3, so this
                // extra is the only thing that tells CVAVideoActivity which of the two rows was
                // tapped.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                IntentUtils.sysStartActivity(context, CVAVideoActivity.class, bundle);
                break;
            case R.id.ln_match_video:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 3);
                IntentUtils.sysStartActivity(context, CVAVideoActivity.class, bundle1);
                break;
            case R.id.ln_photo:
                IntentUtils.sysStartActivity(context, CVAPhotoActivity.class);
                break;
        }
    }


}
