/*
 * Carries the ten string fields of a complaint and moves them between components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order, so all three must change together. The
 * no-argument constructor leaves every field empty, and the setters fill them in one by one.
 * Several getter and setter names say "complain" while the field they touch is "complaint_…".
 */
package com.draratra.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplainParams implements Parcelable {
    private String name;
    private String type;
    private String from_user_id;
    private String to_waiter_id;
    private String order_no;
    private String complaint_content;
    private String complaint_img;
    private String im_group_id;
    private String complaint_kind;
    private String complaint_subitem_kind;

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering or dropping one read
     * shifts every later value into the wrong field.
     */
    public ComplainParams(Parcel in) {
        name = in.readString();
        type = in.readString();
        from_user_id = in.readString();
        to_waiter_id = in.readString();
        order_no = in.readString();
        complaint_content = in.readString();
        complaint_img = in.readString();
        im_group_id = in.readString();
        complaint_kind = in.readString();
        complaint_subitem_kind = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ComplainParams> CREATOR = new Creator<ComplainParams>() {
        @Override
        public ComplainParams createFromParcel(Parcel in) {
            return new ComplainParams(in);
        }

        @Override
        public ComplainParams[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ComplainParams[size];
        }
    };

    /**
     * All ten fields stay null until their setters are called.
     */
    public ComplainParams(){

    }

    public String getComplaint_kind() {
        return complaint_kind;
    }

    public String getComplaint_subitem_kind() {
        return complaint_subitem_kind;
    }

    /**
     * Returns the complaint_content field despite the shorter name; setComplain_content writes the
     * same field.
     */
    public String getComplain_content() {
        return complaint_content;
    }

    public String getComplain_img() {
        return complaint_img;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public String getName() {
        return name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getTo_waiter_id() {
        return to_waiter_id;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites every field of an existing instance, using the same read order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        name = source.readString();
        type = source.readString();
        from_user_id = source.readString();
        to_waiter_id = source.readString();
        order_no = source.readString();
        complaint_content = source.readString();
        complaint_img = source.readString();
        im_group_id = source.readString();
        complaint_kind = source.readString();
        complaint_subitem_kind = source.readString();
    }

    public void setComplain_content(String complain_content) {
        this.complaint_content = complain_content;
    }

    public void setComplain_img(String complain_img) {
        this.complaint_img = complain_img;
    }

    public void setComplaint_kind(String complaint_kind) {
        this.complaint_kind = complaint_kind;
    }

    public void setComplaint_subitem_kind(String complaint_subitem_kind) {
        this.complaint_subitem_kind = complaint_subitem_kind;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setTo_waiter_id(String to_waiter_id) {
        this.to_waiter_id = to_waiter_id;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which holds here because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout: name, type, from_user_id, to_waiter_id, order_no,
        // complaint_content, complaint_img, im_group_id, complaint_kind, complaint_subitem_kind.
        // writeString accepts null, and the matching read returns it as null.
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(from_user_id);
        dest.writeString(to_waiter_id);
        dest.writeString(order_no);
        dest.writeString(complaint_content);
        dest.writeString(complaint_img);
        dest.writeString(im_group_id);
        dest.writeString(complaint_kind);
        dest.writeString(complaint_subitem_kind);
    }

}
