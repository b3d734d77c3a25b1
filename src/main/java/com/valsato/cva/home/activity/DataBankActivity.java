/*
 * Shows a data-bank menu of four rows and opens NewsListActivity for whichever row is tapped. The
 * typeId read from the starting intent is passed through unchanged, while each row adds its own
 * item number and title; the tap handler is attached to the four rows by
 * DataBankActivity_ViewBinding.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;

public class DataBankActivity extends BaseEmptyActivity {
    @BindView(R.id.titleBar)
    TopTitleBar mTitleBar;
    @BindView(R.id.ll_dataBank_historicalData)
    LinearLayout mLlDataBankHistoricalData;
    @BindView(R.id.ll_dataBank_researchTraining)
    LinearLayout mLlDataBankResearchTraining;
    @BindView(R.id.ll_dataBank_ruleAndJudge)
    LinearLayout mLlDataBankRuleAndJudge;
    @BindView(R.id.ll_dataBank_teachingAndTraining)
    LinearLayout mLlDataBankTeachingAndTraining;

    /**
     * Category passed on to the news list; it is 0 when the starting intent carries no "typeId".
     */
    private int typeId;
    private int itemId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_bank;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("资料库");
        mTitleBar.setIsShowBac(true);
        typeId = getIntent().getIntExtra("typeId", 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }

    @OnClick({R.id.ll_dataBank_historicalData, R.id.ll_dataBank_researchTraining,
            R.id.ll_dataBank_ruleAndJudge, R.id.ll_dataBank_teachingAndTraining})
    public void onViewClicked(View view) {
        // The intent is started only inside a matching case, so a view id outside the four listed
        // is ignored. Item numbers are fixed per row: historical data 1, rule and judging 2,
        // teaching and training 3, research training 4. For example, with typeId 5 a tap on the
        // research row sends typeId 5, itemId 4 and that row's title.
        Intent intent = new Intent(context, NewsListActivity.class);
        switch (view.getId()) {
            case R.id.ll_dataBank_historicalData:
                intent.putExtra("typeId", typeId);
                intent.putExtra("itemId", 1);
                intent.putExtra("title", "历史资料");
                startActivity(intent);
                break;
            case R.id.ll_dataBank_researchTraining:
                intent.putExtra("typeId", typeId);
                intent.putExtra("itemId", 4);
                intent.putExtra("title", "科研培训");
                startActivity(intent);
                break;
            case R.id.ll_dataBank_ruleAndJudge:
                intent.putExtra("typeId", typeId);
                intent.putExtra("itemId", 2);
                intent.putExtra("title", "规则与裁判");
                startActivity(intent);
                break;
            case R.id.ll_dataBank_teachingAndTraining:
                intent.putExtra("typeId", typeId);
                intent.putExtra("itemId", 3);
                intent.putExtra("title", "教学与训练");
                startActivity(intent);
                break;
        }
    }
}
