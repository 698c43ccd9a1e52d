/* Stand-in for Realm's Sort (Realm's native library loads only on Android). */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
