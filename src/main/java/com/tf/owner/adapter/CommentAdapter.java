package com.tf.owner.adapter;

/**
 * Holds no fields or methods; nothing in this file builds or binds comment rows.
 */
public class CommentAdapter {
}
