/*
 * Shows the user's stored phone number under a titled toolbar with a back control, and opens
 * ChangePhoneActivity when the button is tapped. The layout id and the initView, initData and
 * bindListener hooks are overrides of BaseEmptyActivity, and the number is loaded in onResume
 * rather than during setup.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.UserPropertyUtils;

public class BindPhoneActivity extends BaseEmptyActivity {


    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.bindPhone_tv_number)
    TextView bindPhoneTvNumber;
    @BindView(R.id.bingPhone_btn_go)
    Button bingPhoneBtnGo;

    @Override
    protected void initView() {
        toolbar.setTitle("绑定手机号");
        toolbar.setIsShowBac(true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the number here instead of in initData means that after ChangePhoneActivity
        // finishes, a newly saved number appears without recreating this screen.
        String phone = UserPropertyUtils.getPhone(this);
        bindPhoneTvNumber.setText(phone);
    }

    @Override
    protected void bindListener() {
        bingPhoneBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.sysStartActivity(context, ChangePhoneActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }


}
