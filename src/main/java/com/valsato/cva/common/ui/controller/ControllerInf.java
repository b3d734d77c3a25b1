/*
 * Declares four lifecycle callbacks that a controller receives from whatever hosts it.
 */
package com.valsato.cva.common.ui.controller;

public interface ControllerInf {
    void onResume();

    void onPause();

    void onStop();

    void onDestory();
}
