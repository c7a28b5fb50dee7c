/*
 * Looks up a named system service and hands it to a block. Any Throwable from the lookup or the
 * block becomes a null result. Also checks the running SDK level.
 */
package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;

import java.util.function.Function;

final class SafeServiceCall {
    static <T, R> R call(Function<T, R> block, Context context, String serviceName, String whileWhat, String serviceType) {
        try {
            // The cast to T is unchecked, so a wrong type only fails inside the block, where the
            // catch turns it into null.
            return block.apply((T) context.getSystemService(serviceName));
        } catch (Throwable e) {
            return null;
        }
    }

    static boolean isApiAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
