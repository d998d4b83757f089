/*
 * Wraps one agent record as bindable row values for a list item, copying avatar, nickname and
 * mobile as they are and fixing the creation time as text once, in the constructor.
 */
package com.renvozo.android.kks.viewmodel.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvozo.android.kks.bean.user.UserAgentsInfo;

import java.text.SimpleDateFormat;

public class UserAgentsItemViewModel extends BaseObservable {

    @Bindable
    private String avatar;
    @Bindable
    private String nickname;
    @Bindable
    private String mobile;
    @Bindable
    private String ctime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCtime() {
        return ctime;
    }

    public UserAgentsItemViewModel(UserAgentsInfo info) {
        avatar = info.getAvatar();
        nickname = info.getNickname();
        mobile = info.getMobile();
        // A new formatter is made for each row, and its pattern keeps only year, month and day, so
        // the time of day is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ctime = dateFormat.format(info.getCtime());
    }
}
