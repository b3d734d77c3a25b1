/*
 * Declares the MVP roles for loading a tournament's seasons and its paged schedule. The Presenter
 * methods match the Model methods without the callback. The View has its own success method for
 * each request, but one onFail is shared by both requests.
 */
package com.valsato.cva.home.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface ScheduleScoreContract {
    interface View {

        void getScheduleSuccess(ResponseBean responseBean);

        void getSeasonsSuccess(ResponseBean response);

        void onFail(ResponseBean responseBean);
    }

    interface Model {
        void getSeasons(String tournamentsId, String seasonId, BaseCallBack callBack);
        void getSchedule(String tournamentsId, String seasonId, int page, BaseCallBack callBack);
    }

    // Presenter 作为 View 与 Model 沟通的桥梁，从 Model 层获取数据后返回给 View 层
    interface Presenter {
        void getSeasons(String tournamentsId, String seasonId);
        void getSchedule(String tournamentsId, String seasonId, int page);
    }
}
