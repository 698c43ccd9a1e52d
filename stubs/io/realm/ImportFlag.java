/* Stand-in for Realm's ImportFlag (Realm's native library loads only on Android); the in-process store ignores it. */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
