/*
 * Wraps a single city name string with a getter and setter.
 */
package me.jessyan.armscomponent.commonsdk.entity.home;

public class HotCityEntity {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
