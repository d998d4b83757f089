package com.renvozo.android.kks.bean.user;

/**
 * Answer to an SMS request. msg_id identifies the sent code and goes back with it; the accessor
 * keeps the underscore of the field.
 */
public class MessageCode {
    private String msg_id;

    public String getMsg_id() {
        return msg_id;
    }
}
