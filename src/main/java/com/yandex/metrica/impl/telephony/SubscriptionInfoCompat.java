/*
 * Turns a SubscriptionInfo's MCC and MNC strings into Integers, keeping null when the string is
 * absent.
 */
package com.yandex.metrica.impl.telephony;

import android.telephony.SubscriptionInfo;

final class SubscriptionInfoCompat {
    static Integer getMcc(SubscriptionInfo info) {
        // Leading zeros are dropped, so "01" becomes 1, and non-numeric text throws
        // NumberFormatException.
        return info.getMccString() == null ? null : Integer.valueOf(info.getMccString());
    }

    static Integer getMnc(SubscriptionInfo info) {
        return info.getMncString() == null ? null : Integer.valueOf(info.getMncString());
    }
}
