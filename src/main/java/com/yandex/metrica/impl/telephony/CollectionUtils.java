/*
 * Single-instance enum that supplies an empty immutable list and a size lookup for any Iterable.
 */
package com.yandex.metrica.impl.telephony;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

enum CollectionUtils {
    INSTANCE;

    <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /**
     * A three-element List gives 3, while a non-Collection Iterable gives fallback without being
     * iterated.
     */
    int collectionSizeOrDefault(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
