/* Stand-in for Realm's DynamicRealm (Realm's native library loads only on Android): only the schema getter the app calls. */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
