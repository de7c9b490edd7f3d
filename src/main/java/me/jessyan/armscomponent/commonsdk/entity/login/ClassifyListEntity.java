/*
 * Wraps a list of ClassifyEntity records; the list stays null until setRecords is called.
 */
package me.jessyan.armscomponent.commonsdk.entity.login;

import java.util.List;

public class ClassifyListEntity {
    private List<ClassifyEntity> records;

    public List<ClassifyEntity> getRecords() {
        return records;
    }

    public void setRecords(List<ClassifyEntity> records) {
        this.records = records;
    }
}
