/*
 * Immutable value for one SIM: country and network codes, roaming flag and carrier name.
 */
package com.yandex.metrica.impl.telephony;

public record SimSubscription(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
}
