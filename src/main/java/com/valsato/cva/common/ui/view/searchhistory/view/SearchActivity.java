/*
 * mHistory is the one list shared by the ListView's ArrayAdapter and the stored preference.
 * initData loads the stored JSON array into it, search and the clear button change it, and every
 * change goes through saveHistory. saveHistory writes the list back, refreshes the adapter and
 * shows or hides the history block. Tapping a history row copies the word into the box and
 * searches it again, which moves it to the top.
 */
package com.valsato.cva.common.ui.view.searchhistory.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 (opened by the home page's search box). Keeps the last 10 search words on the device,
 * newest first and without duplicates. The app has no search endpoint, so a search only records
 * the word.
 */
public class SearchActivity extends BaseEmptyActivity {

    /**
     * 搜索历史，JSON 数组
     */
    private static final String SEARCH_HISTORY = "searchHistory";
    private static final int MAX_HISTORY = 10;

    @BindView(R.id.toolbar)
    TopTitleBar mTitleBar;
    @BindView(R.id.search_et)
    EditText mEtSearch;
    @BindView(R.id.search_history_ll)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.search_history_lv)
    ListView mLvSearchHistory;

    private List<String> mHistory = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Toolbar.setTitle(int) passes the resolved string to TopTitleBar's
        // setTitle(CharSequence), so it appears in the centred title.
        mTitleBar.setTitle(R.string.search);
        mTitleBar.setIsShowBac(true);
        // The adapter works on mHistory itself, so list changes show after notifyDataSetChanged
        // without a new adapter.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mHistory);
        mLvSearchHistory.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        String history = (String) SharedPreferencesUtils.get(context, SEARCH_HISTORY, "");
        if (!TextUtils.isEmpty(history)) {
            // Appends to the empty list; a stored value that is not a JSON array of strings makes
            // parseArray throw.
            mHistory.addAll(JSON.parseArray(history, String.class));
        }
        // Called here for its display effect: it hides the history block when nothing was stored.
        saveHistory();
    }

    @Override
    protected void bindListener() {
        mLvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The word is read from the list, so it matches what the adapter showed at that
                // position.
                String word = mHistory.get(position);
                mEtSearch.setText(word);
                search(word);
            }
        });
    }

    @OnClick({R.id.search_tv, R.id.search_clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // The text is trimmed, so input made only of spaces counts as empty.
                search(mEtSearch.getText().toString().trim());
                break;
            case R.id.search_clear_tv:
                mHistory.clear();
                saveHistory();
                break;
        }
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort(context, "请输入搜索内容");
            return;
        }
        // Removing and then inserting at 0 keeps one copy and moves a repeated word to the top;
        // equality is by exact string.
        mHistory.remove(word);
        mHistory.add(0, word);
        // After an insert into a full list, 10 words plus 1 new word give 11, and removing index
        // 10 drops the oldest one.
        if (mHistory.size() > MAX_HISTORY) {
            mHistory.remove(MAX_HISTORY);
        }
        saveHistory();
        ToastUtils.showShort(context, "暂无相关内容");
    }

    /**
     * Stores the history and shows it; the history block is hidden while it is empty.
     */
    private void saveHistory() {
        // The whole list is written each time, and an empty list is stored as "[]" rather than
        // removed, which reads back as an empty list.
        SharedPreferencesUtils.put(context, SEARCH_HISTORY, JSON.toJSONString(mHistory));
        mAdapter.notifyDataSetChanged();
        mLlSearchHistory.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
