/*
 * Groups empty model, view and presenter interfaces for the notice details screen, each only
 * extending the shared base contract.
 */
package com.valsato.cva.announcement.contract;

import com.valsato.cva.common.mvp.contract.BaseContract;

public interface NoticeDetailsContract {
  interface Model extends BaseContract.BaseModel {}

  interface View extends BaseContract.BaseView {}

  interface Presenter extends BaseContract.BasePresenter {}
}
