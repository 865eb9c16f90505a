/*
 * Runs the scoring screen of a two-side card game: it shows twenty game cells per side (G1–G20 and
 * GG1–GG20), running totals, the last round's points, a remaining-games counter and a chronometer.
 * onCreate looks up every view, starts the clock, sets game and round to 1 and passes all of these
 * views to SumClickListener, which handles the record button. The options menu can reset
 * everything, undo the last recorded game, switch the record button's label, or open the rules and
 * about screens. The menu handlers look the same views up again by id, so they share state with
 * the listener only through the view texts and the public fields start1, start2 and
 * startgamecounts.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.EditText
import android.widget.TextView

class SecondActivity : AppCompatActivity() {

    //Dialog
    override fun onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes this screen by itself;
        // the user can only leave through the dialog's exit button.
        val builder = AlertDialog.Builder(this)
        val message = getString(R.string.leave)
        val title = getString(R.string.warn)
        val btnText = getString(R.string.exit)
        val cancel = getString(R.string.cancel)
        builder.setTitle(title)
        builder.setMessage(message)
        // The exit button starts TheStartActivity from the application context; the dialog and the
        // interface index passed to the lambda are not used.
        builder.setPositiveButton(btnText, DialogInterface.OnClickListener { dialgInterface, i ->
            val myIntent = Intent(this.applicationContext, TheStartActivity::class.java)
            startActivity(myIntent) })
        // BackPressedDismissListener is a shared listener object, so each dialog does not need a
        // new cancel callback.
        builder.setNegativeButton(cancel, BackPressedDismissListener)
        builder.show()
    }

    /**
     * start1 and start2 are the running totals of side 1 and side 2 that the undo works from: it
     * subtracts LastR and LastR1 from them, then stores the new totals back. The new-game reset
     * sets both to 0, together with result1 and result2 showing "0", so the totals and the
     * displayed values match.
     */
    var start1 = 0
    var start2 = 0

    /**
     * start3 is the step (1) that each successful undo adds back to startgamecounts.
     */
    val start3 = 1

    /**
     * startgamecounts is the remaining-games counter shown in the gamecounts view; it starts at
     * 20, which matches the twenty G/GG cell pairs, and the new-game reset sets it back to 20.
     */
    var startgamecounts = 20

    /**
     * Only looks views up and wires them once; every later change happens in SumClickListener or
     * the menu handlers, which find the same views by id again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.second_activity)
        //Eingabefelder
        val editText1 : EditText = findViewById(R.id.editText1)
        // editText2 reads the view whose id is editText3; the rest of the code refers to it only
        // through this local variable.
        val editText2 : EditText = findViewById(R.id.editText3)

        val checkTrix: CheckBox = findViewById(R.id.trix)
        val checkKing: CheckBox = findViewById(R.id.king)
        val checkLittelKing: CheckBox = findViewById(R.id.san)
        val checkDamen: CheckBox = findViewById(R.id.queens)
        // These five checkboxes go to the listener, and the new-game reset clears all of them.
        val checkRufen: CheckBox = findViewById(R.id.rules)
        //The collection points we have got...
        val result1: TextView = findViewById(R.id.result1)
        val result2: TextView = findViewById(R.id.result2)
        // result10 shows the gap between the two totals. The undo recomputes it and the new-game
        // reset blanks it.
        val result10: TextView = findViewById(R.id.result10)
        //the gamecounts
        val gamecounts: TextView = findViewById(R.id.gamecounts)
        //die hidden Layouts in the topbar for the last round cards
        val LastR: TextView = findViewById(R.id.LastR)
        // LastR and LastR1 hold the points each side scored in the last recorded game. Undo
        // subtracts them from start1/start2 and then sets them to 0. Undo only acts while at least
        // one of them is nonzero.
        val LastR1: TextView = findViewById(R.id.LastR1)

        //the card Collection in the Table
        val cardcollection: TextView = findViewById(R.id.CollResult)
        // The five CollResult cells belong to the rounds. Undo blanks CollResult, CollResult1 and
        // CollResult2 when it steps back from round 2, 3 or 4 into the previous round, and it
        // blanks CollResult3 and CollResult4 when it steps back from the final states.
        val cardcollection1: TextView = findViewById(R.id.CollResult1)
        val cardcollection2: TextView = findViewById(R.id.CollResult2)
        val cardcollection3: TextView = findViewById(R.id.CollResult3)
        val cardcollection4: TextView = findViewById(R.id.CollResult4)
        //the games we are able to see
        val G1: TextView = findViewById(R.id.G1)
        // The undo chain treats G20/GG20 as the cells of the first game and G1/GG1 as those of the
        // twentieth, so the cell index counts down as games are recorded.
        val G2: TextView = findViewById(R.id.G2)
        val G3: TextView = findViewById(R.id.G3)
        val G4: TextView = findViewById(R.id.G4)
        val G5: TextView = findViewById(R.id.G5)
        val G6: TextView = findViewById(R.id.G6)
        val G7: TextView = findViewById(R.id.G7)
        val G8: TextView = findViewById(R.id.G8)
        val G9: TextView = findViewById(R.id.G9)
        val G10: TextView = findViewById(R.id.G10)
        val G11: TextView = findViewById(R.id.G11)
        val G12: TextView = findViewById(R.id.G12)
        val G13: TextView = findViewById(R.id.G13)
        val G14: TextView = findViewById(R.id.G14)
        val G15: TextView = findViewById(R.id.G15)
        val G16: TextView = findViewById(R.id.G16)
        val G17: TextView = findViewById(R.id.G17)
        val G18: TextView = findViewById(R.id.G18)
        val G19: TextView = findViewById(R.id.G19)
        val G20: TextView = findViewById(R.id.G20)
        val GG1: TextView = findViewById(R.id.GG1)
        val GG2: TextView = findViewById(R.id.GG2)
        val GG3: TextView = findViewById(R.id.GG3)
        val GG4: TextView = findViewById(R.id.GG4)
        val GG5: TextView = findViewById(R.id.GG5)
        val GG6: TextView = findViewById(R.id.GG6)
        val GG7: TextView = findViewById(R.id.GG7)
        val GG8: TextView = findViewById(R.id.GG8)
        val GG9: TextView = findViewById(R.id.GG9)
        val GG10: TextView = findViewById(R.id.GG10)
        val GG11: TextView = findViewById(R.id.GG11)
        val GG12: TextView = findViewById(R.id.GG12)
        val GG13: TextView = findViewById(R.id.GG13)
        val GG14: TextView = findViewById(R.id.GG14)
        val GG15: TextView = findViewById(R.id.GG15)
        val GG16: TextView = findViewById(R.id.GG16)
        val GG17: TextView = findViewById(R.id.GG17)
        val GG18: TextView = findViewById(R.id.GG18)
        val GG19: TextView = findViewById(R.id.GG19)
        val GG20: TextView = findViewById(R.id.GG20)

        //shows the actual game
        val actualgame: TextView = findViewById(R.id.game)
        //shows the actual round
        val actualround: TextView = findViewById(R.id.round)

        //Button "Record round"
        val sum: Button = findViewById(R.id.sum)

        // The base is taken from elapsedRealtime, the time base Chronometer counts against, so the
        // display starts at 00:00. The second lookup by id returns the same view, so start() runs
        // this same clock.
        var chronometer : Chronometer = findViewById(R.id.chrono)
        chronometer.base = SystemClock.elapsedRealtime()
        findViewById<Chronometer>(R.id.chrono).start()


        //set the first round
        actualround.text = "1"

        //set the first game
        actualgame.text = "1"

        //Button Translateable
        val btnrecord = getString(R.string.record)
        // The label comes from a string resource so it can be translated. The same string is also
        // passed to the listener as btnrecord, and the modify dialog's cancel button writes it
        // back.
        sum.text = btnrecord
        // The listener receives the cell views in the order G20, GG20, G19, GG19 … G1, GG1, which
        // follows the first-game-at-G20 order that the undo chain uses, followed by the totals,
        // the collection cells and the checkboxes.
        sum.setOnClickListener(SumClickListener(this,actualgame, actualround, gamecounts, editText1,editText2,sum, btnrecord, LastR, LastR1,
                G20, GG20, G19, GG19, G18, GG18, G17, GG17, G16, GG16, G15,
                GG15, G14, GG14, G13, GG13, G12, GG12, G11, GG11, G10, GG10, G9,
                GG9, G8, GG8, G7, GG7, G6, GG6, G5, GG5, G4, GG4, G3, GG3, G2,
                GG2, G1, GG1, result1, result2, result10, cardcollection, cardcollection1,
                cardcollection2, cardcollection3,cardcollection4, checkTrix, checkRufen, checkKing, checkLittelKing, checkDamen))
    }

    //Menu related Actions
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflating main_menu supplies the item ids handled in onOptionsItemSelected; returning
        // true lets the menu be shown.
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item!! throws if the framework passes null. Every branch falls through to the super
        // call, so the method returns the superclass result rather than true.
        when (item!!.itemId) {
            R.id.GameRules -> {
                val myIntent = Intent(this.applicationContext, HowToPlay::class.java)
                startActivity(myIntent) }
            // New game asks for confirmation first. Nothing is reset unless the positive button is
            // pressed.
            R.id.newgame -> {
                val checkTrix: CheckBox = findViewById(R.id.trix)
                val checkKing: CheckBox = findViewById(R.id.king)
                val checkLittelKing: CheckBox = findViewById(R.id.san)
                val checkDamen: CheckBox = findViewById(R.id.queens)
                val checkRufen: CheckBox = findViewById(R.id.rules)
                val cancel = getString(R.string.cancel)
                val yes = getString(R.string.yes)
                val message = getString(R.string.startnewgame)
                val title = getString(R.string.gameended)

                val builder = AlertDialog.Builder(this)

                builder.setTitle(title)
                builder.setMessage(message)

                // Puts every piece of game state back to its start value: totals, last-round
                // points, gap, game and round, collection cells, counter, the start fields,
                // checkboxes, all forty game cells and the clock.
                builder.setPositiveButton(yes, DialogInterface.OnClickListener { dialgInterface, i ->
                    //all Results back to zero
                    val result1: TextView = findViewById(R.id.result1)
                    // result1 and result2 become "0" here and start1/start2 become 0 below, so the
                    // first undo after recording a round computes from matching values.
                    result1.text = 0.toString()
                    val result2: TextView = findViewById(R.id.result2)
                    result2.text = 0.toString()
                    val LastR: TextView = findViewById(R.id.LastR)
                    // Setting LastR and LastR1 to "0" means undo does nothing until a new game is
                    // recorded.
                    LastR.text = 0.toString()
                    val LastR1: TextView = findViewById(R.id.LastR1)
                    LastR1.text = 0.toString()
                    val result10: TextView = findViewById(R.id.result10)
                    // result10 is blanked rather than set to "0", matching its look before any
                    // game is recorded.
                    result10.text = ""
                    val actualgame: TextView = findViewById(R.id.game)
                    actualgame.text = 1.toString()
                    val actualround: TextView = findViewById(R.id.round)
                    actualround.text = 1.toString()
                    val cardcollection: TextView = findViewById(R.id.CollResult)
                    val cardcollection1: TextView = findViewById(R.id.CollResult1)
                    val cardcollection2: TextView = findViewById(R.id.CollResult2)
                    val cardcollection3: TextView = findViewById(R.id.CollResult3)
                    val cardcollection4: TextView = findViewById(R.id.CollResult4)

                    val G1: TextView = findViewById(R.id.G1)
                    val G2: TextView = findViewById(R.id.G2)
                    val G3: TextView = findViewById(R.id.G3)
                    val G4: TextView = findViewById(R.id.G4)
                    val G5: TextView = findViewById(R.id.G5)
                    val G6: TextView = findViewById(R.id.G6)
                    val G7: TextView = findViewById(R.id.G7)
                    val G8: TextView = findViewById(R.id.G8)
                    val G9: TextView = findViewById(R.id.G9)
                    val G10: TextView = findViewById(R.id.G10)
                    val G11: TextView = findViewById(R.id.G11)
                    val G12: TextView = findViewById(R.id.G12)
                    val G13: TextView = findViewById(R.id.G13)
                    val G14: TextView = findViewById(R.id.G14)
                    val G15: TextView = findViewById(R.id.G15)
                    val G16: TextView = findViewById(R.id.G16)
                    val G17: TextView = findViewById(R.id.G17)
                    val G18: TextView = findViewById(R.id.G18)
                    val G19: TextView = findViewById(R.id.G19)
                    val G20: TextView = findViewById(R.id.G20)
                    val GG1: TextView = findViewById(R.id.GG1)
                    val GG2: TextView = findViewById(R.id.GG2)
                    val GG3: TextView = findViewById(R.id.GG3)
                    val GG4: TextView = findViewById(R.id.GG4)
                    val GG5: TextView = findViewById(R.id.GG5)
                    val GG6: TextView = findViewById(R.id.GG6)
                    val GG7: TextView = findViewById(R.id.GG7)
                    val GG8: TextView = findViewById(R.id.GG8)
                    val GG9: TextView = findViewById(R.id.GG9)
                    val GG10: TextView = findViewById(R.id.GG10)
                    val GG11: TextView = findViewById(R.id.GG11)
                    val GG12: TextView = findViewById(R.id.GG12)
                    val GG13: TextView = findViewById(R.id.GG13)
                    val GG14: TextView = findViewById(R.id.GG14)
                    val GG15: TextView = findViewById(R.id.GG15)
                    val GG16: TextView = findViewById(R.id.GG16)
                    val GG17: TextView = findViewById(R.id.GG17)
                    val GG18: TextView = findViewById(R.id.GG18)
                    val GG19: TextView = findViewById(R.id.GG19)
                    val GG20: TextView = findViewById(R.id.GG20)

                    cardcollection.text = ""
                    cardcollection1.text = ""
                    cardcollection2.text = ""
                    cardcollection3.text = ""
                    cardcollection4.text = ""

                    // The counter value and its view are both reset, so the undo's increment
                    // starts again from 20.
                    startgamecounts = 20

                    val gamecounts: TextView = findViewById(R.id.gamecounts)
                    gamecounts.text = startgamecounts.toString()
                    start1 = 0
                    start2 = 0

                    // The checkbox references were found outside the lambda, when the menu item
                    // was chosen; they point to the same views as the ones in onCreate.
                    checkTrix.isChecked = false
                    checkRufen.isChecked = false
                    checkKing.isChecked = false
                    checkLittelKing.isChecked = false
                    checkDamen.isChecked = false

                    // All forty cells are blanked, which covers any game position, including the
                    // "+" end state.
                    G1.text = ""
                    G2.text = ""
                    G3.text = ""
                    G4.text = ""
                    G5.text = ""
                    G6.text = ""
                    G7.text = ""
                    G8.text = ""
                    G9.text = ""
                    G10.text = ""
                    G11.text = ""
                    G12.text = ""
                    G13.text = ""
                    G14.text = ""
                    G15.text = ""
                    G16.text = ""
                    G17.text = ""
                    G18.text = ""
                    G19.text = ""
                    G20.text = ""
                    GG1.text = ""
                    GG2.text = ""
                    GG3.text = ""
                    GG4.text = ""
                    GG5.text = ""
                    GG6.text = ""
                    GG7.text = ""
                    GG8.text = ""
                    GG9.text = ""
                    GG10.text = ""
                    GG11.text = ""
                    GG12.text = ""
                    GG13.text = ""
                    GG14.text = ""
                    GG15.text = ""
                    GG16.text = ""
                    GG17.text = ""
                    GG18.text = ""
                    GG19.text = ""
                    GG20.text = ""

                    val chronometer : Chronometer = findViewById(R.id.chrono)
                    // Resetting the base restarts the clock at zero; start() also resumes it if it
                    // was stopped.
                    chronometer.base = SystemClock.elapsedRealtime()
                    chronometer.start()
                })
                // NoOpOnClickListener is passed as the cancel action, so cancelling changes no
                // state.
                builder.setNegativeButton(cancel,NoOpOnClickListener)
                builder.show()
            }
            R.id.retreat -> {
                // Undo reverts exactly one recorded game. It subtracts the last points, raises the
                // counter, steps game/round back one position and blanks the cells of the game
                // that was undone.
                val message = getString(R.string.fallbackNotes)
                val cancel = getString(R.string.cancel)
                val title = getString(R.string.fallbackInfo)

                val builder = AlertDialog.Builder(this)
                val btnfallback = getString(R.string.fallback)

                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton(btnfallback, DialogInterface.OnClickListener { dialgInterface, i ->
                    val LastR: TextView = findViewById(R.id.LastR)
                    val LastR1: TextView = findViewById(R.id.LastR1)

                    // LastR and LastR1 must hold integer text, or parseInt throws
                    // NumberFormatException. If both are 0, for example right after a new game or
                    // a previous undo, the whole block is skipped, so two undos in a row revert
                    // only one game.
                    if (Integer.parseInt(LastR.text.toString()) != 0 || Integer.parseInt(LastR1.text.toString()) != 0){
                        //Fallback the Fallbacks from the LastR and LastR1
                        val result1: TextView = findViewById(R.id.result1)
                        // Example: start1 = 90 and LastR = 20 give result1 = 70, and start2 = 50
                        // and LastR1 = 0 give result2 = 50. result10 then becomes |70 − 50| = 20.
                        var fallback1 = start1 - Integer.parseInt(LastR.text.toString())
                        result1.text = fallback1.toString()
                        val result2: TextView = findViewById(R.id.result2)
                        var fallback2 = start2 - Integer.parseInt(LastR1.text.toString())
                        result2.text = fallback2.toString()

                        val result10: TextView = findViewById(R.id.result10)
                        // result10 is the gap between the two totals after the undo, whichever side
                        // leads: 90 and 70 give 20, and so do 70 and 90.
                        var fallbackRes10 = Math.abs(Integer.parseInt(result1.text.toString()) -  Integer.parseInt(result2.text.toString()))
                        result10.text = fallbackRes10.toString()

                        //1 round fallback
                        start1 = Integer.parseInt(result1.text.toString())
                        // start1 is set on the line above. Re-reading both from the views keeps
                        // the fields equal to the displayed totals, so the next recorded game
                        // builds on the undone score.
                        start2 = Integer.parseInt(result2.text.toString())

                        //fallback the LAstR and LastR1
                        LastR.text = 0.toString()
                        // Zeroing the last-round points closes the guard above until another game
                        // is recorded.
                        LastR1.text = 0.toString()

                        //fallback the gamecounts
                        if (startgamecounts >= 0) {
                            // Adds start3 (1) back to the remaining-games count. For example, 17
                            // becomes 18. The step is skipped when the counter is negative.
                            startgamecounts = startgamecounts + start3
                            val gamecounts: TextView = findViewById(R.id.gamecounts)
                            gamecounts.text = startgamecounts.toString()
                        }

                        //we get the actualgame we are in
                        val actualgame: TextView = findViewById(R.id.game)
                        //we get the actualround we are in
                        val actualround: TextView = findViewById(R.id.round)
                        //the games cells
                        val G1: TextView = findViewById(R.id.G1)
                        val G2: TextView = findViewById(R.id.G2)
                        val G3: TextView = findViewById(R.id.G3)
                        val G4: TextView = findViewById(R.id.G4)
                        val G5: TextView = findViewById(R.id.G5)
                        val G6: TextView = findViewById(R.id.G6)
                        val G7: TextView = findViewById(R.id.G7)
                        val G8: TextView = findViewById(R.id.G8)
                        val G9: TextView = findViewById(R.id.G9)
                        val G10: TextView = findViewById(R.id.G10)
                        val G11: TextView = findViewById(R.id.G11)
                        val G12: TextView = findViewById(R.id.G12)
                        val G13: TextView = findViewById(R.id.G13)
                        val G14: TextView = findViewById(R.id.G14)
                        val G15: TextView = findViewById(R.id.G15)
                        val G16: TextView = findViewById(R.id.G16)
                        val G17: TextView = findViewById(R.id.G17)
                        val G18: TextView = findViewById(R.id.G18)
                        val G19: TextView = findViewById(R.id.G19)
                        val G20: TextView = findViewById(R.id.G20)

                        val GG1: TextView = findViewById(R.id.GG1)
                        val GG2: TextView = findViewById(R.id.GG2)
                        val GG3: TextView = findViewById(R.id.GG3)
                        val GG4: TextView = findViewById(R.id.GG4)
                        val GG5: TextView = findViewById(R.id.GG5)
                        val GG6: TextView = findViewById(R.id.GG6)
                        val GG7: TextView = findViewById(R.id.GG7)
                        val GG8: TextView = findViewById(R.id.GG8)
                        val GG9: TextView = findViewById(R.id.GG9)
                        val GG10: TextView = findViewById(R.id.GG10)
                        val GG11: TextView = findViewById(R.id.GG11)
                        val GG12: TextView = findViewById(R.id.GG12)
                        val GG13: TextView = findViewById(R.id.GG13)
                        val GG14: TextView = findViewById(R.id.GG14)
                        val GG15: TextView = findViewById(R.id.GG15)
                        val GG16: TextView = findViewById(R.id.GG16)
                        val GG17: TextView = findViewById(R.id.GG17)
                        val GG18: TextView = findViewById(R.id.GG18)
                        val GG19: TextView = findViewById(R.id.GG19)
                        val GG20: TextView = findViewById(R.id.GG20)

                        // The blocks below run in sequence, not as else-if, yet only one of them
                        // can fire: each block moves to a game/round state that is tested only by
                        // an earlier block. Each block turns the current position, one past the
                        // last recorded game, into that game's position. It clears the cells at
                        // index 21 − ((round − 1) × 5 + game), counted for the game being undone.
                        if (actualgame.text == 2.toString()) {
                            if (actualround.text == 1.toString()) {
                                // Game 2 of round 1 means only the first game was recorded. Going
                                // back to game 1 clears G20/GG20, and result10 is blanked because
                                // there is no score gap to show.
                                actualgame.text = 1.toString()
                                // fallback TextView back to ""
                                G20.text = ""
                                GG20.text = ""

                                val result10: TextView = findViewById(R.id.result10)
                                result10.text = ""
                            }
                        }


                        if (actualgame.text == 3.toString()) {
                            if (actualround.text == 1.toString()) {
                                actualgame.text = 2.toString()
                                // fallback TextView back to ""
                                G19.text = ""
                                GG19.text = ""
                            }
                        }


                        if (actualgame.text == 4.toString()) {
                            if (actualround.text == 1.toString()) {
                                actualgame.text = 3.toString()
                                // fallback TextView back to ""
                                G18.text = ""
                                GG18.text = ""
                            }
                        }


                        if (actualgame.text == 5.toString()) {
                            if (actualround.text == 1.toString()) {
                                actualgame.text = 4.toString()
                                // fallback TextView back to ""
                                G17.text = ""
                                GG17.text = ""
                            }
                        }

                        // Game 1 of round 2 means the last recorded game was game 5 of round 1
                        // (index 21 − 5 = 16). The position moves back into round 1, and that
                        // round's collection cell is cleared along with G16/GG16.
                        if (actualgame.text == 1.toString()) {
                            if (actualround.text == 2.toString()) {
                                val cardcollection: TextView = findViewById(R.id.CollResult)
                                actualgame.text = 5.toString()
                                actualround.text = 1.toString()
                                G16.text = ""
                                GG16.text = ""
                                cardcollection.text = ""

                            }
                        }

                        // Game 2 of round 2 goes back to game 1 of the same round. Setting the
                        // round again leaves it at 2, and G15/GG15 (21 − 6) are cleared.
                        if (actualgame.text == 2.toString()) {
                            if (actualround.text == 2.toString()) {
                                actualgame.text = 1.toString()
                                actualround.text = 2.toString()
                                G15.text = ""
                                GG15.text = ""
                            }
                        }
                        if (actualgame.text == 3.toString()) {
                            if (actualround.text == 2.toString()) {
                                actualgame.text = 2.toString()
                                G14.text = ""
                                GG14.text = ""
                            }
                        }
                        if (actualgame.text == 4.toString()) {
                            if (actualround.text == 2.toString()) {
                                actualgame.text = 3.toString()
                                G13.text = ""
                                GG13.text = ""
                            }
                        }
                        if (actualgame.text == 5.toString()) {
                            if (actualround.text == 2.toString()) {
                                actualgame.text = 4.toString()
                                G12.text = ""
                                GG12.text = ""
                            }
                        }


                        // Crossing back from round 3 to game 5 of round 2 clears G11/GG11 (21 −
                        // 10) and CollResult1.
                        if (actualgame.text == 1.toString()) {
                            if (actualround.text == 3.toString()) {
                                val cardcollection1: TextView = findViewById(R.id.CollResult1)
                                actualgame.text = 5.toString()
                                actualround.text = 2.toString()
                                G11.text = ""
                                GG11.text = ""
                                cardcollection1.text = ""
                            }
                        }
                        if (actualgame.text == 2.toString()) {
                            if (actualround.text == 3.toString()) {
                                actualgame.text = 1.toString()
                                actualround.text = 3.toString()
                                G10.text = ""
                                GG10.text = ""

                            }
                        }

                        if (actualgame.text == 3.toString()) {
                            if (actualround.text == 3.toString()) {
                                actualgame.text = 2.toString()
                                G9.text = ""
                                GG9.text = ""
                            }
                        }
                        if (actualgame.text == 4.toString()) {
                            if (actualround.text == 3.toString()) {
                                actualgame.text = 3.toString()
                                G8.text = ""
                                GG8.text = ""
                            }
                        }
                        if (actualgame.text == 5.toString()) {
                            if (actualround.text == 3.toString()) {
                                actualgame.text = 4.toString()
                                G7.text = ""
                                GG7.text = ""
                            }
                        }

                        // Crossing back from round 4 to game 5 of round 3 clears G6/GG6 (21 − 15)
                        // and CollResult2.
                        if (actualgame.text == 1.toString()) {
                            if (actualround.text == 4.toString()) {
                                val cardcollection2: TextView = findViewById(R.id.CollResult2)
                                actualgame.text = 5.toString()
                                actualround.text = 3.toString()
                                G6.text = ""
                                GG6.text = ""
                                cardcollection2.text = ""
                            }
                        }
                        if (actualgame.text == 2.toString()) {
                            if (actualround.text == 4.toString()) {
                                actualgame.text = 1.toString()
                                actualround.text = 4.toString()
                                G5.text = ""
                                GG5.text = ""
                            }
                        }

                        if (actualgame.text == 3.toString()) {
                            if (actualround.text == 4.toString()) {
                                actualgame.text = 2.toString()
                                G4.text = ""
                                GG4.text = ""
                            }
                        }
                        if (actualgame.text == 4.toString()) {
                            if (actualround.text == 4.toString()) {
                                actualgame.text = 3.toString()
                                G3.text = ""
                                GG3.text = ""
                            }
                        }
                        if (actualgame.text == 5.toString()) {
                            if (actualround.text == 4.toString()) {
                                actualgame.text = 4.toString()
                                G2.text = ""
                                GG2.text = ""
                            }
                        }
                        // Game 6 of round 4 is the position after all twenty games. Undoing it
                        // returns to game 5, clears the last cells G1/GG1 and blanks both
                        // CollResult3 and CollResult4.
                        if (actualgame.text == 6.toString()) {
                            if (actualround.text == 4.toString()) {
                                actualgame.text = 5.toString()
                                G1.text = ""
                                GG1.text = ""
                                val cardcollection3: TextView = findViewById(R.id.CollResult3)
                                cardcollection3.text = ""
                                val cardcollection4: TextView = findViewById(R.id.CollResult4)
                                cardcollection4.text = ""
                            }
                        }
                        if (actualgame.text == 6.toString()) {
                            if (actualround.text == 4.toString()) {
                                val cardcollection3: TextView = findViewById(R.id.CollResult3)
                                val cardcollection4: TextView = findViewById(R.id.CollResult4)
                                actualround.text = 4.toString()
                                actualgame.text = 5.toString()
                                cardcollection3.text = ""
                                cardcollection4.text = ""
                            }
                        }

                        // "+" in both game and round rewinds to game 5 of round 4 and clears
                        // G1/GG1, the drawn last hand's cell, and CollResult3.
                        if (actualgame.text == "+") {
                            if (actualround.text == "+") {
                                val cardcollection3: TextView = findViewById(R.id.CollResult3)
                                actualround.text = 4.toString()
                                actualgame.text = 5.toString()
                                G1.text = ""
                                GG1.text = ""
                                cardcollection3.text = ""
                            }
                        }
                        // When game and round are both empty, undo sets them and the counter view
                        // to "+". It does not clear any game cell. It only blanks CollResult4. A
                        // further undo from "+" is then handled by the block above it, which leads
                        // back to game 5 of round 4.
                        if (actualgame.text == "") {
                            if (actualround.text == "") {
                                val cardcollection4: TextView = findViewById(R.id.CollResult4)
                                actualround.text = "+"
                                actualgame.text = "+"
                                val gamecounts: TextView = findViewById(R.id.gamecounts)
                                gamecounts.text = "+"

                                cardcollection4.text = ""
                            }
                        }
                    }
                })
                // NoOpOnClickListener2 is passed as the cancel action, so cancelling the undo
                // changes no state.
                builder.setNegativeButton(cancel,NoOpOnClickListener2)
                builder.show()
            }
            R.id.aboutapp -> {
                // About opens AboutApp from the application context; nothing on this screen is
                // changed.
                val myIntent = Intent(this.applicationContext, AboutApp::class.java)
                startActivity(myIntent)
            }
            R.id.modify -> {
                // The modify dialog changes only the label of the record button. Its positive
                // button sets the modify string, and its cancel button restores the record string.
                val note = getString(R.string.note)
                val cancel = getString(R.string.cancel)
                val btntext = getString(R.string.modification)

                val builder = AlertDialog.Builder(this)

                val record = getString(R.string.record)
                val btntextmodify = getString(R.string.modify)

                builder.setTitle(note)
                builder.setMessage(btntext)
                // The button is found by id inside the lambda, so it is the same view that
                // SumClickListener received at creation.
                builder.setPositiveButton(btntextmodify, DialogInterface.OnClickListener { dialgInterface, i ->
                    val button =findViewById<Button>(R.id.sum)
                    button.text= btntextmodify
                })
                // Cancel always writes the record label back, even if the button already showed
                // it.
                builder.setNegativeButton(cancel,DialogInterface.OnClickListener { dialgInterface, i ->
                    val button =findViewById<Button>(R.id.sum)
                    button.text= record
                })
                builder.show()
            }
        }
        // The result of the superclass call is returned even for the handled ids above.
        return super.onOptionsItemSelected(item)
    }
}
