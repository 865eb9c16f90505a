/*
 * Drives the rules and About screens the way a user reaches them, then checks the intents each tap
 * starts and the toasts shown when no app can take them. Each read of nextStartedActivity removes
 * that intent from the activity's queue, so taps and reads must alternate one to one. Tests that
 * call refuseUnresolvableIntents make the application throw for intents no installed app takes,
 * which is how the "not found" paths are reached.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules and About screens, opened from the start screen and its menu. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {

    /**
     * Opens About from the start screen's menu and builds it with the intent that menu started, so
     * About receives the same intent a real tap would give it.
     */
    private fun aboutApp(): AboutApp {
        val start = Robolectric.buildActivity(TheStartActivity::class.java).setup().get()
        selectMenuItem(start, R.id.aboutapp)
        return Robolectric.buildActivity(AboutApp::class.java, shadowOf(start).nextStartedActivity).setup().get()
    }

    @Test
    fun howToPlayShowsTheRulesAndOpensTheEnglishPageInChrome() {
        val activity = openFromStart(R.id.how2play, HowToPlay::class.java)
        // Only a lower bound on length is checked, so the rules text can be reworded as long as it
        // stays over 1000 characters.
        assertTrue(activity.findViewById<TextView>(R.id.playView).text.length > 1000)
        val link = activity.findViewById<TextView>(R.id.EnglishLink)
        link.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.jawaker.com/en/rules/trix", intent.dataString)
        // The view intent is pinned to the browser package, so it resolves only when that app is
        // installed, which the second click below relies on.
        assertEquals("com.android.chrome", intent.`package`)

        // From here the same pinned intent finds no app, and the screen must catch the failure and
        // show a toast instead of crashing.
        refuseUnresolvableIntents()
        link.performClick()
        assertEquals("CHROME, Not Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutOpensTheProfilesTheStoreAndMail() {
        val activity = aboutApp()
        // Clicks one image and returns the intent it started; because each read consumes that
        // intent, every tap below must start exactly one activity for the next read to match its
        // image.
        val tap = { id: Int -> activity.findViewById<ImageView>(id).performClick(); shadowOf(activity).nextStartedActivity }
        val twitter = tap(R.id.twitter)
        assertEquals(Intent.ACTION_VIEW, twitter.action)
        assertEquals("com.twitter.android", twitter.`package`)
        assertEquals("com.linkedin.android", tap(R.id.linkedin).`package`)
        val store = tap(R.id.TrixIcon)
        assertEquals(STORE_PAGE, store.dataString)
        assertEquals("com.android.vending", store.`package`)

        val chooser = tap(R.id.mail)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail tap wraps the send intent in a chooser, so the message itself is read from the
        // chooser's EXTRA_INTENT extra.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Trix Calculator", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun aboutToastsWhenTheTwitterOrLinkedInAppIsMissing() {
        val activity = aboutApp()
        // With nothing resolvable, each pinned profile intent fails, and each image must turn that
        // failure into its own toast.
        refuseUnresolvableIntents()
        activity.findViewById<ImageView>(R.id.twitter).performClick()
        assertEquals("Twitter app not found", ShadowToast.getTextOfLatestToast())
        activity.findViewById<ImageView>(R.id.linkedin).performClick()
        assertEquals("LinkedIn app not found", ShadowToast.getTextOfLatestToast())
        // With no store app, the store icon must not crash the screen either.
        activity.findViewById<ImageView>(R.id.TrixIcon).performClick()
    }

    @Test
    fun aboutPicturesAreVisiblePlaceholdersEachWithItsWord() {
        val activity = aboutApp()
        val images = listOf(R.id.twitter, R.id.linkedin, R.id.TrixIcon, R.id.mail).map { activity.findViewById<ImageView>(it) }
        assertTrue(images.all { it.isShown && it.layoutParams.width > 0 })
        // Every background must be a ColorDrawable, or the cast fails, and the four colours must
        // all differ.
        assertEquals(4, images.map { (it.background as ColorDrawable).color }.toSet().size)
        // The word is read at index 1 of the row holding each image, so the layout must keep the
        // label at that position next to its picture.
        val words = images.map { image -> (image.parent as ViewGroup).let { row -> (row.getChildAt(1) as TextView).text.toString() } }
        assertEquals(listOf("Twitter", "LinkedIn", "Store", "Mail"), words)
    }
}
