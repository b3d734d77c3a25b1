/*
 * Screen that only shows the activity_grade layout, with no data, listeners or state of its own.
 */
package com.valsato.cva.discover.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valsato.cva.R;

public class GradeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_grade);
    }

}
