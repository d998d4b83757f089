/*
 * Holds update information: size, new_version, download_url, a need_update number and two string
 * lists, all passed through plain accessors. toString prints the five fields declared after size.
 */
package com.renvozo.android.kks.bean.user;

import java.util.List;

public class UpdateKKSelectBean {

    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    private String new_version;
    private String download_url;
    /**
     * Typed as Number, so callers pick the conversion they need, such as intValue(), and must
     * handle null when it is unset.
     */
    private Number need_update;
    private List<String> new_add;
    private List<String> new_opt;
    /**
     * The accessors use camel-case names while the fields keep their underscore names.
     */
    public void setNewVersion(String new_version) {
        this.new_version = new_version;
    }
    public String getNewVersion() {
        return new_version;
    }
    public void setDownloadUrl(String download_url) {
        this.download_url = download_url;
    }
    public String getDownloadUrl() {
        return download_url;
    }
    public void setNeedUpdate(Number need_update) {
        this.need_update = need_update;
    }
    public Number getNeedUpdate() {
        return need_update;
    }
    public void setNewAdd(List<String> new_add) {
        this.new_add = new_add;
    }
    public List<String> getNewAdd() {
        return new_add;
    }
    public void setNewOpt(List<String> new_opt) {
        this.new_opt = new_opt;
    }
    public List<String> getNewOpt() {
        return new_opt;
    }

    /**
     * Lists new_version, download_url, need_update, new_add and new_opt; null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "UpdateKKSelectBean{" +
                "new_version='" + new_version + '\'' +
                ", download_url='" + download_url + '\'' +
                ", need_update=" + need_update +
                ", new_add=" + new_add +
                ", new_opt=" + new_opt +
                '}';
    }
}
