/*
 * Three roles for the competition request: the model runs it with a callback, the presenter starts
 * it, and the view receives the success or error response.
 */
package com.valsato.cva.competition.mvp;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface CompetitionContract {

    interface View{
        void onCompetitionSuccess(ResponseBean responseBean);
        void onCompetitionError(ResponseBean responseBean);
    }

    interface Presenter{
        void onCompetition();
    }

    interface Model{
        void onCompetition(BaseCallBack baseCallBack);
    }
}
