/*
 * Exercises the squads score screen, where two entries, one per side, are added to two totals, and
 * their gap is shown in result10. Each accepted hand is also written to a G and GG cell pair whose
 * number is the hands left before it (20 for the first hand), to the LastR pair, and, once a round
 * of five games ends, to that round's outcome text. Views are found by resource name at runtime.
 * The menu items retreat, modify and new game act only after a dialog button press.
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

/** The squads screen, opened from the start screen as a user opens it. */
@RunWith(RobolectricTestRunner::class)
class SecondActivityTest {
    private lateinit var activity: SecondActivity
    /**
     * Outcome views for rounds 1 to 4, plus a fifth that is filled only when a level match is
     * decided.
     */
    private val outcomes = listOf("CollResult", "CollResult1", "CollResult2", "CollResult3", "CollResult4")
    private val boxes = intArrayOf(R.id.trix, R.id.king, R.id.san, R.id.queens, R.id.rules)

    @Before
    fun open() {
        activity = openFromStart(R.id.squads, SecondActivity::class.java)
    }

    /**
     * Resolves the id from its resource name at runtime, so a wrong name shows up only when the
     * test runs.
     */
    private fun view(name: String) =
        activity.findViewById<TextView>(activity.resources.getIdentifier(name, "id", activity.packageName))
    private fun text(name: String) = view(name).text.toString()
    /**
     * Us, them and their gap; after a reset the gap reads "" rather than "0".
     */
    private fun totals() = listOf(text("result1"), text("result2"), text("result10"))
    private fun state() = listOf(text("game"), text("round"), text("gamecounts"))
    /**
     * cell(n) pairs the us value in G n with the them value in GG n.
     */
    private fun cell(n: Int) = listOf(text("G$n"), text("GG$n"))

    /** Types the two entries ("" leaves a field empty) and presses the sum button. */
    private fun hand(us: String, them: String) {
        (view("editText1") as EditText).setText(us)
        (view("editText3") as EditText).setText(them)
        (view("sum") as Button).performClick()
        idle()
    }

    private fun retreat(which: Int) {
        selectMenuItem(activity, R.id.retreat)
        pressDialogButton(which)
    }

    @Test
    fun recordFillsTheTotalsTheGapTheLastHandAndTheCell() {
        // Worked example: 30 against 10 gives a gap of 20, and this first hand fills cell 20, the
        // count before it.
        hand("30", "10")
        assertEquals(listOf("30", "10", "20"), totals())
        assertEquals(listOf("30", "10"), listOf(text("LastR"), text("LastR1")))
        assertEquals(listOf("30", "10"), cell(20))
        assertEquals(listOf("2", "1", "19"), state())
        assertEquals("Recorded", ShadowToast.getTextOfLatestToast())

        // An empty side counts as 0 in the cell and in LastR; the totals become 30 and 35, the gap
        // is 5, and the hand fills cell 19.
        hand("", "25")
        assertEquals(listOf("30", "35", "5"), totals())
        assertEquals(listOf("0", "25"), cell(19))
        assertEquals(listOf("0", "25"), listOf(text("LastR"), text("LastR1")))

        hand("", "")
        assertEquals("Please enter the values first", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("30", "35", "5"), totals())
        assertEquals(listOf("3", "1", "18"), state())
    }

    @Test
    fun eachHandLandsInTheCellOfItsGameAndCount() {
        // Both fields, then only the first, then only the second: each has its own cell choice.
        val kinds = listOf({ i: Int -> listOf("$i", "${100 + i}") }, { i: Int -> listOf("$i", "") }, { i: Int -> listOf("", "$i") })
        for (kind in kinds) {
            for (hand in 1..20) kind(hand).let { hand(it[0], it[1]) }
            // Hand k of 20 lands in cell 21 - k, and an empty entry shows there as "0".
            for (hand in 1..20) assertEquals("hand $hand", kind(hand).map { it.ifEmpty { "0" } }, cell(21 - hand))
            // Yes on new game empties the cells, so the next kind starts again from cell 20.
            selectMenuItem(activity, R.id.newgame)
            pressDialogButton(BUTTON_POSITIVE)
        }
    }

    @Test
    fun eachFinishedRoundShowsItsOutcome() {
        // Outcomes follow the running totals, not the round alone: after round 1 it is 50 to 0,
        // shown as "Us: 50".
        repeat(5) { hand("10", "0") }
        assertEquals("Us: 50", text("CollResult"))
        assertEquals(listOf("1", "2", "15"), state())
        // Round 2 levels the totals at 50 each, giving Draw; round 3 puts them 50 ahead, while the
        // earlier rounds keep their text.
        repeat(5) { hand("0", "10") }
        assertEquals("Draw", text("CollResult1"))
        repeat(5) { hand("0", "10") }
        assertEquals("Them: 50", text("CollResult2"))
        assertEquals("Us: 50", text("CollResult"))
    }

    @Test
    fun theLastHandEndsTheMatchAndYesClearsEverything() {
        // Each way of entering the last hand has its own reset listener.
        for (last in listOf(listOf("9", "1"), listOf("", "8"), listOf("8", ""))) {
            // Nineteen hands of 1 each leave the totals level at 19; the last hand then gives 28
            // to 20, 19 to 27 or 27 to 19, a gap of 8 either way.
            repeat(19) { hand("1", "1") }
            // Three boxes are left ticked so that the reset has something to clear.
            boxes.forEach { activity.findViewById<CheckBox>(it).isChecked = true }
            boxes.take(2).forEach { activity.findViewById<CheckBox>(it).isChecked = false }
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
            hand(last[0], last[1])
            assertEquals(if (last[0].isEmpty()) "Them: 8" else "Us: 8", text("CollResult3"))
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            val yesPressedAt = SystemClock.elapsedRealtime()
            pressDialogButton(BUTTON_POSITIVE)
            // A full reset: the gap is blank, LastR returns to 0, all cells and outcomes are
            // empty, no box is ticked, and the chronometer restarts after the Yes press.
            assertEquals(listOf("0", "0", ""), totals())
            assertEquals(listOf("1", "1", "20"), state())
            assertEquals(listOf("0", "0"), listOf(text("LastR"), text("LastR1")))
            assertTrue((1..20).all { cell(it) == listOf("", "") })
            assertTrue(outcomes.all { text(it).isEmpty() })
            assertTrue(boxes.none { activity.findViewById<CheckBox>(it).isChecked })
            assertTrue(activity.findViewById<Chronometer>(R.id.chrono).base >= yesPressedAt)
        }
        hand("4", "")
        assertEquals(listOf("4", "0", "4"), totals())
    }

    @Test
    fun cancellingTheEndLeavesTheMatchAsItIs() {
        // Twenty hands of 2 to 1 give 40 and 20 with a gap of 20; after Cancel, the game counter
        // stays at 6 and the count at 0.
        repeat(20) { hand("2", "1") }
        pressDialogButton(BUTTON_NEGATIVE)
        assertEquals(listOf("40", "20", "20"), totals())
        assertEquals(listOf("6", "4", "0"), state())
        assertEquals(listOf("2", "1"), cell(1))
        assertEquals("Us: 20", text("CollResult3"))
    }

    @Test
    fun aDrawnMatchIsDecidedByTheNextOneSidedHand() {
        // A level match after twenty hands raises no end dialog; all three counters show "+", and
        // round 4's outcome reads Draw.
        repeat(20) { hand("5", "5") }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf("+", "+", "+"), state())
        assertEquals("Draw", text("CollResult3"))

        // While the match is level, a hand with both sides filled is refused with a toast and the
        // totals stay as they were.
        hand("5", "6")
        assertEquals("It is a draw: you should enter the next hand for one side only", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("100", "100", "0"), totals())

        // A one-sided hand is accepted: 7 for them decides the match in the fifth outcome view,
        // and game and round go blank.
        hand("", "7")
        assertEquals(listOf("100", "107", "7"), totals())
        assertEquals("Them: 7", text("CollResult4"))
        assertEquals(listOf("", "", "+"), state())
    }

    @Test
    fun retreatTakesBackTheLastHandOnly() {
        hand("30", "10")
        // After two hands the totals are 35 and 30 with a gap of 5, and Cancel on retreat keeps
        // them.
        hand("5", "20")
        retreat(BUTTON_NEGATIVE)
        assertEquals(listOf("35", "30", "5"), totals())

        // Yes removes only the last hand: totals, counters and cell 19 go back, while cell 20
        // keeps the first hand.
        retreat(BUTTON_POSITIVE)
        assertEquals(listOf("30", "10", "20"), totals())
        assertEquals(listOf("2", "1", "19"), state())
        assertEquals(listOf("", ""), cell(19))
        assertEquals(listOf("30", "10"), cell(20))

        // A second retreat changes nothing, so only one hand can be taken back; the next hand
        // refills cell 19.
        retreat(BUTTON_POSITIVE)
        assertEquals(listOf("30", "10", "20"), totals())
        assertEquals(listOf("2", "1", "19"), state())
        hand("1", "1")
        assertEquals(listOf("1", "1"), cell(19))
    }

    @Test
    fun retreatAcrossARoundClearsThatRoundsOutcome() {
        // Five hands end round 1; taking back the fifth returns to game 5 of round 1 with 16 left,
        // empties cell 16 and clears the round's outcome.
        repeat(5) { hand("0", "10") }
        assertEquals("Them: 50", text("CollResult"))
        retreat(BUTTON_POSITIVE)
        assertEquals(listOf("0", "40", "40"), totals())
        assertEquals(listOf("5", "1", "16"), state())
        assertEquals(listOf("", ""), cell(16))
        assertEquals("", text("CollResult"))

        // Sixteen more hands make twenty; retreat then takes back round 4's last hand, leaving one
        // hand to play, cell 1 empty and round 4's outcome cleared.
        repeat(16) { hand("0", "10") }
        retreat(BUTTON_POSITIVE)
        assertEquals(listOf("5", "4", "1"), state())
        assertEquals(listOf("", ""), cell(1))
        assertEquals("", text("CollResult3"))
    }

    @Test
    fun retreatFromTheDrawTakesBackTheLastHand() {
        // Nineteen hands of 5 to 5 and then 6 to 6 end level at 101 each; retreat returns both
        // totals to 95 with one hand left.
        repeat(19) { hand("5", "5") }
        hand("6", "6")
        retreat(BUTTON_POSITIVE)
        assertEquals(listOf("95", "95", "0"), totals())
        assertEquals(listOf("5", "4", "1"), state())
        assertEquals(listOf("", ""), cell(1))
        assertEquals("", text("CollResult3"))
        // Once out of the draw, a two-sided hand is accepted again: 96 to 97 shows "Them: 1" for
        // round 4.
        hand("1", "2")
        assertEquals("Them: 1", text("CollResult3"))
    }

    @Test
    fun modifyCorrectsTheTotalsAndGapOnly() {
        hand("30", "10")
        selectMenuItem(activity, R.id.modify)
        pressDialogButton(BUTTON_NEGATIVE)
        assertEquals("Record", text("sum"))

        selectMenuItem(activity, R.id.modify)
        pressDialogButton(BUTTON_POSITIVE)
        assertEquals("Modify", text("sum"))
        // Modify applies -10 and +15 to 30 and 10, giving 20 and 25 with a gap of 5, while the
        // counters and cells stay as the first hand left them.
        hand("-10", "15")
        assertEquals(listOf("20", "25", "5"), totals())
        assertEquals(listOf("2", "1", "19"), state())
        assertEquals(listOf("30", "10"), cell(20))
        assertEquals(listOf("", ""), cell(19))
        assertEquals("Record", text("sum"))
        assertEquals("Modified", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newGameYesResetsEverythingAndCancelKeeps() {
        // Six hands of 3 to 1 give totals 18 and 6 with a gap of 12.
        repeat(6) { hand("3", "1") }
        boxes.forEach { activity.findViewById<CheckBox>(it).isChecked = true }
        selectMenuItem(activity, R.id.newgame)
        pressDialogButton(BUTTON_NEGATIVE)
        assertEquals(listOf("18", "6", "12"), totals())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val yesPressedAt = SystemClock.elapsedRealtime()
        selectMenuItem(activity, R.id.newgame)
        pressDialogButton(BUTTON_POSITIVE)
        assertEquals(listOf("0", "0", ""), totals())
        assertEquals(listOf("1", "1", "20"), state())
        assertTrue((1..20).all { cell(it) == listOf("", "") })
        assertTrue(outcomes.all { text(it).isEmpty() })
        assertTrue(boxes.none { activity.findViewById<CheckBox>(it).isChecked })
        assertTrue(activity.findViewById<Chronometer>(R.id.chrono).base >= yesPressedAt)
        // Right after a reset there is no hand to take back, so the counters stay at 1, 1, 20 and
        // recording starts from zero.
        retreat(BUTTON_POSITIVE)
        assertEquals(listOf("1", "1", "20"), state())
        hand("2", "")
        assertEquals(listOf("2", "0", "2"), totals())
    }

    @Test
    fun menuOpensTheRulesAndAboutAndBackAsksBeforeLeaving() {
        checkMenuOpensRulesAndAbout(activity)
        checkBackAsksBeforeLeaving(activity)
    }
}
