/*
 * Holds one user entry with an id, names and an avatar url, an int index, and a nested records
 * list of the same type. Entries order by index through compareTo, so a List of them can be sorted
 * with Collections.sort. getSpannedName builds its text from userName until a spanned name is set.
 */
package me.jessyan.armscomponent.commonsdk.entity.ait;

import java.util.List;

public class AitListEntity implements Comparable<AitListEntity> {
    private String headUrl;
    private String id;
    private int index;
    private String nickName;
    private String spannedName;
    private String userId;
    private String userName;
    private List<AitListEntity> records;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The "@name" text of the mention: as inserted, or, before that, as it will be. */
    public String getSpannedName() {
        // Any set value, even an empty string, wins over the fallback. With none set and userName
        // "abc" the result is "@abc"; with userName also null, string concatenation gives "@null".
        return spannedName != null ? spannedName : "@" + userName;
    }

    public void setSpannedName(String spannedName) {
        this.spannedName = spannedName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<AitListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<AitListEntity> records) {
        this.records = records;
    }

    /** 按在文本里的位置排序 */
    @Override
    public int compareTo(AitListEntity o) {
        // Integer.compare returns -1, 0 or 1 without the overflow that index - o.index could hit;
        // index 3 against 7 gives -1. A null o throws NullPointerException.
        return Integer.compare(index, o.index);
    }
}
