/*
 * Declares the presenter for the others-list contract, adding no state or behaviour.
 */
package com.valsato.cva.home.presenter;

import com.valsato.cva.home.contract.HomeOthersListContract;

public class HomeOthersListPresenter implements HomeOthersListContract.Presenter {
}
