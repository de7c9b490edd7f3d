// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.message): builds text and custom messages
// (the app's customised buildCustomMessage(data, customType)).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.Charset;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        // This stub leaves the sender unset, while TUIKit's buildTextMessage sets the signed-in
        // user as the sender itself.
        MessageInfo info = new MessageInfo();
        info.setElement(elem);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(message);
        info.setMsgTime(System.currentTimeMillis());
        return info;
    }

    public static MessageInfo buildCustomMessage(String data, int customType) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data == null ? new byte[0] : data.getBytes(Charset.defaultCharset()));
        elem.setDesc(String.valueOf(customType));
        MessageInfo info = new MessageInfo();
        info.setElement(elem);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setCustomType(customType);
        info.setExtra("[自定义消息]");
        info.setMsgTime(System.currentTimeMillis());
        return info;
    }
}
