/*
 * Declares an empty public class with no members of its own.
 */
package com.tf.owner;

public class DataBindingInfo {
}
