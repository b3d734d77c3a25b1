/*
 * Provides wheel pickers for an Activity: a linked two-column province and city picker filled from
 * the local city database, a one- or two-column picker over lists the caller passes in, a
 * year-month-day date picker and a month-day-hour-minute time picker. Every picker reports back
 * through the single OnPickerText callback set with getPickerText. Confirm buttons call returnData
 * so the library fires the select listener, and cancel buttons send a fixed marker string with
 * null parts. The address picker loads its data on an AsyncTask and builds the picker only in
 * onPostExecute, so setOnDestory should be called when the Activity goes away.
 */
package com.valsato.cva.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.valsato.cva.R;
import com.valsato.cva.common.db.CityDao;
import com.valsato.cva.common.entity.CityEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class WheelChooseOldUtils {

    /**
     * Public and replaced by each show method, so it points at whichever options picker was built
     * last.
     */
    public OptionsPickerView pickerView;
    /**
     * Shared by both time pickers and replaced on each call, the same way as pickerView.
     */
    public TimePickerView pvCustomTime;
    private PopupWindow mPopupWindow;
    /**
     * Column data for the options pickers, where options2Item.get(i) is the second-column list for
     * first-column entry i.
     */
    private List<String> options1Item = new ArrayList<>();
    private List<List<String>> options2Item = new ArrayList<>();
    private List<List<List<String>>> options3Item = new ArrayList<>();
    private Activity mActivity;
    private String itemOne = "";
    private String itemTwo = "";
    /**
     * Kept only so setOnDestory can cancel a database load that is still running.
     */
    private AsyncTask mAsyncTask;

    public OnPickerText mpickerText;

    public WheelChooseOldUtils(Activity activity){
        mActivity = activity;
    }

    /**
     * cancel(true) may interrupt the background load, and AsyncTask then calls onCancelled instead
     * of onPostExecute, so no picker is built against a closed Activity.
     */
    public void setOnDestory(){
        if(mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
    }

    /**
     * Stores the callback rather than returning anything, and it must be set before the user
     * confirms or cancels, because every handler calls mpickerText without a null check.
     */
    public void getPickerText(OnPickerText pickerText) {
        mpickerText = pickerText;
    }

    /**
     * 自定义地址联动
     */
    public void showAddressPickerView() {
        //子线程操作大量数据
        options1Item = new ArrayList<>();
        options2Item = new ArrayList<>();
        // The lists are filled on a worker thread and read only in onPostExecute, which runs on
        // the main thread after doInBackground returns.
        mAsyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                CityDao cityDao = new CityDao(mActivity);
                final List<CityEntity> shenItems = cityDao.getAllShen();
                Iterator iterator = shenItems.iterator();
                while (iterator.hasNext()) {
                    CityEntity cityEntity = (CityEntity) iterator.next();
                    options1Item.add(cityEntity.getName());
                    if (isCancelled()) {
                        break;
                    }
                }

                // Index i of options2Item must line up with index i of options1Item, because the
                // select listener looks up a city as options2Item.get(province).get(city).
                for (int i = 0; i < shenItems.size(); i++) {
                    List<String> cityList = new ArrayList<>();
                    List<CityEntity> shiItems = cityDao.getAllShi(shenItems.get(i).getId());
                    for (int j = 0; j < shiItems.size(); j++) {
                        List<String> strings = new ArrayList<>();
                        cityList.add(shiItems.get(j).getName());
                        // This break leaves only the inner loop, and the check after
                        // options2Item.add ends the outer one, so a cancelled load stops with at
                        // most one more city list added.
                        if (isCancelled()) {
                            break;
                        }
                    }
                    options2Item.add(cityList);
                    if (isCancelled()) {
                        break;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                //设置二级联动效果
                pickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Joins the two names with a space, for example province index 2 and city
                        // index 0 give "name2 city0" style text, while the two parts are also
                        // passed separately.
                        String pickerViewText = options1Item.get(options1)
                                + " "
                                + options2Item.get(options1).get(option2);

                        mpickerText.setText(pickerViewText
                                , options1Item.get(options1)
                                , options2Item.get(options1).get(option2)
                                , null);
                    }
                })
                        .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                        .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                        .setContentTextSize(18)
                        .setOutSideCancelable(true)
                        .setLayoutRes(R.layout.address_picker_view, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tv_add_commit = v.findViewById(R.id.tv_address_view_commit);
                                TextView tv_add_cancle = v.findViewById(R.id.tv_address_view_cancel);
                                tv_add_commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData makes the library call onOptionsSelect with
                                        // the current wheel positions, and dismiss then closes the
                                        // panel.
                                        pickerView.returnData();
                                        pickerView.dismiss();
                                    }
                                });
                                tv_add_cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The literal "cancel" with three null parts is how a
                                        // listener tells a cancel apart from a real selection.
                                        mpickerText.setText("cancel"
                                                , null
                                                , null
                                                , null);
                                        pickerView.dismiss();
                                    }
                                });
                            }
                        })
                        .build();
                // With two lists the second wheel is linked, showing options2Item.get(n) for the
                // selected first-column entry n.
                pickerView.setPicker(options1Item, options2Item);//二级选择器
                pickerView.show();
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }
        };
        mAsyncTask.execute();
    }

    /**
     * data3 is never read, so this picker has at most two columns.
     */
    public void showWheelAbout(List<String> data1, List<String> data2, List<String> data3){
        pickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An empty options2Item means a single-column picker, so second is null and the
                // text is just the first entry, for example "A"; with two columns it is "A,B".
                String second = options2Item.isEmpty() ? null : options2Item.get(options1).get(option2);
                String pickerViewText = options1Item.get(options1)
                        + (second == null ? "" : "," + second);
                mpickerText.setText(pickerViewText
                        , options1Item.get(options1)
                        , second
                        , null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.black))
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .setLayoutRes(R.layout.address_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_add_commit = v.findViewById(R.id.tv_address_view_commit);
                        TextView tv_add_cancle = v.findViewById(R.id.tv_address_view_cancel);
                        tv_add_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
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
                .build();
        // The caller's list is held by reference, so later changes to data1 show up in the select
        // listener.
        options1Item = data1;
        options2Item = new ArrayList<>();
        // Each first-column entry gets the same data2 list, so the second wheel shows identical
        // choices whatever is selected first.
        if(data1 != null && data2 != null){
            for(int i = 0; i< data1.size(); i++){
                options2Item.add(data2);
            }
            pickerView.setPicker(data1, options2Item);
        }else if(data1 != null){
            // With data1 null no data is set and the picker is shown without any entries.
            pickerView.setPicker(options1Item);
        }
        pickerView.show();
    }

    /**
     * 时间选择
     */
    public void showDatePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 makes the range run from 1 February 1980 to 1
        // February 2027.
        startDate.set(1980, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 1, 1);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The yyyy-MM-dd pattern gives text such as "2021-03-05", sent as str with null
                // parts.
                String dateStr = DateUtils.dateToString(date, "yyyy-MM-dd");
                mpickerText.setText(dateStr
                        , null
                        , null
                        , null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setDate(selectedDate)
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.time_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_commit = v.findViewById(R.id.tv_timepicker_commit);
                        TextView tv_cancle = v.findViewById(R.id.tv_timepicker_cancle);
                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mpickerText.setText("cancel"
                                        , null
                                        , null
                                        , null);
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        pvCustomTime.show();
    }


    public void showDateTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the range starts on 1 January of the current year at 01:01 and
        // ends on 1 January 2027 at 01:01.
        startDate.set(startDate.get(Calendar.YEAR), 0, 1,1,1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 0, 1,1,1);

        //时间选择器
        pvCustomTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = null;
                try {
                    // If longToString throws, dateStr stays null and the listener receives null as
                    // str.
                    dateStr = DateUtils.longToString(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mpickerText.setText(dateStr
                        , null
                        , null
                        , null);
            }
        })
                .setDividerColor(mActivity.getResources().getColor(R.color.color_an))
                .setDate(selectedDate)
                .gravity(Gravity.CENTER)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(1.2f)
                .setLayoutRes(R.layout.time_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_commit = v.findViewById(R.id.tv_timepicker_commit);
                        TextView tv_cancle = v.findViewById(R.id.tv_timepicker_cancle);
                        tv_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This cancel sends an empty string instead of "cancel", so a
                                // listener for this picker must check for "".
                                mpickerText.setText(""
                                        , null
                                        , null
                                        , null);
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(TimePickerView.Type.MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        pvCustomTime.show();
    }

    /**
     * 获取字符串宽度
     * @param text
     * @return
     */
    private int getTextViewWidth(String text) {
        TextView tv = new TextView(mActivity);
        tv.setTextSize(18f);
        tv.setText(text);
        int w = tv.getMeasuredWidth();
        return w;
    }

    /**
     * str carries the display text or the cancel marker, and data1 to data3 carry the separate
     * column values or null.
     */
    public interface OnPickerText{
        void setText(String str, String data1, String data2, String data3);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Changing the LayoutParams object alone does not affect the window; setAttributes applies
        // the new alpha to the whole Activity window.
        mActivity.getWindow().setAttributes(lp);
    }

}
