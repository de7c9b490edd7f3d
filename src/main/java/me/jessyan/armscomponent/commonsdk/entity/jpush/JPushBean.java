/*
 * Holds a msg_id string and a nested BodyBean whose only field is a custom string. getBody returns
 * null until a body is set, so callers must check it before reading custom.
 */
package me.jessyan.armscomponent.commonsdk.entity.jpush;

public class JPushBean {
    private String msg_id;
    private BodyBean body;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private String custom;

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
