package cn.jiguang.share.android.model;

/**
 * Stand-in for the JShare SDK's BaseResponseInfo (cn.jiguang.share): the data an AuthListener
 * gets, with the platform's raw JSON answer.
 */
public class BaseResponseInfo {
    private final String originData;

    public BaseResponseInfo(String originData) {
        this.originData = originData;
    }

    public String getOriginData() {
        return originData;
    }
}
