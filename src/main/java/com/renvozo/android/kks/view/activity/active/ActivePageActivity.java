/*
 * Pages a goods list for a keyword passed in the "key_commodity" extra, ten items per page, under
 * a custom header. The header holds the keyword as its title, a back button and four ordering
 * tabs. Each tab click sets the selected state of all four tabs, updates the price arrow icon and
 * tells the view model which ordering to use. sendRequest hands the keyword and the page size to
 * the view model's frame load. When the view model reports an item to open, the detail screen
 * starts with that item's gid.
 */
package com.renvozo.android.kks.view.activity.active;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ActivityActivePageBinding;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.aframe.KKFrameLRvActivity;
import com.renvozo.android.kks.viewmodel.active.ActivePageViewModel;

public class ActivePageActivity extends KKFrameLRvActivity<ActivityActivePageBinding, ActivePageViewModel> implements View.OnClickListener {

    /**
     * Read from the "key_commodity" extra in initData. It is both the header title and the first
     * argument of every frame request.
     */
    private String keyCommodity;
    //搜索
    private AutoCompleteTextView keyWord;
    private View inflate;
    private TextView recommend;
    private TextView tvSalesPrefer;
    private TextView tvShelves;
    private RelativeLayout rlPriceOrder;
    private ImageView ivPriceOrder;
    /**
     * Price sort direction, where true shows the up arrow. It flips on each price-tab click and is
     * reset to false when any other tab is chosen, so the first price click after another tab
     * always sends true.
     */
    private boolean mOrderUp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightStyle();
        setStatusBarColor(R.color.white);
        // Ten items per page; sendRequest reads this back through getPageLimit.
        setPageLimit(10);
        setContentListView();
        ActivityActivePageBinding bind = ActivityActivePageBinding.inflate(getLayoutInflater());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Places the inflated body below the view with id searchTitle, filling the rest of the
        // decor view.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.searchTitle);
        getExDecorView().addView(bind.getRoot(), layoutParams);
        initThisData();
        setListViewBackground(R.color.bg_today);
    }

    @Override
    protected void sendRequest() {
        mViewModel.executeFrame(keyCommodity, getPageLimit());
    }

    @Override
    protected void initData() {
        keyCommodity = getIntent().getStringExtra("key_commodity");

        ActivePageActivity activity = this;

        // Observed with this activity as lifecycle owner, so LiveData only delivers the event
        // while the activity is at least started.
        mViewModel.getOpenDetail().observe(this, goodsInfo -> {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("gid", goodsInfo.getGoodsInfo().getGid());
            activity.startActivity(intent);
        });
    }

    @Override
    protected void initTitleView() {
        // Inflated with a null parent, so layout params on the header XML's root are not applied
        // here. initThisData later finds the tab views inside this header by id.
        inflate = LayoutInflater.from(this).inflate(R.layout.view_active_header, null);
        addTitleMiddleView(inflate);
    }

    @Override
    public ActivePageViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ActivePageViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    private void initThisData() {
        ((TextView) inflate.findViewById(R.id.tvTitle)).setText(keyCommodity);
        inflate.findViewById(R.id.ivBack).setOnClickListener(this);
        recommend = inflate.findViewById(R.id.tv_recommend);
        recommend.setOnClickListener(this);
        // Recommended ordering is the starting state, so its tab begins selected, matching the
        // later reset of mOrderUp to false.
        recommend.setSelected(true);

        tvSalesPrefer = inflate.findViewById(R.id.tv_sales_prefer);
        tvSalesPrefer.setOnClickListener(this);
        tvShelves = inflate.findViewById(R.id.tv_shelves);
        tvShelves.setOnClickListener(this);
        rlPriceOrder = inflate.findViewById(R.id.rl_price_order);
        rlPriceOrder.setOnClickListener(this);
        ivPriceOrder = findViewById(R.id.iv_price_order);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // RESULT_OK reaches a caller that started this screen for a result, before the
                // screen closes.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ivInputClear:
                keyWord.setText("");
                break;
            case R.id.rl_price_order:
                // Example: starting from false, the first click gives true and the up arrow, and a
                // second click gives false and the down arrow. The new direction goes to
                // priceOrderClick before the tab states change.
                mOrderUp = !mOrderUp;
                mViewModel.priceOrderClick(mOrderUp);
                recommend.setSelected(false);
                tvSalesPrefer.setSelected(false);
                tvShelves.setSelected(false);
                rlPriceOrder.setSelected(true);
                if (mOrderUp) {
                    ivPriceOrder.setImageResource(R.drawable.ic_price_up);
                } else {
                    ivPriceOrder.setImageResource(R.drawable.ic_price_down);
                }
                break;
            case R.id.tv_recommend:
                // Leaving the price tab resets its direction and shows the neutral gray arrow. The
                // same three steps repeat for the other two non-price tabs.
                mOrderUp = false;
                mViewModel.recommendClick();
                recommend.setSelected(true);
                tvSalesPrefer.setSelected(false);
                tvShelves.setSelected(false);
                rlPriceOrder.setSelected(false);
                ivPriceOrder.setImageResource(R.drawable.ic_price_normal_gray);
                break;
            case R.id.tv_sales_prefer:
                mOrderUp = false;
                mViewModel.salesPreferClick();
                recommend.setSelected(false);
                tvSalesPrefer.setSelected(true);
                tvShelves.setSelected(false);
                rlPriceOrder.setSelected(false);
                ivPriceOrder.setImageResource(R.drawable.ic_price_normal_gray);
                break;
            case R.id.tv_shelves:
                mOrderUp = false;
                mViewModel.shelvesClick();
                recommend.setSelected(false);
                tvSalesPrefer.setSelected(false);
                tvShelves.setSelected(true);
                rlPriceOrder.setSelected(false);
                ivPriceOrder.setImageResource(R.drawable.ic_price_normal_gray);
                break;
        }
    }
}
