/* Stand-in for Realm's RealmSchema (Realm's native library loads only on Android): no members are called. */
package io.realm;

public class RealmSchema {
}
