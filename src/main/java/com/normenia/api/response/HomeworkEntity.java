/*
 * Carries one homework item: description, attachment, image path, ids and subject name. Gson fills
 * it from JSON through @SerializedName, and it can pass between Android components as a
 * Parcelable. Parceling runs through writeToParcel and, via CREATOR, the protected Parcel
 * constructor, and covers subjectName alone. equals and hashCode also compare subjectName alone,
 * so two items with the same subject count as equal in sets and maps.
 */
package com.normenia.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeworkEntity implements Parcelable{
    @SerializedName("homework_description")
    private String homework_description;

    @SerializedName("attachment")
    private String attachment;

    @SerializedName("image_path")
    private String image_path;

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<HomeworkEntity> CREATOR = new Creator<HomeworkEntity>() {
        @Override
        public HomeworkEntity createFromParcel(Parcel in) {
            return new HomeworkEntity(in);
        }

        @Override
        public HomeworkEntity[] newArray(int size) {
            return new HomeworkEntity[size];
        }
    };

    public String getHomework_description() {
        return homework_description;
    }

    public void setHomework_description(String homework_description) {
        this.homework_description = homework_description;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    @SerializedName("homework_id")
    private int homework_id;

    @SerializedName("subject_id")
    private int subject_id;
    @SerializedName("subject_name")
    private String subjectName;

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * Reads exactly what writeToParcel writes, in the same order; adding a field to one side
     * without the other shifts every later read. Fields not read here keep their defaults, 0 or
     * null.
     */
    protected HomeworkEntity(Parcel in) {
        subjectName = in.readString();
    }


    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeworkEntity)) return false;

        HomeworkEntity that = (HomeworkEntity) o;

        // Null-safe: two entities with null subject names are equal, and a null name never equals
        // a non-null one.
        return getSubjectName() != null ? getSubjectName().equals(that.getSubjectName()) : that.getSubjectName() == null;
    }

    @Override
    public int hashCode() {
        // Hashes only subjectName, using 0 for null, so objects that equals treats as equal always
        // share a hash.
        return getSubjectName() != null ? getSubjectName().hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes subjectName alone; this must stay in step with the Parcel constructor.
        dest.writeString(subjectName);
    }


}
