/*
 * Pairs an integer customType with a payload of generic type T, so one wrapper can carry different
 * message bodies keyed by that number.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

public class CustomMessageEntity<T> {
    private int customType;//消息类型
    private T data;

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
