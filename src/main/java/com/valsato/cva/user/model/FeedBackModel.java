/*
 * Adds nothing of its own: it inherits BaseModel and implements the contract's Model with no
 * members.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.user.contract.FeedBackContract;

public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
}
