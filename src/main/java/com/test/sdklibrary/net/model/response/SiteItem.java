/*
 * Parcelable record for one employee site entry: writeToParcel writes five fields and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. isChecked is not
 * written, so after a parcel round trip it is always false.
 */
package com.test.sdklibrary.net.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteItem implements Parcelable {
    public String ownerSiteName;// 网点名称
    public String employeeCode;// 工号
    public long id;// 员工网点ID
    public String primaryKey;// 员工网点主键
    public String nickName;// 昵称
    public boolean isChecked;

    /**
     * The reads must follow writeToParcel's order exactly (ownerSiteName, employeeCode, id,
     * primaryKey, nickName); changing one side alone puts values into the wrong fields.
     */
    protected SiteItem(Parcel in) {
        ownerSiteName = in.readString();
        employeeCode = in.readString();
        id = in.readLong();
        primaryKey = in.readString();
        nickName = in.readString();
    }

    public static final Creator<SiteItem> CREATOR = new Creator<SiteItem>() {
        @Override
        public SiteItem createFromParcel(Parcel in) {
            return new SiteItem(in);
        }

        @Override
        public SiteItem[] newArray(int size) {
            return new SiteItem[size];
        }
    };

    public SiteItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ownerSiteName);
        dest.writeString(employeeCode);
        dest.writeLong(this.id);
        dest.writeString(primaryKey);
        dest.writeString(nickName);
    }
}
