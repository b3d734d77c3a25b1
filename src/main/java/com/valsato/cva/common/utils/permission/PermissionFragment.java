/*
 * Asks for runtime permissions for an activity or fragment and reports the outcome through a
 * PermissionCallback. newInstance stores the permission list in the arguments, and
 * requestPermission sets the callback and adds this fragment by tag without a container view. When
 * it attaches, onActivityCreated either opens the overlay settings screen or makes the runtime
 * request. A return from that screen re-issues the runtime request after a delay. Runtime results
 * are turned into rationale flags, and the first denial picks one of the three callback methods.
 */
package com.valsato.cva.common.utils.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class PermissionFragment extends Fragment {
    /**
     * One request code serves both the settings-screen launch and the runtime request, so both
     * results are matched against this value.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 510;

    private static final String PERMISSIONS = "permissions";

    /**
     * Set only by the requestPermission overloads that take a callback, which must run before any
     * result arrives.
     */
    private PermissionCallback mCallback;

    /**
     * The list must be non-null, since onActivityCreated and requestPermission() read it back from
     * the arguments without a check.
     */
    public static PermissionFragment newInstance(ArrayList<String> permissions) {

        PermissionFragment fragment = new PermissionFragment();

        Bundle args = new Bundle();

        args.putStringArrayList(PERMISSIONS, permissions);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, and with it mCallback, across configuration changes; a recreated
        // instance would start with a null callback.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<String> permissions = getArguments().getStringArrayList(PERMISSIONS);
        // When SYSTEM_ALERT_WINDOW is listed and not yet held, only the settings screen opens
        // here; the runtime request waits until onActivityResult.
        if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) && !PermissionUtils.isHasOverlaysPermission(getActivity())) {
            if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) && !PermissionUtils.isHasOverlaysPermission(getActivity()))
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse
                        ("package:" + getActivity().getPackageName())), PERMISSIONS_REQUEST_CODE);
        } else
            requestPermissions(permissions.toArray(new String[permissions
                    .size()]), PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Removes an earlier fragment under the same tag first, so one pending request is attached to
     * the activity. The commits are asynchronous, so onActivityCreated runs later.
     */
    public void requestPermission(AppCompatActivity activity,
                                  PermissionCallback callback) {

        mCallback = callback;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        Fragment oldFragment = fragmentManager.findFragmentByTag("permission");

        if (oldFragment != null) {
            fragmentManager.beginTransaction().remove(oldFragment).commit();
        }

        fragmentManager.beginTransaction().add(this, "permission").commit();
    }

    /**
     * Unlike the activity overload, an existing fragment under the "permission" tag is not removed
     * here.
     */
    public void requestPermission(Fragment fragment,
                                  PermissionCallback callback) {

        mCallback = callback;

        FragmentManager fragmentManager = fragment.getChildFragmentManager();

        fragmentManager.beginTransaction().add(this, "permission").commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST_CODE) {

            // Rationale flags are read right after the result, when a false flag for a denied
            // permission means the dialog will not be shown again.
            boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];

            for (int i = 0; i < permissions.length; i++) {

                shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }

            onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationale);
        }


    }

    /**
     * Example: permissions [A, B], results [GRANTED, DENIED], rationale [true, false] gives
     * doNotAsk. Empty arrays leave hasAllGranted true, so hasPermission is called.
     */
    private void onRequestPermissionsResult(String[] permissions, int[] grantResults,
                                            boolean[] shouldShowRequestPermissionRationale) {
        boolean hasAllGranted = true;

        boolean doNotAskAgain = false;

        // the first denied permission decides the result
        for (int i = 0; i < permissions.length; i++) {

            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                hasAllGranted = false;

                doNotAskAgain = !shouldShowRequestPermissionRationale[i];

                break;
            }
        }

        if (hasAllGranted) {
            mCallback.hasPermission();
        } else {
            if (doNotAskAgain) {
                mCallback.doNotAsk();
            } else {
                mCallback.noPermission();
            }
        }
    }

    /**
     * Makes the settings-screen return trigger the runtime request once per instance.
     */
    private boolean isBackCall = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isBackCall || requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        isBackCall = true;
        // Posted on the decor view with a 500 ms delay before the full list is requested again.
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPermission();
            }
        }, 500);

    }

    /**
     * Requests the whole stored list, SYSTEM_ALERT_WINDOW included, only when
     * PermissionUtils.isSDK23() is true; results arrive in onRequestPermissionsResult.
     */
    public void requestPermission() {
        if (PermissionUtils.isSDK23()) {
            ArrayList<String> permissions = getArguments().getStringArrayList(PERMISSIONS);
            requestPermissions(permissions.toArray(new String[permissions
                    .size()]), PERMISSIONS_REQUEST_CODE);
        }
    }

}
