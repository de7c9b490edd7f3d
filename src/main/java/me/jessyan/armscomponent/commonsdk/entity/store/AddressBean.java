/*
 * Holds one address: its address text and details, name, phone, int id, label, status and
 * displayStatus, plus a records list of this same class, so one type covers both a list and its
 * items.
 */
package me.jessyan.armscomponent.commonsdk.entity.store;

import java.util.List;

public class AddressBean {
    private String address;
    private String addressDetails;
    private String name;
    private String phone;
    private int id;
    /**
     * label, status and displayStatus are plain int codes with no meaning defined here; each reads
     * 0 until set.
     */
    private int label;
    private int status;
    private int displayStatus;
    private List<AddressBean> records;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * phone is kept as text, so leading zeros, spaces or symbols survive unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public List<AddressBean> getRecords() {
        return records;
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes to it show through getRecords.
     */
    public void setRecords(List<AddressBean> records) {
        this.records = records;
    }
}
