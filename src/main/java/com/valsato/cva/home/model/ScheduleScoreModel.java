/*
 * Loads competition seasons and paged schedule data for a match or race and a sex value. Each
 * method describes its request through the shared builder, and the executor reports back to the
 * caller's callback. Both methods read their replies with the same response data type code.
 */
package com.valsato.cva.home.model;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.ScheduleScoreContract;
import com.valsato.cva.home.entity.ScheduleDataEntity;
import com.valsato.cva.home.entity.ScheduleSeasonEntity;

public class ScheduleScoreModel implements ScheduleScoreContract.Model {

    @Override
    public void getSeasons(String matchId,String sex, BaseCallBack baseCallBack) {
        HttpBean.Builder<ScheduleSeasonEntity> builder = new HttpBean.Builder<>();
        builder.setaClass(ScheduleSeasonEntity.class)
                .setUrl("http://apis.sports-portal.example/volleyball_cva_competition/player_findCompetitions.do")
                .setResDataType(255);
        // The matchId parameter is sent under the lowercase key matchid, while the schedule
        // request below uses the mixed-case key raceId.
        builder.addReqBody("matchid",matchId);
        builder.addReqBody("sex",sex);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void getSchedule(String raceId, String sex, int pageNum, BaseCallBack baseCallBack) {
        HttpBean.Builder<ScheduleDataEntity> builder = new HttpBean.Builder<>();
        builder.setaClass(ScheduleDataEntity.class)
                .setUrl("http://apis.sports-portal.example/volleyball_cva_competition/teamfight/findTeamfightByRaceidAndSex.do")
                .setResDataType(255);
        builder.addReqBody("raceId",raceId);
        builder.addReqBody("sex",sex);
        // Page size is fixed at ten, so each page holds at most ten entries, and the caller
        // chooses which page through pageNum.
        builder.addReqBody("pageNum", pageNum);
        builder.addReqBody("pageSize", 10);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

}
