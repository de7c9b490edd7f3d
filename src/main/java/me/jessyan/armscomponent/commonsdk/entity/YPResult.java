/*
 * Generic wrapper holding a String code, a String msg, an int errno and a payload of type T. The
 * getters return the fields as stored: errno is 0 and the rest are null until set.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class YPResult<T, E> {
    private String code;
    private String msg;
    private T data;
    private int errno;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }
}
