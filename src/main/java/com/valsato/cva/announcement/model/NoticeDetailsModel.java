package com.valsato.cva.announcement.model;

import com.valsato.cva.announcement.contract.NoticeDetailsContract;
import com.valsato.cva.common.mvp.model.BaseModel;

/**
 * All behaviour comes from BaseModel.
 */
public class NoticeDetailsModel extends BaseModel implements NoticeDetailsContract.Model {
}
