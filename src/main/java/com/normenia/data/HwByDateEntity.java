/*
 * Gson-mapped group of homework entries for one date, filled from the keys count, date and
 * home_works. Equality and hash rest on the date string alone, so groups sharing a date collapse
 * to one entry in a HashSet.
 */
package com.normenia.data;

import com.normenia.api.response.HomeworkEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HwByDateEntity {
	@SerializedName("count")
	private int count;
	@SerializedName("date")
	private String date;
	@SerializedName("home_works")
	private List<HomeworkEntity> homeworks;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<HomeworkEntity> getHomeworks() {
		return homeworks;
	}

	public void setDates(List<HomeworkEntity> homeworks) {
		this.homeworks = homeworks;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof HwByDateEntity)) {
			return false;
		}
		HwByDateEntity hwByDateEntity = (HwByDateEntity) o;
		// A null date throws NullPointerException here and in hashCode.
		return getDate().equals(hwByDateEntity.getDate());
	}

	@Override
	public int hashCode() {
		return getDate().hashCode();
	}
}
