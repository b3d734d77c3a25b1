/*
 * Lets the user type feedback of at most 200 characters and send it to a server with their uid.
 * Tapping the submit text view calls postData, which checks for non-blank input and a network
 * connection, shows a progress dialog and posts through the presenter made in initData; initData
 * must therefore have run before the first tap. Both presenter callbacks, success and failure,
 * hide the dialog, toast the server's message and close the screen.
 */
package com.valsato.cva.discover.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.FeedBackContract;
import com.valsato.cva.user.model.FeedBackModel;
import com.valsato.cva.user.presenter.FeedBackPresenter;

import java.util.HashMap;
import java.util.Map;

public class UserFeedbackActivity extends BaseEmptyActivity implements FeedBackContract.View {

    FeedBackPresenter feedBackPresenter;
    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    @BindView(R.id.sport_dismiss_team_edt)
    EditText sportDismissTeamEdt;
    @BindView(R.id.sport_dismiss_team_tv)
    TextView sportDismissTeamTv;

    @Override
    protected void initView() {
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.user_feedback);
        sportDismissTeamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                postData();
            }
        });
    }

    private void postData() {
        //文本为空
        if (TextUtils.isEmpty(sportDismissTeamEdt.getText().toString().trim())) {
            ToastUtils.showShort(context, "输入不能为空");
            return;
        }
        //没有网络
        if (!NetStatusUtils.isConnected(context)){
            ToastUtils.showShort(context, "网络错误，请检查网络连接");
            return;
        }
        // The dialog opens only after both checks pass, so neither early return leaves it showing.
        LodDialogClass.showCustomCircleProgressDialog(context);
        //有网络 有数据 post数据
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserPropertyUtils.getUid(context));
        params.put("content", sportDismissTeamEdt.getText().toString());
        // Posts the uid and content fields and tags the request with the number 207; the outcome
        // arrives in onPostDataSuccess or onFailure.
        feedBackPresenter.postDataToServer("http://api.example/volleyball_cva/login/userFeedback.do",params, null,207);
    }

    @Override
    protected void initData() {
      feedBackPresenter=new FeedBackPresenter(new FeedBackModel(),this);
    }
    @Override
    protected void bindListener() {
        sportDismissTeamEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over 200 characters, for example a paste that makes it 230, is cut to its
                // first 200 and the cursor moves to the end. The setText call fires this listener
                // again with exactly 200 characters, which fails the check, so it runs only one
                // extra round.
                if (s.length() > 200) {
                    sportDismissTeamEdt.setText(s.toString().substring(0, 200));
                    sportDismissTeamEdt.setSelection(200);
                    Toast.makeText(UserFeedbackActivity.this, "输入字数已达上限", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean bean) {

    }

    @Override
    public void onPostDataSuccess(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context,bean.getMsg());
        finish();
    }

    @Override
    public void onFailure(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context,bean.getMsg());
        // Like success, failure closes the screen, so the typed text is not kept for another try.
        finish();

    }
}
