/*
 * Gson model of a fee-schedule list reply: a success flag, a message and a list of
 * ParametersEntity rows. Each row holds one schedule entry with its date, amount, status, title,
 * id and term strings. Amounts, fines and term id groups are all Strings, so parsing and splitting
 * fall to callers.
 */
package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentScheduleResponse {
	@SerializedName("message")
	private String message;
/**
 * Primitive boolean, so a reply without the success key reads as false.
 */
@SerializedName("success")
	private boolean success;
	/**
	 * No initializer, so this list is null rather than empty when the key is missing; callers must
	 * check before iterating.
	 */
	@SerializedName("parameters")
	private List<ParametersEntity> parameters;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<ParametersEntity> getParameters() {
		return parameters;
	}

	public void setParameters(List<ParametersEntity> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Static nested, so rows can be built without an enclosing response.
	 */
	public static class ParametersEntity {

		@SerializedName("date")
		String date;
		@SerializedName("amount")
		private String amount;
		@SerializedName("status")
		private String status;
		@SerializedName("terms")
		private String terms;
		@SerializedName("payment_schedule_title")
		private String paymentScheduleTitle;
		/**
		 * Primitive int, so an absent id reads as 0.
		 */
		@SerializedName("fees_payment_schedule_id")
		private int feesPaymentScheduleId;
		@SerializedName("app_fee_view")
		String app_fee_view;

		/**
		 * Kept as a String, unlike the Integer and Double fines in PaymentScheduleDetailsResponse.
		 */
		@SerializedName("fine")
		String fine;
		/**
		 * term_ids, paid_term_ids and unpaid_term_ids are each one String rather than a list, so
		 * any separation into individual ids happens outside this class.
		 */
		@SerializedName("term_ids")
		String term_ids;
		@SerializedName("paid_term_ids")
		String paid_term_ids;
		@SerializedName("unpaid_term_ids")
		String unpaid_term_ids;

		public String getApp_fee_view() {
			return app_fee_view;
		}

		public void setApp_fee_view(String app_fee_view) {
			this.app_fee_view = app_fee_view;
		}

		public String getFine() {
			return fine;
		}

		public void setFine(String fine) {
			this.fine = fine;
		}

		public String getTerm_ids() {
			return term_ids;
		}

		public void setTerm_ids(String term_ids) {
			this.term_ids = term_ids;
		}

		public String getPaid_term_ids() {
			return paid_term_ids;
		}

		public void setPaid_term_ids(String paid_term_ids) {
			this.paid_term_ids = paid_term_ids;
		}

		public String getUnpaid_term_ids() {
			return unpaid_term_ids;
		}

		public void setUnpaid_term_ids(String unpaid_term_ids) {
			this.unpaid_term_ids = unpaid_term_ids;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}
		public int getFeesPaymentScheduleId() {
			return feesPaymentScheduleId;
		}
		public void setFeesPaymentScheduleId(int feesPaymentScheduleId) {
			this.feesPaymentScheduleId = feesPaymentScheduleId;
		}

		public String getPaymentScheduleTitle() {
			return paymentScheduleTitle;
		}

		public void setPaymentScheduleTitle(String paymentScheduleTitle) {
			this.paymentScheduleTitle = paymentScheduleTitle;
		}

		public String getTerms() {
			return terms;
		}

		public void setTerms(String terms) {
			this.terms = terms;
		}

		public String getAmount() {
			return amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
