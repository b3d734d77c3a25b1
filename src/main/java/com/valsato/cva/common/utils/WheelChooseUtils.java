/*
 * Builds a single-column season picker from ScheduleSeasonEntity items and reports the chosen
 * season through OnPickerText. setSeasons must run first to build and fill the picker, and
 * showSeasons then shows it, doing nothing if no picker exists yet. Confirm delivers the selection
 * through returnData without closing the panel, while cancel sends "cancel" with null parts and
 * dismisses it.
 */
package com.valsato.cva.common.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.valsato.cva.R;
import com.valsato.cva.home.entity.ScheduleSeasonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择器
 */
public class WheelChooseUtils {

    private List<String> options1Item = new ArrayList<>();
    private List<List<String>> options2Item = new ArrayList<>();
    private List<List<List<String>>> options3Item = new ArrayList<>();
    private AsyncTask mAsyncTask;

    public OptionsPickerView pickerView;
    public OnPickerText mpickerText;
    private Activity mActivity;

    public WheelChooseUtils(Activity activity){
        mActivity = activity;
    }

    public void setOnDestory(){
        if(mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
    }

    public void getPickerText(OnPickerText pickerText) {
        mpickerText = pickerText;
    }

    /**
     * Each call builds a new picker, replacing the previous one, so the latest season list is what
     * showSeasons displays.
     */
    public void setSeasons(List<ScheduleSeasonEntity> seasonEntities){
        List<String> seasons = new ArrayList<>();
        for(int i=0; i<seasonEntities.size(); i++){
            // The wheel shows each entity's competition time, in the order of seasonEntities.
            seasons.add(seasonEntities.get(i).getCompetitiontime());
        }
        pickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // data1 is the chosen index as text, so picking the third season sends its
                // competition time and "2".
                mpickerText.setText(seasons.get(options1)
                        , ""+options1
                        , null
                        , null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.seasons_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_add_commit = v.findViewById(R.id.tv_address_view_commit);
                        TextView tv_add_cancle = v.findViewById(R.id.tv_address_view_cancel);
                        tv_add_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only returnData is called here, so the panel stays open after a
                                // confirm.
                                pickerView.returnData();
                            }
                        });
                        tv_add_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mpickerText.setText("cancel"
                                        , null
                                        , null
                                        , null);
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();
        // A single list makes a one-column picker, and the select listener indexes that same
        // seasons list.
        pickerView.setPicker(seasons);//单级选择器
    }

    public void showSeasons(){
        // Before setSeasons has run, pickerView is null and this call does nothing.
        if(pickerView != null) {
            pickerView.show();
        }
    }
    public interface OnPickerText{
        void setText(String str, String data1, String data2, String data3);
    }


    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // The alpha is applied to the whole Activity window, and it takes effect only through
        // setAttributes.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

}
