package com.normeno.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.reflect.KClass
import kotlin.system.exitProcess

/**
 * Activity管理
 */
object ActivitiesManager : Application.ActivityLifecycleCallbacks {

    private val activityList = mutableMapOf<KClass<out Activity>, Activity>()

    /**
     * Set on resume and never cleared, so it can still point at an Activity that has since been
     * destroyed.
     */
    var currentAct: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList[activity::class] = activity
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentAct = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes the class's entry only while it is this instance, so destroying an older
        // duplicate keeps the newer live instance of that class in the map.
        activityList.remove(activity::class, activity)
    }

    fun finishActivity(vararg without: KClass<out Activity>) {
        // onEach runs on the filtered copy, so finish() calls never modify activityList while it
        // is being walked.
        activityList
                .filterNot { without.contains(it.key) }
                .onEach { entry -> entry.value.finish() }
    }

    fun exit() {
        // With no arguments nothing is excluded, so every tracked Activity is finished before the
        // process ends with status 0.
        finishActivity()
        exitProcess(0)
    }

}
