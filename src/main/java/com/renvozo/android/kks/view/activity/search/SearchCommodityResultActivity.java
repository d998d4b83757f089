/*
 * Lists products for the keyword passed as "key_commodity", with paging from KKFrameLRvActivity at
 * 10 items per page. The header inflated in initTitleView holds the editable keyword, the search,
 * back and clear buttons, and three sort tabs. A new search reruns mViewModel.executeFrame and
 * saves the keyword. The sales, shelves and price tabs call the matching view-model methods and
 * keep the tab highlight and arrow icons in step. initThisData dereferences inflate and
 * keyCommodity, so initTitleView and initData must have run before it.
 */
package com.renvozo.android.kks.view.activity.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivitySearchCommodityResultBinding;
import com.renvozo.android.kks.utils.CacheSearchHistory;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.aframe.KKFrameLRvActivity;
import com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel;

/**
 * 搜索商品列表
 */
public class SearchCommodityResultActivity extends KKFrameLRvActivity<ActivitySearchCommodityResultBinding, SearchCommodityResultModel> implements View.OnClickListener {
    private View inflate;
    private AutoCompleteTextView keyWord;
    private String keyCommodity;
    private TextView tvSalesPrefer;
    private RelativeLayout rlPriceOrder;
    private ImageView ivPriceOrder;
    /**
     * Price tab direction. It flips on each price tap and is reset to false by any other tab or a
     * new search.
     */
    private boolean mOrderUp = false;
    private ImageView ivShelvesOrder;
    private RelativeLayout rl_shelves;
    /**
     * Same toggle for the rl_shelves tab.
     */
    private boolean mOrderYJUp = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        setPageLimit(10);
        setContentListView();
        setDisabledImageResId(R.mipmap.ic_search_disabled);
        setDisabledTextResId(R.string.none_search_result);
        // The binding gets its own layout root, placed below R.id.searchTitle inside
        // getExDecorView() and filling the remaining space.
        ActivitySearchCommodityResultBinding binding = ActivitySearchCommodityResultBinding.inflate(getLayoutInflater());
        binding.setViewModel(getViewModel());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.searchTitle);
        getExDecorView().addView(binding.getRoot(), params);
        initThisData();
        setListViewBackground(R.color.bg_today);
    }

    private void initThisData() {
        keyWord = (AutoCompleteTextView) inflate.findViewById(R.id.autoSearch);
        keyWord.setText(keyCommodity);
        // Moves the cursor to the end. keyCommodity must be non-null here, since length() is
        // called on it.
        keyWord.setSelection(keyCommodity.length());
        inflate.findViewById(R.id.ivBack).setOnClickListener(this);
        inflate.findViewById(R.id.tvSearch).setOnClickListener(this);
        inflate.findViewById(R.id.ivInputClear).setOnClickListener(this);
        tvSalesPrefer = (TextView) inflate.findViewById(R.id.tv_sales_prefer);
        tvSalesPrefer.setOnClickListener(this);
        // The sales tab starts marked selected; the arrows keep their layout images until a sort
        // tab is tapped.
        tvSalesPrefer.setSelected(true);
        rl_shelves = (RelativeLayout) inflate.findViewById(R.id.rl_shelves);
        rl_shelves.setOnClickListener(this);
        rlPriceOrder = (RelativeLayout) inflate.findViewById(R.id.rl_price_order);
        rlPriceOrder.setOnClickListener(this);
        ivPriceOrder = findViewById(R.id.iv_price_order);
        ivShelvesOrder = findViewById(R.id.iv_shelves_order);
        keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Both direction flags reset, but the tab highlight and arrow icons keep their
                    // current state.
                    mOrderUp = false;
                    mOrderYJUp = false;
                    if (TextUtils.isEmpty(keyWord.getText().toString().trim())) return false;
                    keyCommodity = keyWord.getText().toString().trim();
                    // Reruns the query with the trimmed keyword and the page size set in onCreate,
                    // then stores the keyword.
                    mViewModel.executeFrame(keyCommodity, getPageLimit());
                    CacheSearchHistory.getInstance().save(keyCommodity);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Read before the first request, because sendRequest passes keyCommodity to executeFrame.
        keyCommodity = getIntent().getStringExtra("key_commodity");
        SearchCommodityResultActivity activity = this;
        mViewModel.getOpenDetail().observe(this, info -> {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            // Each item posted by the view model opens its detail screen with that item's gid.
            intent.putExtra("gid", info.getGoodsInfo().getGid());
            activity.startActivity(intent);
        });
    }

    @Override
    protected void initTitleView() {
        // Inflated without a parent and attached by addTitleMiddleView. Later lookups through
        // inflate depend on this having run.
        inflate = LayoutInflater.from(this).inflate(R.layout.view_search_header, null);
        addTitleMiddleView(inflate);
    }

    @Override
    protected void sendRequest() {
        mViewModel.executeFrame(keyCommodity, getPageLimit());
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public SearchCommodityResultModel getViewModel() {
        return ViewModelProviders.of(this).get(SearchCommodityResultModel.class);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK makes SearchCommodityActivity rebuild its history chips after returning.
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                mOrderUp = false;
                mOrderYJUp = false;
                if (TextUtils.isEmpty(keyWord.getText().toString().trim())) return;
                keyCommodity = keyWord.getText().toString().trim();
                mViewModel.executeFrame(keyCommodity, getPageLimit());
                CacheSearchHistory.getInstance().save(keyCommodity);
                break;
            case R.id.ivBack:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ivInputClear:
                // Clears only the text; the results on screen stay.
                keyWord.setText("");
                break;
            case R.id.tv_sales_prefer:
                mOrderUp = false;
                mOrderYJUp = false;
                // The sales tab resets both direction flags, highlights itself, and puts both
                // arrows back to the neutral icon.
                mViewModel.salesPreferClick();
                tvSalesPrefer.setSelected(true);
                rl_shelves.setSelected(false);
                rlPriceOrder.setSelected(false);
                ivPriceOrder.setImageResource(R.drawable.ic_price_normal_gray);
                ivShelvesOrder.setImageResource(R.drawable.ic_price_normal_gray);
                break;
            case R.id.rl_shelves:
                mOrderUp = false;
                // Trace: first tap makes the flag true, passes false to shelvesClick and shows
                // ic_price_down. A second tap makes it false, passes true and shows ic_price_up.
                mOrderYJUp = !mOrderYJUp;
                mViewModel.shelvesClick(!mOrderYJUp);
                tvSalesPrefer.setSelected(false);
                rl_shelves.setSelected(true);
                rlPriceOrder.setSelected(false);
                ivPriceOrder.setImageResource(R.drawable.ic_price_normal_gray);
                if (!mOrderYJUp) {
                    ivShelvesOrder.setImageResource(R.drawable.ic_price_up);
                } else {
                    ivShelvesOrder.setImageResource(R.drawable.ic_price_down);
                }
                break;
            case R.id.rl_price_order:
                mOrderYJUp = false;
                // Trace: from false, a tap sets true, calls priceOrderClick(false) and shows
                // ic_price_down. The next tap calls priceOrderClick(true) and shows ic_price_up.
                // The other tab's flag is cleared first, so switching tabs always starts at the
                // down arrow.
                mOrderUp = !mOrderUp;
                mViewModel.priceOrderClick(!mOrderUp);
                tvSalesPrefer.setSelected(false);
                rl_shelves.setSelected(false);
                rlPriceOrder.setSelected(true);
                ivShelvesOrder.setImageResource(R.drawable.ic_price_normal_gray);
                if (!mOrderUp) {
                    ivPriceOrder.setImageResource(R.drawable.ic_price_up);
                } else {
                    ivPriceOrder.setImageResource(R.drawable.ic_price_down);
                }
                break;
            default:
                break;
        }
    }
}
