/*
 * Declares the model for the others-list contract, with no requests or members of its own.
 */
package com.valsato.cva.home.model;

import com.valsato.cva.home.contract.HomeOthersListContract;

public class HomeOthersListModel implements HomeOthersListContract.Model {
}
