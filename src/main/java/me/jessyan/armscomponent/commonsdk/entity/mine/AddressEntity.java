/*
 * Holds one address record: an int id, cname, firstSpell, two more int ids (state_id and
 * country_id), a hasChild flag and a nullable Long local_id. Objects are either made empty and
 * filled with setters or built in one step through the seven-argument constructor.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

public class AddressEntity {
    /**
     * local_id is a boxed Long, so it can be null, unlike the int ids, which read 0 when unset.
     */
    private Long local_id;
    private int id;
    private String cname;
    private String firstSpell;
    private int state_id;
    private int country_id;
    private boolean hasChild;

    /**
     * Leaves local_id, cname and firstSpell null, every int id at 0 and hasChild false.
     */
    public AddressEntity() {
    }

    /**
     * Sets all seven fields in declaration order and stores the arguments as given, with no
     * checks, so a null local_id is kept as null.
     */
    public AddressEntity(Long local_id, int id, String cname, String firstSpell, int state_id, int country_id, boolean hasChild) {
        this.local_id = local_id;
        this.id = id;
        this.cname = cname;
        this.firstSpell = firstSpell;
        this.state_id = state_id;
        this.country_id = country_id;
        this.hasChild = hasChild;
    }

    public Long getLocal_id() {
        return local_id;
    }

    public void setLocal_id(Long local_id) {
        this.local_id = local_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getFirstSpell() {
        return firstSpell;
    }

    public void setFirstSpell(String firstSpell) {
        this.firstSpell = firstSpell;
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    /**
     * Reads false until setHasChild(true) is called; no other method here changes it.
     */
    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
}
