/*
 * Implements the news list presenter contract; getNewsList takes a type id and returns at once.
 */
package com.valsato.cva.home.presenter;

import com.valsato.cva.home.contract.NewsListContract;

public class NewsListPresenter implements NewsListContract.Presenter {

    @Override
    public void getNewsList(int typeId) {

    }
}
