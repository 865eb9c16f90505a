/*
 * Exercises the free-for-all score screen, where four number fields are added to four running
 * totals each time the sum button is pressed. state() reads the game, round and hands-left
 * counters as one list: a fresh match reads 1, 1, 20, each accepted hand moves the game on, rolls
 * into the next round after game 5 and lowers the count. The twentieth hand raises a confirmation
 * dialog, and the menu's modify and new-game items also act through dialogs, so every step ends
 * with idle() or a dialog button press before any view is read.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.SystemClock
import android.widget.Button
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The free-for-all screen, opened from the start screen as a user opens it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    /**
     * Fields and totals are paired by index: the entry in fields[i] is added to results[i].
     */
    private val fields = intArrayOf(R.id.editText1, R.id.editText3, R.id.editText5, R.id.editText7)
    private val results = intArrayOf(R.id.result1, R.id.result2, R.id.result5, R.id.result7)
    private val boxes = intArrayOf(R.id.trix, R.id.king, R.id.san, R.id.queens, R.id.rules)

    @Before
    fun open() {
        activity = openFromStart(R.id.freeforall, MainActivity::class.java)
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun totals() = results.map { text(it) }
    private fun state() = listOf(text(R.id.game), text(R.id.round), text(R.id.gamecounts))

    /** Types the entries into the four fields ("" leaves one empty) and presses the sum button. */
    private fun hand(vararg entries: String) {
        entries.forEachIndexed { i, s -> activity.findViewById<EditText>(fields[i]).setText(s) }
        activity.findViewById<Button>(R.id.sum).performClick()
        idle()
    }

    private fun playHands(n: Int) = repeat(n) { hand("1", "2", "3", "4") }

    @Test
    fun recordAddsTheEntriesAndMovesTheGameOn() {
        assertEquals("Record", text(R.id.sum))
        // Worked example: the empty third field counts as 0, so the totals become 10, -5, 0, 7,
        // the hand moves state from 1, 1, 20 to 2, 1, 19, and all four fields are emptied.
        hand("10", "-5", "", "7")
        assertEquals(listOf("10", "-5", "0", "7"), totals())
        assertEquals(listOf("2", "1", "19"), state())
        assertTrue(fields.all { text(it).isEmpty() })
        assertEquals("Recorded", ShadowToast.getTextOfLatestToast())

        // A hand with every field empty is refused with a toast only, and totals and counters stay
        // as they were.
        hand("", "", "", "")
        assertEquals("Please enter the values first", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("10", "-5", "0", "7"), totals())
        assertEquals(listOf("2", "1", "19"), state())
    }

    @Test
    fun everyNonEmptyCombinationOfFieldsAddsToItsOwnTotals() {
        val sums = IntArray(4)
        for (mask in 1..15) {
            // Bit i of mask decides whether field i gets a value, so masks 1 to 15 cover every
            // non-empty subset; mask*10+i keeps each value distinct, e.g. mask 5 types "50", "",
            // "52", "".
            val entries = Array(4) { i -> if (mask and (1 shl i) != 0) "${mask * 10 + i}" else "" }
            entries.forEachIndexed { i, s -> if (s.isNotEmpty()) sums[i] += s.toInt() }
            hand(*entries)
            assertEquals("fields $mask", sums.map { it.toString() }, totals())
            // Fifteen hands stay short of the twentieth, so no end dialog interrupts the loop and
            // the count falls from 19 to 5.
            assertEquals("${20 - mask}", text(R.id.gamecounts))
        }
    }

    @Test
    fun aLoneMinusRefusesTheHandWhileASignedNumberCounts() {
        // A field holding only a minus sign refuses the whole hand even when another field holds a
        // valid number, so neither of these two hands changes totals or counters.
        hand("-", "", "", "")
        hand("5", "-", "", "")
        assertEquals("Please enter the values first", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("0", "0", "0", "0"), totals())
        assertEquals(listOf("1", "1", "20"), state())
        hand("", "", "-3", "")
        assertEquals(listOf("0", "0", "-3", "0"), totals())
    }

    @Test
    fun checkBoxesClearOnlyOnceAllFiveAreTicked() {
        val box = { id: Int -> activity.findViewById<CheckBox>(id) }
        boxes.take(4).forEach { box(it).isChecked = true }
        // With four boxes ticked a hand leaves them alone; once the fifth is ticked too, the next
        // hand clears all five.
        playHands(1)
        assertTrue(boxes.take(4).all { box(it).isChecked })
        box(R.id.rules).isChecked = true
        playHands(1)
        assertTrue(boxes.none { box(it).isChecked })
    }

    @Test
    fun gamesRollOverIntoTheNextRoundAfterTheFifth() {
        // Worked count: 4 hands reach game 5 of round 1 with 16 left, the fifth rolls over to game
        // 1 of round 2, and after 19 hands it is game 5 of round 4 with 1 left and still no
        // dialog.
        playHands(4)
        assertEquals(listOf("5", "1", "16"), state())
        playHands(1)
        assertEquals(listOf("1", "2", "15"), state())
        playHands(10)
        assertEquals(listOf("1", "4", "5"), state())
        playHands(4)
        assertEquals(listOf("5", "4", "1"), state())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theTwentiethHandEndsTheMatchAndYesStartsANewOne() {
        // Every combination of fields has its own dialog; each one's Yes must start afresh.
        for (mask in 1..15) {
            // Nineteen hands leave one before the end; each pass starts from a fresh match because
            // the previous Yes reset everything.
            playHands(19)
            // Moving the clock 30 seconds before the last hand puts the old chronometer base well
            // before the Yes press, so the base check below passes only if Yes restarted the
            // chronometer.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
            hand(*Array(4) { i -> if (mask and (1 shl i) != 0) "5" else "" })
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals("Start a new game?", dialog.findViewById<TextView>(android.R.id.message).text)
            val yesPressedAt = SystemClock.elapsedRealtime()
            pressDialogButton(BUTTON_POSITIVE)
            assertEquals(listOf("0", "0", "0", "0"), totals())
            assertEquals(listOf("1", "1", "20"), state())
            assertTrue(activity.findViewById<Chronometer>(R.id.chrono).base >= yesPressedAt)
        }
        // After fifteen resets the screen must still record normally from zero.
        hand("1", "", "", "")
        assertEquals(listOf("1", "0", "0", "0"), totals())
    }

    @Test
    fun cancellingTheEndKeepsTheTotalsAndTheCountStopsAtZero() {
        // Twenty hands of 1, 2, 3, 4 give totals 20, 40, 60, 80 and leave state at 5, 4, 0.
        playHands(20)
        pressDialogButton(BUTTON_NEGATIVE)
        assertEquals(listOf("20", "40", "60", "80"), totals())
        assertEquals(listOf("5", "4", "0"), state())
        // After Cancel, hands still add (21, 42, 63, 84), but the counters stay at 5, 4, 0 and the
        // end dialog is shown again.
        playHands(1)
        assertEquals(listOf("21", "42", "63", "84"), totals())
        assertEquals(listOf("5", "4", "0"), state())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun modifyCorrectsOnlyTheTotalsThenRecordsAgain() {
        playHands(1)
        selectMenuItem(activity, R.id.modify)
        pressDialogButton(BUTTON_NEGATIVE)
        assertEquals("Record", text(R.id.sum))

        selectMenuItem(activity, R.id.modify)
        // Yes on modify relabels the sum button, and the next press corrects only the totals.
        pressDialogButton(BUTTON_POSITIVE)
        assertEquals("Modify", text(R.id.sum))
        // Starting from totals 1, 2, 3, 4, the entries -1 and +10 give 0, 2, 13, 4 while the
        // counters stay at 2, 1, 19; the button returns to Record, so the following hand counts
        // normally and moves state to 3, 1, 18.
        hand("-1", "", "10", "")
        assertEquals(listOf("0", "2", "13", "4"), totals())
        assertEquals(listOf("2", "1", "19"), state())
        assertEquals("Record", text(R.id.sum))
        assertEquals("Modified", ShadowToast.getTextOfLatestToast())
        playHands(1)
        assertEquals(listOf("3", "1", "18"), state())
    }

    @Test
    fun newGameYesResetsAndCancelKeeps() {
        // Six hands give totals 6, 12, 18, 24 and put the match at game 2 of round 2 with 14 left.
        playHands(6)
        selectMenuItem(activity, R.id.newgame)
        pressDialogButton(BUTTON_NEGATIVE)
        assertEquals(listOf("6", "12", "18", "24"), totals())
        assertEquals(listOf("2", "2", "14"), state())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val yesPressedAt = SystemClock.elapsedRealtime()
        selectMenuItem(activity, R.id.newgame)
        pressDialogButton(BUTTON_POSITIVE)
        assertEquals(listOf("0", "0", "0", "0"), totals())
        assertEquals(listOf("1", "1", "20"), state())
        assertTrue(activity.findViewById<Chronometer>(R.id.chrono).base >= yesPressedAt)
        // After the reset, the next hand counts from zero again.
        playHands(1)
        assertEquals(listOf("1", "2", "3", "4"), totals())
    }

    @Test
    fun menuOpensTheRulesAndAboutScreens() = checkMenuOpensRulesAndAbout(activity)

    @Test
    fun backAsksBeforeLeaving() = checkBackAsksBeforeLeaving(activity)
}
