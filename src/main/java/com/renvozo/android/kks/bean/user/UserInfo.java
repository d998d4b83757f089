package com.renvozo.android.kks.bean.user;

/**
 * The logged-in user as user/info sends it: profile, My-page banner, bound Alipay account, share
 * template URL and money figures. The money figures are strings of cents, e.g. "12345" for
 * 123.45. zfb is null while no Alipay account is bound.
 */
public class UserInfo {
    private InfoBean info;
    private BannerBean banner;
    private Alipay zfb;
    private String shareTemplateUrl;
    private String balance;
    private String thisDayProfit;
    private String thisMonthProfit;
    /**
     * How many users this user invited.
     */
    private String subSize;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public Alipay getZfb() {
        return zfb;
    }

    public void setZfb(Alipay zfb) {
        this.zfb = zfb;
    }

    public String getShareTemplateUrl() {
        return shareTemplateUrl;
    }

    public void setShareTemplateUrl(String shareTemplateUrl) {
        this.shareTemplateUrl = shareTemplateUrl;
    }

    public String getBalance() {
        return balance;
    }

    public String getThisDayProfit() {
        return thisDayProfit;
    }

    public String getThisMonthProfit() {
        return thisMonthProfit;
    }

    public String getSubSize() {
        return subSize;
    }

    /**
     * Static, so UserManager can build one from its stored preferences.
     */
    public static class InfoBean {
        private String nickname;
        private String avatar;
        private String mobile;
        private String inviteCode;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }

    /**
     * The advertisement on the My page: its image and the page it opens.
     */
    public static class BannerBean {
        private String imgUrl;
        private String clickUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }
    }

    /**
     * The bound Alipay account's nickname and avatar.
     */
    public static class Alipay {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
