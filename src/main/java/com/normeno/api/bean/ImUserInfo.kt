/*
 * Holds a non-null user id, image path and user name together.
 */
package com.normeno.api.bean

data class ImUserInfo(val userId: String, val imagePath: String, val userName: String)
