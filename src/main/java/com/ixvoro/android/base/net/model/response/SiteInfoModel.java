/*
 * Site name and code that can travel both as Serializable and through an Android Parcel; the text
 * form joins name and code with a space.
 */
package com.ixvoro.android.base.net.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SiteInfoModel implements Serializable, Parcelable {

    public String siteName;
    public String siteCode;

    /**
     * Reads the two strings in the same order writeToParcel writes them; swapping either side
     * would swap name and code.
     */
    protected SiteInfoModel(Parcel in) {
        siteName = in.readString();
        siteCode = in.readString();
    }

    public static final Creator<SiteInfoModel> CREATOR = new Creator<SiteInfoModel>() {
        @Override
        public SiteInfoModel createFromParcel(Parcel in) {
            return new SiteInfoModel(in);
        }

        @Override
        public SiteInfoModel[] newArray(int size) {
            return new SiteInfoModel[size];
        }
    };

    @Override
    public String toString() {
        return siteName + " " + siteCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteName);
        dest.writeString(siteCode);
    }


}
