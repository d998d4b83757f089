package cn.jiguang.share.android.model;

/**
 * Stand-in for the JShare SDK's UserInfo (cn.jiguang.share): the signed-in platform user that
 * getUserInfo answers with. The WeChat unionid is read from the origin data JSON.
 */
public class UserInfo extends BaseResponseInfo {
    private final String openid;
    private final String name;
    private final String imageUrl;

    public UserInfo(String openid, String name, String imageUrl, String originData) {
        super(originData);
        this.openid = openid;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
