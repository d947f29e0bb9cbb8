/*
 * Declares no fields or methods, so a reply mapped onto it keeps nothing.
 */
package com.normenia.api.response;

public class GetPaymentgatewayResponse {
}
