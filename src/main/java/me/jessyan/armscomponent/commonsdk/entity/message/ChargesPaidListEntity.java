package me.jessyan.armscomponent.commonsdk.entity.message;

public class ChargesPaidListEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
