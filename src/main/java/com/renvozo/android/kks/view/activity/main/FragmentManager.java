/*
 * Holds one shared instance of each of the three main tab fragments in a static map keyed by tab
 * title, building all three together on the first lookup. View ids of the bottom bar layouts are
 * mapped to those titles, and any other id falls back to the home tab. onDestroy empties the map,
 * so the next lookup builds fresh fragments.
 */
package com.renvozo.android.kks.view.activity.main;

import android.support.v4.app.Fragment;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.view.fragment.main.EarnCashFragment;
import com.renvozo.android.kks.view.fragment.main.MainFragment;
import com.renvozo.android.kks.view.fragment.main.MyFragment;

import java.util.HashMap;

/**
 * 统一管理Fragment
 */
public class FragmentManager {

    /**首页*/
    public static final String FRAGMENT_TAG_HOME = "首页";

    /**赚现金*/
    public static final String FRAGMENT_TAG_CATEGORY = "赚现金";

    /**我的*/
    public static final String FRAGMENT_TAG_MY = "我的";

    /**
     * Null until the first lookup and again after onDestroy; because it is static it outlives any
     * one activity.
     */
    private static HashMap<String,Fragment> fragmentMap;

    /**
     * 根据tag获取对应的Fragment
     */
    public static Fragment getFragmentByTag(String tag){
        // All three fragments are created at once with the application context, even when only one
        // tag is asked for.
        if(fragmentMap==null){
            fragmentMap=new HashMap<>();

            Fragment fragment=null;
            fragment=Fragment.instantiate(KKApplication.getContext(), MainFragment.class.getName());
            Fragment category=Fragment.instantiate(KKApplication.getContext(), EarnCashFragment.class.getName());
            Fragment my=Fragment.instantiate(KKApplication.getContext(), MyFragment.class.getName());
            fragmentMap.put(FRAGMENT_TAG_HOME,fragment);
            fragmentMap.put(FRAGMENT_TAG_CATEGORY,category);
            fragmentMap.put(FRAGMENT_TAG_MY,my);
        }
        // A tag that is not one of the three constants yields null.
        Fragment fragment= fragmentMap.get(tag);
        return fragment;
    }

    /**
     * 根据ViewId获取对应的Fragment
     */
    public static Fragment getFragmentByViewId(int veiwId){
        // Starts as home so that an id outside the three tab layouts still returns the home
        // fragment.
        String tag=FRAGMENT_TAG_HOME;
        switch (veiwId){
            case R.id.llEarncashLayout://赚现金
                tag=FRAGMENT_TAG_CATEGORY;
                break;
            case R.id.llHomeLayout://首页
                tag=FRAGMENT_TAG_HOME;
                break;
            case R.id.llMyLayout://我的
                tag=FRAGMENT_TAG_MY;
                break;
        }
        return getFragmentByTag(tag);
    }

    /**
     * Called from MainActivity.onDestroy, so a later MainActivity does not reuse the previous
     * activity's fragment instances.
     */
    public static void onDestroy(){
        if(fragmentMap!=null){
            fragmentMap.clear();
        }
        fragmentMap=null;
    }

    /**
     * Must give the same id-to-tag mapping as getFragmentByViewId, because MainActivity adds the
     * cached fragment under this tag and later finds it again by it.
     */
    public static String getFragmentTagByViewId(int veiwId){
        switch (veiwId){
            case R.id.llHomeLayout://首页
                return FRAGMENT_TAG_HOME;
            case R.id.llEarncashLayout://赚现金
                return FRAGMENT_TAG_CATEGORY;
            case R.id.llMyLayout://我的
                return FRAGMENT_TAG_MY;

        }
        return FRAGMENT_TAG_HOME;
    }
}
