/*
 * Pairs a tag string with a select flag.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

public class AddressTagEntity {
    private String tag;
    private boolean select;

    public AddressTagEntity() {
    }

    /**
     * Sets both values directly; the no-argument constructor instead leaves tag null and select
     * false.
     */
    public AddressTagEntity(String tag, boolean select) {
        this.tag = tag;
        this.select = select;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
