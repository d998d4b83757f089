/*
 * Maps Android layout resource ids to data binding objects and back, plus numeric binding property
 * ids to names. getDataBinder turns a resource id into a dense internal number (1 to 52) through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and routes the number to one of two
 * switch helpers. Each helper compares the tag with the expected "layout/<name>_0" string and
 * constructs the matching binding class. getLayoutId runs the reverse path from tag string to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables
 * are static and filled by static initializers, so callers need no setup call.
 */
package com.renvozo.android.kks;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvozo.android.kks.databinding.ActivityAboutPageBindingImpl;
import com.renvozo.android.kks.databinding.ActivityActivePageBindingImpl;
import com.renvozo.android.kks.databinding.ActivityAlipayWithdrawBindingImpl;
import com.renvozo.android.kks.databinding.ActivityBrowserBindingImpl;
import com.renvozo.android.kks.databinding.ActivityFeedbackBindingImpl;
import com.renvozo.android.kks.databinding.ActivityHtml5BindingImpl;
import com.renvozo.android.kks.databinding.ActivityIncomeDetailBindingImpl;
import com.renvozo.android.kks.databinding.ActivityInvitationCodeBindingImpl;
import com.renvozo.android.kks.databinding.ActivityLoginBindingImpl;
import com.renvozo.android.kks.databinding.ActivityMainBindingImpl;
import com.renvozo.android.kks.databinding.ActivitySearchCommodityBindingImpl;
import com.renvozo.android.kks.databinding.ActivitySearchCommodityResultBindingImpl;
import com.renvozo.android.kks.databinding.ActivitySplashBindingImpl;
import com.renvozo.android.kks.databinding.ActivityUserAgentsBindingImpl;
import com.renvozo.android.kks.databinding.ActivityUserOrderListBindingImpl;
import com.renvozo.android.kks.databinding.ActivityUserQrcodeBindingImpl;
import com.renvozo.android.kks.databinding.ActivityUserSettingBindingImpl;
import com.renvozo.android.kks.databinding.ActivityUserUpdateNickNameBindingImpl;
import com.renvozo.android.kks.databinding.ActivityWxLoginBindingImpl;
import com.renvozo.android.kks.databinding.DialogGoodsDetailShareBindingImpl;
import com.renvozo.android.kks.databinding.DialogGoodsDetailShareImageBindingImpl;
import com.renvozo.android.kks.databinding.DialogWithDrawBindingImpl;
import com.renvozo.android.kks.databinding.FragmentEarncashBindingImpl;
import com.renvozo.android.kks.databinding.FragmentHomeBindingImpl;
import com.renvozo.android.kks.databinding.FragmentMyBindingImpl;
import com.renvozo.android.kks.databinding.ItemActivePage2BindingImpl;
import com.renvozo.android.kks.databinding.ItemActivePageBindingImpl;
import com.renvozo.android.kks.databinding.ItemBannerBindingImpl;
import com.renvozo.android.kks.databinding.ItemCollectionGoodsBindingImpl;
import com.renvozo.android.kks.databinding.ItemGoodsBindingImpl;
import com.renvozo.android.kks.databinding.ItemSearchGoodsBindingImpl;
import com.renvozo.android.kks.databinding.ViewActiveHeaderBindingImpl;
import com.renvozo.android.kks.databinding.ViewActivePageGoodBindingImpl;
import com.renvozo.android.kks.databinding.ViewCleanListviewBindingImpl;
import com.renvozo.android.kks.databinding.ViewCleanRecyclerviewBindingImpl;
import com.renvozo.android.kks.databinding.ViewCleanRvBindingImpl;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBindingImpl;
import com.renvozo.android.kks.databinding.ViewCollectionItemGoodBindingImpl;
import com.renvozo.android.kks.databinding.ViewGoodBindingImpl;
import com.renvozo.android.kks.databinding.ViewGoodsDetailFooterBindingImpl;
import com.renvozo.android.kks.databinding.ViewGoodsDetailHeaderBindingImpl;
import com.renvozo.android.kks.databinding.ViewGoodsDetailImageBindingImpl;
import com.renvozo.android.kks.databinding.ViewGoodsOrderHeaderBindingImpl;
import com.renvozo.android.kks.databinding.ViewImageBindingImpl;
import com.renvozo.android.kks.databinding.ViewOrderListSettledBindingImpl;
import com.renvozo.android.kks.databinding.ViewOrderListSettledHeaderBindingImpl;
import com.renvozo.android.kks.databinding.ViewSearchHeaderBindingImpl;
import com.renvozo.android.kks.databinding.ViewSearchResultGoodBindingImpl;
import com.renvozo.android.kks.databinding.ViewTodayHeaderBindingImpl;
import com.renvozo.android.kks.databinding.ViewUserAgentsBindingImpl;
import com.renvozo.android.kks.databinding.ViewUserOrderListBindingImpl;
import com.renvozo.android.kks.databinding.ViewUserWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four pieces must agree for a layout to bind: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper for its block, and a tag entry in
 * InnerLayoutIdLookup. If the lookup entry is missing, getDataBinder returns null even though a
 * case exists. If the case is missing, the helper returns null. If the tag strings differ between
 * the switch and InnerLayoutIdLookup, a tag that getLayoutId accepts is rejected here with
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles internal ids 1 to 50, the first block chosen in getDataBinder. Each case follows one
     * pattern: if the tag equals the expected string, it builds and returns the binding for the
     * given root view. Otherwise it throws IllegalArgumentException naming the layout and the tag
     * it received. An id with no case here falls out of the switch and returns null. The string
     * literal is the receiver of equals, so a tag that is not a String simply fails the match and
     * leads to the exception, not to a ClassCastException.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The switch uses the dense internal number, not the resource id, so the case labels are
        // small compile-time constants.
        switch(internalId) {
            // Internal id 1, the lowest number and the first id of block 0, since (1 - 1) / 50 =
            // 0.
            case  LAYOUT_ACTIVITYABOUTPAGE:
                if ("layout/activity_about_page_0".equals(tag)) {
                    return new ActivityAboutPageBindingImpl(bindingComponent, view);
                }
                // The throw ends the case, so a wrong tag cannot fall through into the next case
                // and build an unrelated binding.
                throw new IllegalArgumentException("The tag for activity_about_page is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYACTIVEPAGE:
                if ("layout/activity_active_page_0".equals(tag)) {
                    return new ActivityActivePageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_active_page is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYALIPAYWITHDRAW:
                if ("layout/activity_alipay_withdraw_0".equals(tag)) {
                    return new ActivityAlipayWithdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_alipay_withdraw is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYBROWSER:
                if ("layout/activity_browser_0".equals(tag)) {
                    return new ActivityBrowserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYFEEDBACK:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYHTML5:
                if ("layout/activity_html5_0".equals(tag)) {
                    return new ActivityHtml5BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_html5 is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINCOMEDETAIL:
                if ("layout/activity_income_detail_0".equals(tag)) {
                    return new ActivityIncomeDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYINVITATIONCODE:
                if ("layout/activity_invitation_code_0".equals(tag)) {
                    return new ActivityInvitationCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYLOGIN:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // Example: getDataBinder with R.layout.activity_main gets 10 from the lookup, (10 - 1)
            // / 50 = 0 routes it here, and a root tag of "layout/activity_main_0" yields an
            // ActivityMainBindingImpl.
            case  LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSEARCHCOMMODITY:
                if ("layout/activity_search_commodity_0".equals(tag)) {
                    return new ActivitySearchCommodityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_commodity is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSEARCHCOMMODITYRESULT:
                if ("layout/activity_search_commodity_result_0".equals(tag)) {
                    return new ActivitySearchCommodityResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_commodity_result is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUSERAGENTS:
                if ("layout/activity_user_agents_0".equals(tag)) {
                    return new ActivityUserAgentsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_agents is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUSERORDERLIST:
                if ("layout/activity_user_order_list_0".equals(tag)) {
                    return new ActivityUserOrderListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_order_list is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUSERQRCODE:
                if ("layout/activity_user_qrcode_0".equals(tag)) {
                    return new ActivityUserQrcodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_qrcode is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUSERSETTING:
                if ("layout/activity_user_setting_0".equals(tag)) {
                    return new ActivityUserSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYUSERUPDATENICKNAME:
                if ("layout/activity_user_update_nick_name_0".equals(tag)) {
                    return new ActivityUserUpdateNickNameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_update_nick_name is invalid. Received: " + tag);
            case  LAYOUT_ACTIVITYWXLOGIN:
                if ("layout/activity_wx_login_0".equals(tag)) {
                    return new ActivityWxLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
            case  LAYOUT_DIALOGGOODSDETAILSHARE:
                if ("layout/dialog_goods_detail_share_0".equals(tag)) {
                    return new DialogGoodsDetailShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_detail_share is invalid. Received: " + tag);
            case  LAYOUT_DIALOGGOODSDETAILSHAREIMAGE:
                if ("layout/dialog_goods_detail_share_image_0".equals(tag)) {
                    return new DialogGoodsDetailShareImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_detail_share_image is invalid. Received: " + tag);
            case  LAYOUT_DIALOGWITHDRAW:
                if ("layout/dialog_with_draw_0".equals(tag)) {
                    return new DialogWithDrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTEARNCASH:
                if ("layout/fragment_earncash_0".equals(tag)) {
                    return new FragmentEarncashBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_earncash is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMY:
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            // Internal id 26 belongs to item_active_page. The next case, id 27, belongs to a
            // separate layout whose name ends in "2", and each has its own expected tag.
            case  LAYOUT_ITEMACTIVEPAGE:
                if ("layout/item_active_page_0".equals(tag)) {
                    return new ItemActivePageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_active_page is invalid. Received: " + tag);
            // The "2" here is part of the layout name. The tag still ends in "_0", giving
            // "layout/item_active_page2_0", and this must match the entry in InnerLayoutIdLookup.
            case  LAYOUT_ITEMACTIVEPAGE2:
                if ("layout/item_active_page2_0".equals(tag)) {
                    return new ItemActivePage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_active_page2 is invalid. Received: " + tag);
            case  LAYOUT_ITEMBANNER:
                if ("layout/item_banner_0".equals(tag)) {
                    return new ItemBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            case  LAYOUT_ITEMCOLLECTIONGOODS:
                if ("layout/item_collection_goods_0".equals(tag)) {
                    return new ItemCollectionGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_goods is invalid. Received: " + tag);
            case  LAYOUT_ITEMGOODS:
                if ("layout/item_goods_0".equals(tag)) {
                    return new ItemGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
            case  LAYOUT_ITEMSEARCHGOODS:
                if ("layout/item_search_goods_0".equals(tag)) {
                    return new ItemSearchGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_goods is invalid. Received: " + tag);
            case  LAYOUT_VIEWACTIVEHEADER:
                if ("layout/view_active_header_0".equals(tag)) {
                    return new ViewActiveHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_active_header is invalid. Received: " + tag);
            case  LAYOUT_VIEWACTIVEPAGEGOOD:
                if ("layout/view_active_page_good_0".equals(tag)) {
                    return new ViewActivePageGoodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_active_page_good is invalid. Received: " + tag);
            case  LAYOUT_VIEWCLEANLISTVIEW:
                if ("layout/view_clean_listview_0".equals(tag)) {
                    return new ViewCleanListviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_clean_listview is invalid. Received: " + tag);
            // view_clean_recyclerview (35) and view_clean_rv (36) are distinct layouts with
            // distinct tags and binding classes, and neither accepts the other's tag.
            case  LAYOUT_VIEWCLEANRECYCLERVIEW:
                if ("layout/view_clean_recyclerview_0".equals(tag)) {
                    return new ViewCleanRecyclerviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_clean_recyclerview is invalid. Received: " + tag);
            case  LAYOUT_VIEWCLEANRV:
                if ("layout/view_clean_rv_0".equals(tag)) {
                    return new ViewCleanRvBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_clean_rv is invalid. Received: " + tag);
            case  LAYOUT_VIEWCLEANXLISTVIEW:
                if ("layout/view_clean_xlistview_0".equals(tag)) {
                    return new ViewCleanXlistviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_clean_xlistview is invalid. Received: " + tag);
            case  LAYOUT_VIEWCOLLECTIONITEMGOOD:
                if ("layout/view_collection_item_good_0".equals(tag)) {
                    return new ViewCollectionItemGoodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_collection_item_good is invalid. Received: " + tag);
            case  LAYOUT_VIEWGOOD:
                if ("layout/view_good_0".equals(tag)) {
                    return new ViewGoodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_good is invalid. Received: " + tag);
            case  LAYOUT_VIEWGOODSDETAILFOOTER:
                if ("layout/view_goods_detail_footer_0".equals(tag)) {
                    return new ViewGoodsDetailFooterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_detail_footer is invalid. Received: " + tag);
            case  LAYOUT_VIEWGOODSDETAILHEADER:
                if ("layout/view_goods_detail_header_0".equals(tag)) {
                    return new ViewGoodsDetailHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_detail_header is invalid. Received: " + tag);
            case  LAYOUT_VIEWGOODSDETAILIMAGE:
                if ("layout/view_goods_detail_image_0".equals(tag)) {
                    return new ViewGoodsDetailImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_detail_image is invalid. Received: " + tag);
            case  LAYOUT_VIEWGOODSORDERHEADER:
                if ("layout/view_goods_order_header_0".equals(tag)) {
                    return new ViewGoodsOrderHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_goods_order_header is invalid. Received: " + tag);
            case  LAYOUT_VIEWIMAGE:
                if ("layout/view_image_0".equals(tag)) {
                    return new ViewImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
            case  LAYOUT_VIEWORDERLISTSETTLED:
                if ("layout/view_order_list_settled_0".equals(tag)) {
                    return new ViewOrderListSettledBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_list_settled is invalid. Received: " + tag);
            case  LAYOUT_VIEWORDERLISTSETTLEDHEADER:
                if ("layout/view_order_list_settled_header_0".equals(tag)) {
                    return new ViewOrderListSettledHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_order_list_settled_header is invalid. Received: " + tag);
            case  LAYOUT_VIEWSEARCHHEADER:
                if ("layout/view_search_header_0".equals(tag)) {
                    return new ViewSearchHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_search_header is invalid. Received: " + tag);
            case  LAYOUT_VIEWSEARCHRESULTGOOD:
                if ("layout/view_search_result_good_0".equals(tag)) {
                    return new ViewSearchResultGoodBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_search_result_good is invalid. Received: " + tag);
            case  LAYOUT_VIEWTODAYHEADER:
                if ("layout/view_today_header_0".equals(tag)) {
                    return new ViewTodayHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_today_header is invalid. Received: " + tag);
            // Internal id 50 is the last value that (id - 1) / 50 sends to block 0, so it is the
            // highest case this helper receives from getDataBinder.
            case  LAYOUT_VIEWUSERAGENTS:
                if ("layout/view_user_agents_0".equals(tag)) {
                    return new ViewUserAgentsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_user_agents is invalid. Received: " + tag);
        }
        // Reached only for an internal id that has no case above, for example 51 or 52 if passed
        // directly. getDataBinder sends those to the second helper instead.
        return null;
    }

    /**
     * Handles the second block of internal ids, from 51 upward. Only 51 and 52 exist. It follows
     * the same match-then-construct-or-throw pattern as the first helper.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            // Internal id 51: (51 - 1) / 50 = 1, so getDataBinder routes here rather than to the
            // first helper.
            case  LAYOUT_VIEWUSERORDERLIST:
                if ("layout/view_user_order_list_0".equals(tag)) {
                    return new ViewUserOrderListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_user_order_list is invalid. Received: " + tag);
            case  LAYOUT_VIEWUSERWITHDRAWRECORD:
                if ("layout/view_user_withdraw_record_0".equals(tag)) {
                    return new ViewUserWithdrawRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_user_withdraw_record is invalid. Received: " + tag);
        }
        // Returns null for any internal id other than 51 or 52.
        return null;
    }

    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
     * and getDataBinder treats 0 as "layout not handled here". They run densely in the same order
     * as the lookup entries. Renumbering changes which helper block receives a layout, so a value
     * moved above 50 needs its case in the second helper.
     */
    private static final int LAYOUT_ACTIVITYABOUTPAGE = 1;

    private static final int LAYOUT_ACTIVITYACTIVEPAGE = 2;

    private static final int LAYOUT_ACTIVITYALIPAYWITHDRAW = 3;

    private static final int LAYOUT_ACTIVITYBROWSER = 4;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

    private static final int LAYOUT_ACTIVITYHTML5 = 6;

    private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 7;

    private static final int LAYOUT_ACTIVITYINVITATIONCODE = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYMAIN = 10;

    private static final int LAYOUT_ACTIVITYSEARCHCOMMODITY = 11;

    private static final int LAYOUT_ACTIVITYSEARCHCOMMODITYRESULT = 12;

    private static final int LAYOUT_ACTIVITYSPLASH = 13;

    private static final int LAYOUT_ACTIVITYUSERAGENTS = 14;

    private static final int LAYOUT_ACTIVITYUSERORDERLIST = 15;

    private static final int LAYOUT_ACTIVITYUSERQRCODE = 16;

    private static final int LAYOUT_ACTIVITYUSERSETTING = 17;

    private static final int LAYOUT_ACTIVITYUSERUPDATENICKNAME = 18;

    private static final int LAYOUT_ACTIVITYWXLOGIN = 19;

    private static final int LAYOUT_DIALOGGOODSDETAILSHARE = 20;

    private static final int LAYOUT_DIALOGGOODSDETAILSHAREIMAGE = 21;

    private static final int LAYOUT_DIALOGWITHDRAW = 22;

    private static final int LAYOUT_FRAGMENTEARNCASH = 23;

    private static final int LAYOUT_FRAGMENTHOME = 24;

    private static final int LAYOUT_FRAGMENTMY = 25;

    private static final int LAYOUT_ITEMACTIVEPAGE = 26;

    private static final int LAYOUT_ITEMACTIVEPAGE2 = 27;

    private static final int LAYOUT_ITEMBANNER = 28;

    private static final int LAYOUT_ITEMCOLLECTIONGOODS = 29;

    private static final int LAYOUT_ITEMGOODS = 30;

    private static final int LAYOUT_ITEMSEARCHGOODS = 31;

    private static final int LAYOUT_VIEWACTIVEHEADER = 32;

    private static final int LAYOUT_VIEWACTIVEPAGEGOOD = 33;

    private static final int LAYOUT_VIEWCLEANLISTVIEW = 34;

    private static final int LAYOUT_VIEWCLEANRECYCLERVIEW = 35;

    private static final int LAYOUT_VIEWCLEANRV = 36;

    private static final int LAYOUT_VIEWCLEANXLISTVIEW = 37;

    private static final int LAYOUT_VIEWCOLLECTIONITEMGOOD = 38;

    private static final int LAYOUT_VIEWGOOD = 39;

    private static final int LAYOUT_VIEWGOODSDETAILFOOTER = 40;

    private static final int LAYOUT_VIEWGOODSDETAILHEADER = 41;

    private static final int LAYOUT_VIEWGOODSDETAILIMAGE = 42;

    private static final int LAYOUT_VIEWGOODSORDERHEADER = 43;

    private static final int LAYOUT_VIEWIMAGE = 44;

    private static final int LAYOUT_VIEWORDERLISTSETTLED = 45;

    private static final int LAYOUT_VIEWORDERLISTSETTLEDHEADER = 46;

    private static final int LAYOUT_VIEWSEARCHHEADER = 47;

    private static final int LAYOUT_VIEWSEARCHRESULTGOOD = 48;

    private static final int LAYOUT_VIEWTODAYHEADER = 49;

    /**
     * Internal id 50 is the boundary. With the block formula (id - 1) / 50, 50 still maps to block
     * 0 and 51 maps to block 1.
     */
    private static final int LAYOUT_VIEWUSERAGENTS = 50;

    private static final int LAYOUT_VIEWUSERORDERLIST = 51;

    /**
     * The highest internal id, 52, equals the number of layouts, which matches the initial
     * capacities of 52 used for both layout tables.
     */
    private static final int LAYOUT_VIEWUSERWITHDRAWRECORD = 52;

    /**
     * Maps R.layout resource ids, which are large app-wide integers, to the small internal numbers
     * above. The capacity 52 is only an initial size. SparseIntArray grows if more entries are
     * put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Filled once, when this class is first initialized, before getDataBinder can run. A
        // layout left out here makes getDataBinder return null for it even if a switch case
        // exists. Putting the same resource id twice would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_page, LAYOUT_ACTIVITYABOUTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_page, LAYOUT_ACTIVITYACTIVEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_withdraw, LAYOUT_ACTIVITYALIPAYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html5, LAYOUT_ACTIVITYHTML5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_commodity, LAYOUT_ACTIVITYSEARCHCOMMODITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_commodity_result, LAYOUT_ACTIVITYSEARCHCOMMODITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agents, LAYOUT_ACTIVITYUSERAGENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order_list, LAYOUT_ACTIVITYUSERORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_qrcode, LAYOUT_ACTIVITYUSERQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_update_nick_name, LAYOUT_ACTIVITYUSERUPDATENICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_detail_share, LAYOUT_DIALOGGOODSDETAILSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_detail_share_image, LAYOUT_DIALOGGOODSDETAILSHAREIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw, LAYOUT_DIALOGWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earncash, LAYOUT_FRAGMENTEARNCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_page, LAYOUT_ITEMACTIVEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_page2, LAYOUT_ITEMACTIVEPAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_goods, LAYOUT_ITEMCOLLECTIONGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods, LAYOUT_ITEMSEARCHGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_active_header, LAYOUT_VIEWACTIVEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_active_page_good, LAYOUT_VIEWACTIVEPAGEGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_listview, LAYOUT_VIEWCLEANLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_recyclerview, LAYOUT_VIEWCLEANRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_rv, LAYOUT_VIEWCLEANRV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_xlistview, LAYOUT_VIEWCLEANXLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_item_good, LAYOUT_VIEWCOLLECTIONITEMGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good, LAYOUT_VIEWGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_footer, LAYOUT_VIEWGOODSDETAILFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_header, LAYOUT_VIEWGOODSDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_image, LAYOUT_VIEWGOODSDETAILIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_order_header, LAYOUT_VIEWGOODSORDERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image, LAYOUT_VIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_list_settled, LAYOUT_VIEWORDERLISTSETTLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_list_settled_header, LAYOUT_VIEWORDERLISTSETTLEDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_header, LAYOUT_VIEWSEARCHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_result_good, LAYOUT_VIEWSEARCHRESULTGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_today_header, LAYOUT_VIEWTODAYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_agents, LAYOUT_VIEWUSERAGENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_order_list, LAYOUT_VIEWUSERORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_withdraw_record, LAYOUT_VIEWUSERWITHDRAWRECORD);
    }

    /**
     * Builds the binding for a single root view. A resource id absent from the lookup gives 0, and
     * the method returns null without reading the view. For a known layout, a null tag throws
     * RuntimeException. Otherwise the internal number is routed by block. Example:
     * R.layout.view_user_withdraw_record gives 52, (52 - 1) / 50 = 1, and the second helper builds
     * ViewUserWithdrawRecordBindingImpl. R.layout.activity_about_page gives 1, (1 - 1) / 50 = 0,
     * and the first helper is used.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get without a default returns 0 for an unknown key, which is why 0 is
        // kept free as the "not found" value.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Testing > 0, not != 0, also lets any negative value fall through to null, though no
        // constant here is negative.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in, and it is the only thing the helpers
            // check besides the internal id.
            final Object tag = view.getTag();
            // Checking here gives a clear "must have a tag" error. Without it, null would reach a
            // helper, fail every equals test, and produce an IllegalArgumentException reporting
            // "Received: null".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of 50 per helper method
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers internal ids 1 to 50.
                case 0: {
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                // Block 1 covers internal ids 51 to 100, of which only 51 and 52 are defined.
                case 1: {
                    return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for a resource id absent from the lookup. The switch has no default, so an
        // internal id above 100 would also end here.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. It returns null for a null or
     * empty array. For a layout known to the lookup, it checks the first view's tag and throws if
     * that tag is null. It constructs no binding, so it returns null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Testing the array before indexing keeps view[0] from throwing NullPointerException or
        // ArrayIndexOutOfBoundsException.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. Tags on the remaining views are not read
            // here.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Reverse of the tag check: returns the R.layout id for a tag string, or 0 when the tag is
     * null or unknown. Zero is the same "not found" value that getDataBinder uses. Example:
     * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" is not
     * a key and gives 0. The lookup is exact string equality, so case or suffix differences miss.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null skips the map lookup. HashMap would also return null for a null
        // key that was never stored, and that would likewise yield 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // tmpVal is tested for null before unboxing, so a missing key cannot cause a
        // NullPointerException in the conditional expression.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name stored for a numeric id in InnerBrLookup, for example 24 gives
     * "item" and 0 gives "_all". SparseArray.get returns null for an id that was not put, so any
     * id outside 0 to 38 yields null, and callers must handle that.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the binding mappers of three libraries as a new list, with new mapper instances on
     * each call, for the data binding library to use alongside this one. The initial capacity of 3
     * matches the number of adds. Order in the list follows the order of the add calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the property id table in a nested class. Under Java class initialization rules, the
     * table is built the first time convertBrIdToString touches sKeys, not when the outer class
     * loads. Keys run densely from 0 to 38, which is 39 entries, below the initial capacity of 40.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(40);

        static {
            // Id 0 is stored as "_all", separate from the named properties that start at 1.
            sKeys.put(0, "_all");
            // The ids are plain keys. A name's position matters only in that convertBrIdToString
            // returns exactly the string put under that number.
            sKeys.put(1, "date");
            sKeys.put(2, "payTime");
            sKeys.put(3, "goodsId");
            sKeys.put(4, "listener");
            sKeys.put(5, "orderNum");
            sKeys.put(6, "finalPrice");
            sKeys.put(7, "settledState");
            sKeys.put(8, "commision");
            sKeys.put(9, "platform");
            sKeys.put(10, "sales");
            sKeys.put(11, "platformString");
            sKeys.put(12, "subTitle");
            sKeys.put(13, "price");
            sKeys.put(14, "imageUrl");
            sKeys.put(15, "nickname");
            sKeys.put(16, "closeTime");
            sKeys.put(17, "ctime");
            sKeys.put(18, "goodsPic");
            // Ids 8 and 20 hold different strings ("commision" and "commission"), so they stay two
            // separate entries and each id returns its own spelling.
            sKeys.put(19, "platformCoin");
            sKeys.put(20, "commission");
            sKeys.put(21, "orderPrice");
            sKeys.put(22, "applyTime");
            sKeys.put(23, "subPrice");
            sKeys.put(24, "item");
            sKeys.put(25, "amount");
            sKeys.put(26, "adapter");
            sKeys.put(27, "loseEfficacy");
            sKeys.put(28, "mobile");
            sKeys.put(29, "avatar");
            sKeys.put(30, "textColor");
            sKeys.put(31, "imgUrl");
            sKeys.put(32, "totalAmount");
            sKeys.put(33, "mainTitle");
            sKeys.put(34, "ticketVal");
            sKeys.put(35, "viewModel");
            sKeys.put(36, "noneTicket");
            sKeys.put(37, "goodsTitle");
            // The highest key, 38, is the last id for which convertBrIdToString returns non-null.
            sKeys.put(38, "position");
        }
    }

    /**
     * Tag-to-resource table read only by getLayoutId. It sits in its own nested class, so it is
     * built on first use rather than when the outer class loads. It holds 52 entries, one per
     * layout, and each key must be character-for-character the same tag that the helper switches
     * compare against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

        static {
            // Values are fully qualified R.layout ids of this package, the same ids used as keys
            // in INTERNAL_LAYOUT_ID_LOOKUP. Feeding a getLayoutId result back into getDataBinder
            // therefore finds an internal number.
            sKeys.put("layout/activity_about_page_0", com.renvozo.android.kks.R.layout.activity_about_page);
            sKeys.put("layout/activity_active_page_0", com.renvozo.android.kks.R.layout.activity_active_page);
            sKeys.put("layout/activity_alipay_withdraw_0", com.renvozo.android.kks.R.layout.activity_alipay_withdraw);
            sKeys.put("layout/activity_browser_0", com.renvozo.android.kks.R.layout.activity_browser);
            sKeys.put("layout/activity_feedback_0", com.renvozo.android.kks.R.layout.activity_feedback);
            sKeys.put("layout/activity_html5_0", com.renvozo.android.kks.R.layout.activity_html5);
            sKeys.put("layout/activity_income_detail_0", com.renvozo.android.kks.R.layout.activity_income_detail);
            sKeys.put("layout/activity_invitation_code_0", com.renvozo.android.kks.R.layout.activity_invitation_code);
            sKeys.put("layout/activity_login_0", com.renvozo.android.kks.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.renvozo.android.kks.R.layout.activity_main);
            sKeys.put("layout/activity_search_commodity_0", com.renvozo.android.kks.R.layout.activity_search_commodity);
            sKeys.put("layout/activity_search_commodity_result_0", com.renvozo.android.kks.R.layout.activity_search_commodity_result);
            sKeys.put("layout/activity_splash_0", com.renvozo.android.kks.R.layout.activity_splash);
            sKeys.put("layout/activity_user_agents_0", com.renvozo.android.kks.R.layout.activity_user_agents);
            sKeys.put("layout/activity_user_order_list_0", com.renvozo.android.kks.R.layout.activity_user_order_list);
            sKeys.put("layout/activity_user_qrcode_0", com.renvozo.android.kks.R.layout.activity_user_qrcode);
            sKeys.put("layout/activity_user_setting_0", com.renvozo.android.kks.R.layout.activity_user_setting);
            sKeys.put("layout/activity_user_update_nick_name_0", com.renvozo.android.kks.R.layout.activity_user_update_nick_name);
            sKeys.put("layout/activity_wx_login_0", com.renvozo.android.kks.R.layout.activity_wx_login);
            sKeys.put("layout/dialog_goods_detail_share_0", com.renvozo.android.kks.R.layout.dialog_goods_detail_share);
            sKeys.put("layout/dialog_goods_detail_share_image_0", com.renvozo.android.kks.R.layout.dialog_goods_detail_share_image);
            sKeys.put("layout/dialog_with_draw_0", com.renvozo.android.kks.R.layout.dialog_with_draw);
            sKeys.put("layout/fragment_earncash_0", com.renvozo.android.kks.R.layout.fragment_earncash);
            sKeys.put("layout/fragment_home_0", com.renvozo.android.kks.R.layout.fragment_home);
            sKeys.put("layout/fragment_my_0", com.renvozo.android.kks.R.layout.fragment_my);
            // item_active_page and item_active_page2 are separate keys mapping to separate
            // resource ids. A prefix of one tag does not match the other in a HashMap lookup.
            sKeys.put("layout/item_active_page_0", com.renvozo.android.kks.R.layout.item_active_page);
            sKeys.put("layout/item_active_page2_0", com.renvozo.android.kks.R.layout.item_active_page2);
            sKeys.put("layout/item_banner_0", com.renvozo.android.kks.R.layout.item_banner);
            sKeys.put("layout/item_collection_goods_0", com.renvozo.android.kks.R.layout.item_collection_goods);
            sKeys.put("layout/item_goods_0", com.renvozo.android.kks.R.layout.item_goods);
            sKeys.put("layout/item_search_goods_0", com.renvozo.android.kks.R.layout.item_search_goods);
            sKeys.put("layout/view_active_header_0", com.renvozo.android.kks.R.layout.view_active_header);
            sKeys.put("layout/view_active_page_good_0", com.renvozo.android.kks.R.layout.view_active_page_good);
            sKeys.put("layout/view_clean_listview_0", com.renvozo.android.kks.R.layout.view_clean_listview);
            sKeys.put("layout/view_clean_recyclerview_0", com.renvozo.android.kks.R.layout.view_clean_recyclerview);
            sKeys.put("layout/view_clean_rv_0", com.renvozo.android.kks.R.layout.view_clean_rv);
            sKeys.put("layout/view_clean_xlistview_0", com.renvozo.android.kks.R.layout.view_clean_xlistview);
            sKeys.put("layout/view_collection_item_good_0", com.renvozo.android.kks.R.layout.view_collection_item_good);
            sKeys.put("layout/view_good_0", com.renvozo.android.kks.R.layout.view_good);
            sKeys.put("layout/view_goods_detail_footer_0", com.renvozo.android.kks.R.layout.view_goods_detail_footer);
            sKeys.put("layout/view_goods_detail_header_0", com.renvozo.android.kks.R.layout.view_goods_detail_header);
            sKeys.put("layout/view_goods_detail_image_0", com.renvozo.android.kks.R.layout.view_goods_detail_image);
            sKeys.put("layout/view_goods_order_header_0", com.renvozo.android.kks.R.layout.view_goods_order_header);
            sKeys.put("layout/view_image_0", com.renvozo.android.kks.R.layout.view_image);
            sKeys.put("layout/view_order_list_settled_0", com.renvozo.android.kks.R.layout.view_order_list_settled);
            sKeys.put("layout/view_order_list_settled_header_0", com.renvozo.android.kks.R.layout.view_order_list_settled_header);
            sKeys.put("layout/view_search_header_0", com.renvozo.android.kks.R.layout.view_search_header);
            sKeys.put("layout/view_search_result_good_0", com.renvozo.android.kks.R.layout.view_search_result_good);
            sKeys.put("layout/view_today_header_0", com.renvozo.android.kks.R.layout.view_today_header);
            sKeys.put("layout/view_user_agents_0", com.renvozo.android.kks.R.layout.view_user_agents);
            sKeys.put("layout/view_user_order_list_0", com.renvozo.android.kks.R.layout.view_user_order_list);
            // The last entry corresponds to internal id 52. Keys are unique strings here, and a
            // repeated key would replace the earlier value and leave fewer than 52 entries.
            sKeys.put("layout/view_user_withdraw_record_0", com.renvozo.android.kks.R.layout.view_user_withdraw_record);
        }
    }
}
