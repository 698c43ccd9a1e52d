// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.error;

public class FragmentNotFoundException extends RuntimeException {
}
