/*
 * Search entry screen. Each non-empty edit asks the view model for matching keywords, and the list
 * it posts through getKeyEvent is shown in lvMatchSearch. The search button and the keyboard
 * search action open SearchCommodityResultActivity with the trimmed text and save it to
 * CacheSearchHistory. Tapping a suggestion or a history chip opens the result screen but saves
 * nothing. History chips are rebuilt from the cache at start, after clearing, and when the result
 * screen returns RESULT_OK for request code 0.
 */
package com.renvozo.android.kks.view.activity.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalderio.android.kklibrary.activity.BaseActivity;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivitySearchCommodityBinding;
import com.renvozo.android.kks.utils.CacheSearchHistory;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityModel;

/**
 * 搜索商品
 */
public class SearchCommodityActivity extends BaseActivity<ActivitySearchCommodityBinding, SearchCommodityModel> implements View.OnClickListener {
    /**
     * These three views are assigned only in initThisView and stay null until initData runs it.
     */
    private ListView lvMatchSearch;
    private AutoCompleteTextView autoSearch;
    private ZFlowLayout historyFl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setContentView(R.layout.activity_search_commodity);

    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void sendRequest() {

    }

    @Override
    protected void initData() {
        // The order matters. initThisView assigns autoSearch, historyFl and lvMatchSearch, which
        // the listeners and initHistory dereference.
        initThisView();
        initListener();
        initHistory();
    }

    private void initListener() {
        mViewDataBinding.autoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the suggestions without querying.
                if (s.length() > 0) {
                    //查询匹配列表
                    mViewModel.getSearchKey(s.toString());
                } else {
                    showMatchListView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end after every change, including the setText calls made
                // by suggestion and history taps.
                mViewDataBinding.autoSearch.setSelection(s.length());
            }
        });

        SearchCommodityActivity activity = this;
        // Tied to this activity's lifecycle, so updates arrive only while it is active. Each
        // non-empty list replaces the adapter and its click listener. A null or empty list hides
        // the view.
        mViewModel.getKeyEvent().observe(this, list -> {
            if (list != null && list.size() > 0) {
                activity.showMatchListView(true);
                activity.lvMatchSearch.setAdapter(
                        new ArrayAdapter<>(activity, R.layout.view_match_search_textview, list));
                activity.lvMatchSearch.setOnItemClickListener((parent, view, position, id) -> {
                    String item = (String) parent.getItemAtPosition(position);
                    activity.startSearchResult(item);
                    // setText fires onTextChanged, which queries the view model again with the
                    // chosen item.
                    activity.autoSearch.setText(item);
                });
            } else {
                activity.showMatchListView(false);
            }
        });

        //监听键盘搜索事件
        mViewDataBinding.autoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false in every case, so the editor's default handling of the action is
                // not suppressed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showMatchListView(false);
                    String key = autoSearch.getText().toString();
                    // Whitespace-only input is ignored. The list is already hidden and nothing is
                    // saved.
                    if (TextUtils.isEmpty(key.trim())) return false;
                    startSearchResult(key.trim());
                    CacheSearchHistory.getInstance().save(key.trim());
                }
                return false;
            }
        });
    }

    /**
     * Request code 0 is the one onActivityResult checks. SearchCommodityResultActivity reads
     * "key_commodity".
     */
    private void startSearchResult(String key) {
        Intent intent = new Intent(this, SearchCommodityResultActivity.class);
        intent.putExtra("key_commodity", key);
        startActivityForResult(intent, 0);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public SearchCommodityModel getViewModel() {
        return ViewModelProviders.of(this).get(SearchCommodityModel.class);
    }

    private void initThisView() {
        findViewById(R.id.tvSearch).setOnClickListener(this);
        findViewById(R.id.ivClear).setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivInputClear).setOnClickListener(this);
        autoSearch = (AutoCompleteTextView) findViewById(R.id.autoSearch);
        historyFl = (ZFlowLayout) findViewById(R.id.history_fl);
        lvMatchSearch = findViewById(R.id.lvMatchSearch);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                showMatchListView(false);
                String key = autoSearch.getText().toString();
                // Same rule as the keyboard action: blank input neither searches nor saves.
                if (TextUtils.isEmpty(key.trim())) return;
                startSearchResult(key.trim());
                CacheSearchHistory.getInstance().save(key.trim());
                break;
            case R.id.ivBack:
                showMatchListView(false);
                finish();
                break;
            case R.id.ivClear:
                // Clears the cache, then rebuilds so the chip area empties.
                CacheSearchHistory.getInstance().cleanHistory();
                initHistory();
                break;
            case R.id.ivInputClear:
                // Setting empty text already hides the list through onTextChanged. The explicit
                // call below also covers the case where the text was already empty and no change
                // fires.
                autoSearch.setText("");
                showMatchListView(false);
                break;
            default:
                break;
        }
    }

    /**
     * removeAllViews first, so repeated calls do not duplicate chips. The loop stops at the first
     * empty entry, so entries after it are not shown. All chips share one params object with
     * margins in pixels.
     */
    private void initHistory() {
        String[] list = CacheSearchHistory.getInstance().getHistoryList();
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT
                , ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(15, 36, 15, 10);
        historyFl.removeAllViews();
        for (int i = 0; i < list.length; i++) {
            if (TextUtils.isEmpty(list[i])) break;
            // Inflated with no parent; its layout params come from addView below.
            View view = getLayoutInflater().inflate(R.layout.adapter_search_keyword, null);
            TextView tvKeyWord = (TextView) view.findViewById(R.id.tv_content);
            tvKeyWord.setText(list[i]);
            tvKeyWord.setBackgroundResource(R.drawable.shape_round15_gray);
            historyFl.addView(view, params);
            // Copied to an effectively final local so the click lambda can capture the index.
            int finalI = i;
            SearchCommodityActivity activity = this;
            tvKeyWord.setOnClickListener(view2 -> {
                activity.startSearchResult(list[finalI]);
                activity.autoSearch.setText(list[finalI]);
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result screen sets RESULT_OK on both back paths and may have saved new keywords, so
        // the history chips are rebuilt.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            initHistory();
            showMatchListView(false);
        }
    }

    private void showMatchListView(boolean isVisible) {
        lvMatchSearch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
