/*
 * Plain View that can be inflated from XML or created in code through its two constructors, and
 * adds no behaviour.
 */
package com.valsato.cva.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
