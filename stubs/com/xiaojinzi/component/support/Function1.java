// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.support;

public interface Function1<T, R> {
    R apply(T t);
}
