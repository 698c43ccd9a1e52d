/* Stand-in for Realm's RealmList (Realm's native library loads only on Android): a plain list of models. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
