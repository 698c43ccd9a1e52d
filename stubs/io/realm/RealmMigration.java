/* Stand-in for Realm's RealmMigration (Realm's native library loads only on Android); the in-process store has no schema to migrate. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
