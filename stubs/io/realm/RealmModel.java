/* Stand-in for Realm's RealmModel (Realm's native library loads only on Android): marker of stored classes. */
package io.realm;

public interface RealmModel {
}
