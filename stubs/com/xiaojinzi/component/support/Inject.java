// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.support;

import android.os.Bundle;

/** Implemented by the generated {@code <Class>_inject} classes that {@code Component.inject} loads by name. */
public interface Inject<T> {
    void injectAttrValue(T target);

    void injectAttrValue(T target, Bundle data);

    void injectService(T target);
}
