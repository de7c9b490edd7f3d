/*
 * Holds one search history record: the search text, the userId it belongs to, a long search_mill
 * and a nullable Long local_id.
 */
package me.jessyan.armscomponent.commonsdk.entity.search;

public class HistoryEntity {
    /**
     * local_id is a boxed Long and may be null, while search_mill is a primitive that reads 0 when
     * unset.
     */
    private Long local_id;
    private String search;
    private String userId;
    private long search_mill;

    public HistoryEntity() {
    }

    /**
     * Stores all four values in field order with no checks; a null local_id stays null.
     */
    public HistoryEntity(Long local_id, String search, String userId, long search_mill) {
        this.local_id = local_id;
        this.search = search;
        this.userId = userId;
        this.search_mill = search_mill;
    }

    public Long getLocal_id() {
        return local_id;
    }

    public void setLocal_id(Long local_id) {
        this.local_id = local_id;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getSearch_mill() {
        return search_mill;
    }

    public void setSearch_mill(long search_mill) {
        this.search_mill = search_mill;
    }
}
