/*
 * Holds one private constant: six hours in milliseconds, 21,600,000.
 */
package com.normeno.base.manager

/**
 * 基础数据管理器
 *
 */
object BasicDataManager {

    private const val BasicDataUpdateCycle = 6 * 60 * 60 * 1000L
}
