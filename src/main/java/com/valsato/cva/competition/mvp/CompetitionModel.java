/*
 * Builds the competition request through the HTTP builder and hands it to the shared executor.
 * Nothing is returned, so the outcome reaches the caller only through the callback passed in.
 */
package com.valsato.cva.competition.mvp;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.entity.VerifyCodeEntity;

public class CompetitionModel implements CompetitionContract.Model {

    @Override
    public void onCompetition(BaseCallBack baseCallBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("http://apis.sports-data.example/volleyball_cva/total/getTotalRequestUrlNew.do")
                .setResDataType(207)
                .setaClass(VerifyCodeEntity.class);

        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
