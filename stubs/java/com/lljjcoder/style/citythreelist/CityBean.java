// Stand-in for CityPicker (com.lljjcoder.style.citythreelist.CityBean): one province, city or
// district picked in ProvinceActivity (its area code and name), handed back in the result intent.
package com.lljjcoder.style.citythreelist;

import android.os.Parcel;
import android.os.Parcelable;

public class CityBean implements Parcelable {

    private final String id;
    private final String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source.readString(), source.readString());
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
