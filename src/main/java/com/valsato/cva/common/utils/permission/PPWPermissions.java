/*
 * Collects permission names on a short-lived builder tied to one activity, then hands the whole
 * list and the callback to a new PermissionFragment in a single call. Each with() starts an empty
 * list.
 */
package com.valsato.cva.common.utils.permission;

import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Asks for runtime permissions: with(activity).permissions(...).request(callback). The answer
 * comes through PermissionFragment.
 */
public class PPWPermissions {

    private AppCompatActivity mActivity;
    private ArrayList<String> mPermissions = new ArrayList<>();

    private PPWPermissions(AppCompatActivity activity) {
        mActivity = activity;
    }

    public static PPWPermissions with(AppCompatActivity activity) {
        return new PPWPermissions(activity);
    }

    public PPWPermissions permissions(String... permissions) {
        // Appends, so repeated calls add up in order and a repeated name is kept twice.
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(PermissionCallback callback) {
        PermissionFragment.newInstance(mPermissions).requestPermission(mActivity, callback);
    }
}
