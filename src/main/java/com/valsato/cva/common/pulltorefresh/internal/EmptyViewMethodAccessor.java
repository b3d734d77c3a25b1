/*
 * Interface with two methods, each taking a View to use as an empty view.
 */
package com.valsato.cva.common.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	public abstract void setEmptyView(View emptyView);

	public abstract void setEmptyViewInternal(View emptyView);

}
