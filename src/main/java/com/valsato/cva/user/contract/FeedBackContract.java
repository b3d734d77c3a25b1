/*
 * Declares feedback model, view and presenter roles that add nothing to the BaseContract types
 * they extend.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.mvp.contract.BaseContract;

public interface FeedBackContract {
    interface Model extends BaseContract.BaseModel {

    }
    
    interface View extends BaseContract.BaseView{
        
    }
    
    interface Presenter extends BaseContract.BasePresenter{
        
    }
}
