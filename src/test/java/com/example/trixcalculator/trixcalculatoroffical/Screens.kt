/*
 * Shared helpers for the screen tests. They open screens through the start screen's own buttons,
 * run the main looper after each action that may post work, drive options menus and dialogs, and
 * hold the menu and back-key checks that both score screens must pass. Helpers that read
 * nextStartedActivity consume that intent, so callers must read intents in the order they were
 * started.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.view.menu.MenuBuilder
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the launcher screen and taps the button that opens the given screen, as a user does. */
fun <T : Activity> openFromStart(button: Int, screen: Class<T>): T {
    val start = Robolectric.buildActivity(TheStartActivity::class.java).setup().get()
    start.findViewById<Button>(button).performClick()
    // The started intent is handed to the target screen, so the screen is built exactly as a tap
    // would start it; declaring the value as a non-null Intent makes the test fail at once if the
    // button started nothing.
    val intent: Intent = shadowOf(start).nextStartedActivity
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/**
 * Runs everything queued on the main looper, so that toasts, dialogs and posted view updates from
 * a click exist before the test reads them.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Robolectric then throws ActivityNotFoundException for intents no installed app takes. */
fun refuseUnresolvableIntents() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

/** Inflates the screen's own options menu and selects the item with this id from it. */
fun selectMenuItem(activity: Activity, id: Int) {
    // A bare menu that the screen's own onCreateOptionsMenu fills, so only ids from the menu the
    // screen really inflates can be selected; findItem with !! fails the test for any other id.
    val menu = MenuBuilder(activity)
    activity.onCreateOptionsMenu(menu)
    activity.onOptionsItemSelected(menu.findItem(id)!!)
    idle()
}

/** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
fun pressDialogButton(which: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    // The latest dialog must be a support-library AlertDialog, or the cast above throws; idling
    // lets the button's listener finish before the caller reads views.
    idle()
}

/** A score screen's menu opens the rules and the About screen. */
fun checkMenuOpensRulesAndAbout(activity: Activity) {
    selectMenuItem(activity, R.id.GameRules)
    assertEquals(HowToPlay::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    selectMenuItem(activity, R.id.aboutapp)
    assertEquals(AboutApp::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
}

/** Back on a score screen asks first: Cancel stays, Exit opens the start screen. */
fun checkBackAsksBeforeLeaving(activity: Activity) {
    // Cancel must leave the screen in place with nothing started, and Exit must start the start
    // screen.
    activity.onBackPressed()
    pressDialogButton(DialogInterface.BUTTON_NEGATIVE)
    assertNull(shadowOf(activity).nextStartedActivity)
    assertFalse(activity.isFinishing)
    activity.onBackPressed()
    pressDialogButton(DialogInterface.BUTTON_POSITIVE)
    assertEquals(TheStartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
}
