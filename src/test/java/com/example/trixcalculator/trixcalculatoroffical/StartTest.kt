/*
 * Checks the start screen: the manifest's launcher must be this screen, each of its four buttons
 * must start the expected screen or the store page, and its menu and back key must behave as on a
 * top-level screen. Every button tap is followed at once by a read of the next started intent,
 * which consumes it, so the list of opened intents keeps the button order.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store page that both the rate button and the About screen's store icon must open.
 */
const val STORE_PAGE = "https://play.google.com/store/apps/details?id=com.trixcalculator.android"

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Starts the launcher activity named in the manifest and prints its screen. */
    @Test
    fun launcherOpensEachScreen() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage returns null when the package declares no launcher, and the !!
        // turns that into a test failure.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(TheStartActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(TheStartActivity::class.java, launch).setup().get()
        // The printed view tree is only for reading in the test output; nothing asserts on it.
        print(activity.findViewById<View>(android.R.id.content), "")

        val opened = listOf(R.id.squads, R.id.freeforall, R.id.how2play, R.id.rateUs).map {
            activity.findViewById<Button>(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(SecondActivity::class.java.name, opened[0].component!!.className)
        assertEquals(MainActivity::class.java.name, opened[1].component!!.className)
        assertEquals(HowToPlay::class.java.name, opened[2].component!!.className)
        assertEquals(Intent.ACTION_VIEW, opened[3].action)
        assertEquals(STORE_PAGE, opened[3].dataString)
        assertEquals("com.android.vending", opened[3].`package`)
        // The store intent must also carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(opened[3].flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // With no store app to take the intent, the tap must not crash the app.
        refuseUnresolvableIntents()
        activity.findViewById<Button>(R.id.rateUs).performClick()
    }

    @Test
    fun menuOpensAboutAndBackClosesTheApp() {
        val activity = Robolectric.buildActivity(TheStartActivity::class.java).setup().get()
        selectMenuItem(activity, R.id.aboutapp)
        assertEquals(AboutApp::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Unlike on the score screens, back here finishes at once without a dialog.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun print(view: View, indent: String) {
        // Only views with a positive id get a resource name; views without one print an empty
        // name.
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = if (view is TextView) " \"" + view.text + "\"" else ""
        println(indent + view.javaClass.simpleName + " " + name + text)
        // Children are printed depth first, each level indented by two more spaces.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
