/*
 * Builds one SimSubscription per active SIM subscription, holding its MCC, MNC, data-roaming flag
 * and carrier name. The subscription list is fetched through SafeServiceCall, and a null result
 * becomes an empty list. On API 29 and above MCC and MNC come from SubscriptionInfoCompat; below
 * that they come from the integer getters, boxed.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
@DoNotInline
public final class SubscriptionInfoReader {
    public static final SubscriptionInfoReader INSTANCE = new SubscriptionInfoReader();

    private SubscriptionInfoReader() {
    }

    public static final List<SimSubscription> getActiveSubscriptions(Context context) {
        // Queries the subscription service safely; yields null when the service or call is unavailable
        List<SubscriptionInfo> subscriptions = SafeServiceCall.call(
                (SubscriptionManager manager) -> manager.getActiveSubscriptionInfoList(), context,
                "telephony_subscription_service", "getting active subcription info list", "SubscriptionManager");
        if (subscriptions == null) {
            return CollectionUtils.INSTANCE.emptyList();
        }
        List<SimSubscription> destination = new ArrayList<>(CollectionUtils.INSTANCE.collectionSizeOrDefault(subscriptions, 10));
        for (SubscriptionInfo info : subscriptions) {
            // Roaming is true only when getDataRoaming returns exactly 1, so 0 or any other value
            // gives false.
            boolean dataRoaming = true;
            if (info.getDataRoaming() != 1) {
                dataRoaming = false;
            }
            CharSequence carrierName = info.getCarrierName();
            // A null carrier name stays null rather than becoming the text "null".
            destination.add(new SimSubscription(SafeServiceCall.isApiAtLeast(29) ? SubscriptionInfoCompat.getMcc(info) : Integer.valueOf(info.getMcc()), SafeServiceCall.isApiAtLeast(29) ? SubscriptionInfoCompat.getMnc(info) : Integer.valueOf(info.getMnc()), dataRoaming, carrierName != null ? carrierName.toString() : null));
        }
        return destination;
    }
}
