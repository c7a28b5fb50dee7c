/*
 * Robolectric test that installs two fake active subscriptions and expects SubscriptionInfoReader
 * to map them to SimSubscription values in the same order. It repeats the read with SDK_INT forced
 * to 28, then revokes phone-state permission and expects an empty list.
 */
package com.yandex.metrica.impl.telephony;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder;

import android.telephony.SubscriptionManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoReaderTest {
    @Test
    public void listsActiveSubscriptions() {
        var context = RuntimeEnvironment.getApplication();
        var manager = shadowOf(context.getSystemService(SubscriptionManager.class));
        manager.setActiveSubscriptionInfos(
                newBuilder().setMcc("250").setMnc("01").setDataRoaming(1).buildSubscriptionInfo(),
                newBuilder().setMcc("310").setMnc("260").setCarrierName("B").buildSubscriptionInfo());
        // MNC "01" is expected as 1, roaming flag 1 as true, and an unset carrier name as null.
        var expected = List.of(new SimSubscription(250, 1, true, null), new SimSubscription(310, 260, false, "B"));
        assertEquals(expected, SubscriptionInfoReader.getActiveSubscriptions(context));
        // Reflection overwrites SDK_INT, so the second read runs as on API 28 and must give the
        // same list.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 28);
        assertEquals(expected, SubscriptionInfoReader.getActiveSubscriptions(context));
        // Without the permission, the reader must return an empty list rather than throw.
        manager.setReadPhoneStatePermission(false);
        assertEquals(List.of(), SubscriptionInfoReader.getActiveSubscriptions(context));
    }
}
