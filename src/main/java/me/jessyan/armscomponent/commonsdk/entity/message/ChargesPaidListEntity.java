/*
 * Holds a String id and a records list of the same type. records has no setter here, so only
 * direct field access can fill it.
 */
package me.jessyan.armscomponent.commonsdk.entity.message;

import java.util.List;

public class ChargesPaidListEntity {
    private List<ChargesPaidListEntity> records;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ChargesPaidListEntity> getRecords() {
        return records;
    }
}
