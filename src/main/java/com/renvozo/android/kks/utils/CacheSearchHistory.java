package com.renvozo.android.kks.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史: the keywords are kept newest first, without duplicates, as one JSON array in the
 * app's preferences (SharePreferenceManager, so init must have run), so a keyword comes back
 * whole whatever characters it holds (a text handed to SmartSearchActivity may hold line breaks).
 */
public class CacheSearchHistory {

    private static final String KEY_SEARCH_HISTORY = "key_search_history";
    private static final Gson GSON = new Gson();

    private static CacheSearchHistory instance;

    public static synchronized CacheSearchHistory getInstance() {
        if (instance == null) {
            instance = new CacheSearchHistory();
        }
        return instance;
    }

    private CacheSearchHistory() {
    }

    /**
     * Puts the keyword in front; an earlier entry of the same keyword is removed.
     */
    public void save(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = new ArrayList<>(Arrays.asList(getHistoryList()));
        history.remove("");
        history.remove(keyword);
        history.add(0, keyword);
        getSp().edit().putString(KEY_SEARCH_HISTORY, GSON.toJson(history)).apply();
    }

    /**
     * Newest first. With no history the array holds one empty string.
     */
    public String[] getHistoryList() {
        String history = getSp().getString(KEY_SEARCH_HISTORY, null);
        return history == null ? new String[]{""} : GSON.fromJson(history, String[].class);
    }

    public void cleanHistory() {
        getSp().edit().remove(KEY_SEARCH_HISTORY).apply();
    }

    private SharedPreferences getSp() {
        return SharePreferenceManager.getSp();
    }
}
