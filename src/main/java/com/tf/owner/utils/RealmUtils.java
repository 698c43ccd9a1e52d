/*
 * Keeps one Realm configuration in a static field and provides helpers that write RealmModel
 * objects to the database file it names. getInstance builds the configuration on first use. Each
 * write helper opens its own Realm from that configuration, writes inside a transaction, commits,
 * and closes that Realm, so callers never hold the instance. The configuration sets schema version
 * 1 and tells Realm to delete the file instead of migrating when the stored schema differs.
 */
package com.tf.owner.utils;

import io.realm.DynamicRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmModel;
import io.realm.RealmSchema;

import java.util.Collection;

/**
 * realm 管理
 */


public class RealmUtils {


    private static final String REALM_NAME = "tf_mall.realm";
    private static RealmConfiguration config;


    /**
     * Builds a new configuration and installs it as the Realm default. If one already exists, a
     * Realm opened from it is closed and the field is cleared first.
     */
    public static void initRealmConfig() {
        //保证realm及时关闭，避免占用过多内存,否则使用切换.
        if (config != null && getInstance() != null) {
            getInstance().close();
            config = null;
        }
        Realm.setDefaultConfiguration(config = new RealmConfiguration.Builder()
                .name(REALM_NAME)
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build()
        );

    }


    /**
     * Builds the configuration lazily when the field is null; each call returns a Realm that the
     * caller must close.
     */
    public static Realm getInstance() {
        if (config == null) {
            initRealmConfig();
        }
        return Realm.getInstance(config);
    }

    /**
     * Each write opens one reference and closes it after the commit.
     */
    public static void insertOrUpdate(Collection<? extends RealmModel> list) {
        Realm realm = getInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(list);
        realm.commitTransaction();
        realm.close();
    }

    public static void copyToRealmOrUpdate(Collection<? extends RealmModel> list) {
        Realm realm = getInstance();
        realm.beginTransaction();
        // CHECK_SAME_VALUES_BEFORE_SET makes Realm skip setting fields whose stored value already
        // matches the incoming one.
        realm.copyToRealmOrUpdate(list, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        realm.commitTransaction();
        realm.close();
    }

    public static void insertOrUpdate(RealmModel obj) {
        Realm realm = getInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(obj);
        realm.commitTransaction();
        realm.close();
    }


    /**
     * executeTransaction begins and commits the transaction itself, so the callback only performs
     * the writes.
     */
    public static void executeTransaction(Realm.Transaction transaction) {
        Realm realm = getInstance();
        realm.executeTransaction(transaction);
        realm.close();
    }


    private static class Migration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();
            //可做无损更新
            if (oldVersion == 0) {
                oldVersion++;
            }
            if (oldVersion < 1) {

            } else if (oldVersion == 1) {

            }
        }
    }
}
