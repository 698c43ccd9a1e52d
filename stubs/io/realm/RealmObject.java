/* Stand-in for Realm's RealmObject (Realm's native library loads only on Android): base of the app's models. */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
