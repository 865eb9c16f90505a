/*
 * Records one hand of a two-sided score sheet each time the score button is clicked, and keeps the
 * match state in the text of the views it is given rather than in fields of its own. A click reads
 * the two inputs and checks whether the button shows the record text or the modify text. In record
 * mode it stores the hand in a slot, adds it to the totals kept on SecondActivity as start1 and
 * start2, lowers the remaining-hand counter, and moves the game and round labels on. In modify
 * mode it only adds a correction to the totals. Five games make a round and four rounds make a
 * match; after each round an outcome label is filled, and a level match moves the labels into a
 * '+' state where later hands decide it. The blocks run one after another in a single click, and
 * every successful branch clears both inputs, which keeps the later branches from acting on the
 * same values, because each of them needs a non-empty input.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

/**
 * Holds every view the scoreboard touches. game, round and gamecounts act as both display and
 * state, since their text is compared and rewritten. g20 to g1 and gg20 to gg1 are per-hand slots
 * for the first and second score. result1 and result2 show the totals and result10 their
 * difference. collresult to collresult4 hold the outcome after rounds 1 to 4 and after a draw
 * decider. record is the button text that means record mode. The many public vals can be read by
 * the dialog listeners that are built with this instance.
 */
class SumClickListener(val activity : SecondActivity,
                       private  val  game : TextView, private val round : TextView,
                       val gamecounts : TextView,
                       private val editText1 : EditText, private val editText3 : EditText,
                       private val sum : Button,
                       private val record : String , val lastR : TextView,
                       val lastR1 : TextView , val g20 : TextView,
                       val gg20 : TextView, val g19 : TextView,
                       val gg19 : TextView, val g18 : TextView,
                       val gg18 : TextView, val g17 : TextView,
                       val gg17 : TextView, val g16 : TextView,
                       val gg16 : TextView, val g15 : TextView,
                       val gg15 : TextView, val g14 : TextView,
                       val gg14 : TextView, val g13 : TextView,
                       val gg13 : TextView, val g12 : TextView,
                       val gg12 : TextView, val g11  : TextView,
                       val gg11 : TextView , val g10 : TextView,
                       val gg10 : TextView, val g9 : TextView,
                       val gg9 : TextView, val g8 : TextView,
                       val gg8 : TextView, val g7 : TextView,
                       val gg7 : TextView , val g6 : TextView,
                       val gg6 : TextView, val g5 : TextView,
                       val gg5 : TextView, val g4 : TextView,
                       val gg4 : TextView, val g3 : TextView,
                       val gg3 : TextView, val g2 : TextView,
                       val gg2 : TextView, val g1 : TextView,
                       val gg1 : TextView, val result1 : TextView,
                       val result2 :TextView,
                       val result10 : TextView,
                       val collresult : TextView,
                       val collresult1 : TextView,
                       val collresult2 : TextView,
                       val collresult3 : TextView,
                       val collresult4 : TextView,
                       val checkBoxT : CheckBox,
                       val checkBoxD : CheckBox,
                       val checkBoxK : CheckBox,
                       val checkBoxL : CheckBox,
                       val checkBoxQ : CheckBox) : View.OnClickListener {

    // Checks run in this fixed order on every click: the '+' warning, the empty-input warning,
    // three record branches (both scores, only the second, only the first), four modify-mode
    // branches, and then the outcome labels. The outcome labels are recomputed from the current
    // state whether or not anything was recorded. Nothing returns early, so the order of the
    // blocks and the clearing of inputs are what stop one click from applying a hand twice.
    override fun onClick(view: View?) {
        // '+' in game, round and gamecounts is the state set after a final round ends level. With
        // both scores entered, the two-score record branch below refuses to record in that state,
        // and this toast is shown instead.
        if (game.text == "+") {
            if (round.text == "+") {
                if (editText1.text.toString().length > 0){
                    if (editText3.text.toString().length > 0){
                        if (gamecounts.text == "+"){
                            val text_on_textView1 = activity.getString(R.string.YouShould)
                            Toast.makeText(activity.applicationContext, text_on_textView1, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        // Warns when both inputs are empty. The click still goes on, but every branch that records
        // or corrects needs at least one non-empty input, so none of them acts.
        if(editText1.text.toString().length == 0 ) {
            if(editText3.text.toString().length == 0 ) {
                val text_on_textView3 = activity.getString(R.string.values)
                Toast.makeText(activity.applicationContext, text_on_textView3, Toast.LENGTH_SHORT).show()
            }
        }
        // Two-score record branch. It needs both inputs filled, the button in record mode, neither
        // input a bare '-', and gamecounts not in the '+' state.
        if (editText1.text.toString().length > 0){
            if (editText3.text.toString().length > 0){
                // Record mode means the button currently shows the record text passed into the
                // constructor; the modify branches further down set the button back to a record
                // text after a correction.
                if (sum.text == record){
                    // A bare '-' is the only non-empty text screened out here. Both inputs must
                    // otherwise hold a valid int, because Integer.parseInt throws
                    // NumberFormatException on anything else.
                    if (editText1.text.toString()!="-"){
                        if (editText3.text.toString()!="-"){
                            if (gamecounts.text != "+"){
                                // lastR and lastR1 show the most recent hand. Prefixing "" turns
                                // the parsed int back into text, so an entry like "007" is shown
                                // as "7".
                                lastR.text = ""+Integer.parseInt(editText1.text.toString())
                                lastR1.text = ""+Integer.parseInt(editText3.text.toString())

                                // store this hand's scores in the slot for the current game and remaining count
                                if (game.text == "1" ){
                                    // Each block writes only when the game label and the
                                    // remaining-hand counter both match its pair, and the counter
                                    // is read here before it is lowered further down. If the
                                    // counter starts at 20 and drops by one per hand, hand n has
                                    // counter 21 - n and game ((n - 1) mod 5) + 1, so each hand
                                    // lands in exactly one slot. For example, hand 7 has counter
                                    // 14 and game 2, and fills g14 and gg14.
                                    if (gamecounts.text == "20"){
                                        g20.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg20.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "2" ){
                                    if (gamecounts.text == "19"){
                                        g19.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg19.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "3" ){
                                    if (gamecounts.text == "18"){
                                        g18.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg18.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "4" ){
                                    if (gamecounts.text == "17"){
                                        g17.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg17.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "5" ){
                                    if (gamecounts.text == "16"){
                                        g16.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg16.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                // The game label returns to 1 at each new round, so game alone
                                // can't pick a slot. The counter tells the second pass through
                                // game 1 (counter 15) apart from the first (counter 20).
                                if (game.text == "1" ){
                                    if (gamecounts.text == "15"){
                                        g15.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg15.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "2" ){
                                    if (gamecounts.text == "14"){
                                        g14.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg14.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "3" ){
                                    if (gamecounts.text == "13"){
                                        g13.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg13.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "4" ){
                                    if (gamecounts.text == "12"){
                                        g12.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg12.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "5" ){
                                    if (gamecounts.text == "11"){
                                        g11.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg11.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                // Round 3 under the same pairing: game 1 with counter 10 is hand
                                // 11, the first hand of that round.
                                if (game.text == "1" ){
                                    if (gamecounts.text == "10"){
                                        g10.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg10.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "2" ){
                                    if (gamecounts.text == "9"){
                                        g9.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg9.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "3" ){
                                    if (gamecounts.text == "8"){
                                        g8.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg8.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "4" ){
                                    if (gamecounts.text == "7"){
                                        g7.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg7.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "5" ){
                                    if (gamecounts.text == "6"){
                                        g6.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg6.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                // The last round's hands 16 to 20 fill g5 down to g1. If the
                                // counter and game ever leave the pairing, no block matches and
                                // the hand reaches only the totals.
                                if (game.text == "1" ){
                                    if (gamecounts.text == "5"){
                                        g5.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg5.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "2" ){
                                    if (gamecounts.text == "4"){
                                        g4.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg4.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "3" ){
                                    if (gamecounts.text == "3"){
                                        g3.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg3.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "4" ){
                                    if (gamecounts.text == "2"){
                                        g2.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg2.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                if (game.text == "5" ){
                                    if (gamecounts.text == "1"){
                                        g1.text = "" + (Integer.parseInt(editText1.text.toString()))
                                        gg1.text = "" + (Integer.parseInt(editText3.text.toString()))
                                    }
                                }
                                // start1 and start2 on SecondActivity are the running totals, and
                                // the result labels are rewritten from them, so a later parse of
                                // result1 or result2 gives back the same numbers. Example: totals
                                // 120 and 95 with a hand of 30 and 14 become 150 and 109.
                                activity.start1 = activity.start1 + Integer.parseInt(editText1.text.toString())
                                result1.text = activity.start1.toString()
                                activity.start2 = activity.start2 + Integer.parseInt(editText3.text.toString())
                                result2.text = activity.start2.toString()

                                // The counter is lowered by activity.start3 only while it is at
                                // least 1, so once it falls to 0 or below it stays there. The
                                // label mirrors the new value, and the slot blocks of the next
                                // hand compare against it. With start3 at 1, 20 becomes 19.
                                if (activity.startgamecounts >= 1){
                                    activity.startgamecounts  = activity.startgamecounts - activity.start3
                                    gamecounts.text = activity.startgamecounts.toString()
                                }
                                val text_on_textView = activity.getString(R.string.recorded)
                                Toast.makeText(activity.applicationContext, text_on_textView, Toast.LENGTH_SHORT).show()
                                // result10 holds the difference between the two totals
                                if (Integer.parseInt(result1.text.toString()) <= Integer.parseInt(result2.text.toString())){
                                    result10.text = "" + (Integer.parseInt(result2.text.toString()) - Integer.parseInt(result1.text.toString()))
                                }else{
                                    result10.text = "" + (Integer.parseInt(result1.text.toString()) - Integer.parseInt(result2.text.toString()))
                                }

                                // Clearing both inputs here stops the one-score branches below
                                // from also firing in this click, since each of them needs one
                                // input to be non-empty.
                                editText1.setText(null)
                                editText3.setText(null)

                                // move on to the next game; after game 5 the round advances
                                if (game.text == "1") {
                                    // The else-if chain advances exactly one step per hand. Game 5
                                    // becomes the marker 6, which the round checks below turn into
                                    // game 1 of the next round.
                                    game.text = "2"
                                } else if (game.text == "2") {
                                    game.text = "3"
                                } else if (game.text == "3") {
                                    game.text = "4"
                                } else if (game.text == "4") {
                                    game.text = "5"
                                } else if (game.text == "5") {
                                    game.text = "6"
                                }
                                // At most one of these round checks can match per click, because
                                // each resets game to 1 and the next check then no longer sees 6.
                                // Round 4 has no successor, so game stays at 6 there, and that
                                // state marks the finished match for the outcome blocks.
                                if (game.text == "6") {
                                    if (round.text == "1") {
                                        round.text = "2"
                                        game.text = "1"
                                    }
                                }
                                if (game.text == "6") {
                                    if (round.text == "2") {
                                        round.text = "3"
                                        game.text = "1"
                                    }
                                }
                                if (game.text == "6") {
                                    if (round.text == "3") {
                                        round.text = "4"
                                        game.text = "1"
                                    }
                                }
                                // At the end of round 4 the dialog is offered only when the totals
                                // differ. A level finish (result10 of 0) gets no dialog and is
                                // handled by the draw block further down, which moves the labels
                                // into the '+' state.
                                if (game.text == "6") {
                                    if (round.text == "4") {
                                        if (Integer.parseInt(result10.text.toString()) != 0) {
                                            val text = activity.getString(R.string.gameended)
                                            val Cancel = activity.getString(R.string.cancel)
                                            val yes = activity.getString(R.string.yes)
                                            val text_on_textView2 = activity.getString(R.string.startnewgame)
                                            val dialog = AlertDialog.Builder(activity)
                                            dialog.setTitle(text)
                                            dialog.setMessage(text_on_textView2)
                                            // ResetGameListener takes the positive button and
                                            // receives this listener instance, whose public view
                                            // properties it can read. NoOpClickListener takes the
                                            // negative button.
                                            dialog.setPositiveButton(yes, ResetGameListener(this))
                                            dialog.setNegativeButton(Cancel, NoOpClickListener)
                                            dialog.show()
                                        }
                                    }
                                }
                                // When all five boxes are ticked after a recorded hand, all five
                                // are cleared together. If any box is unticked, none of them
                                // change.
                                if (checkBoxT.isChecked) {
                                    if (checkBoxK.isChecked) {
                                        if (checkBoxQ.isChecked) {
                                            if (checkBoxL.isChecked) {
                                                if (checkBoxD.isChecked) {
                                                    checkBoxT.isChecked = false
                                                    checkBoxD.isChecked = false
                                                    checkBoxK.isChecked = false
                                                    checkBoxL.isChecked = false
                                                    checkBoxQ.isChecked = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // One-score branch for the second side. The empty first input counts as 0, both in lastR
        // and in the slot. Unlike the two-score branch it has no gamecounts check, so it also
        // records while the labels are in the '+' state after a level final round.
        if(editText1.text.toString().length == 0) {
            if (editText3.text.toString().length > 0) {
                if (sum.text == record) {
                    if (editText3.text.toString() != "-") {

                        // Only the second total grows. result1 keeps its value but still feeds the
                        // difference computed below.
                        activity.start2 = activity.start2 + Integer.parseInt(editText3.text.toString())
                        result2.text = activity.start2.toString()
                        lastR.text = "0"
                        lastR1.text = ""+Integer.parseInt(editText3.text.toString())
                        // Same game and counter pairing as the two-score branch, with the g slot
                        // set to the literal "0" for the missing first score.
                        if (game.text == "1" ){
                            if (gamecounts.text == "20"){
                                g20.text = "0"
                                gg20.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "19"){
                                g19.text = "0"
                                gg19.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "18"){
                                g18.text = "0"
                                gg18.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "17"){
                                g17.text = "0"
                                gg17.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "16"){
                                g16.text = "0"
                                gg16.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "1" ){
                            if (gamecounts.text == "15"){
                                g15.text = "0"
                                gg15.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "14"){
                                g14.text = "0"
                                gg14.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "13"){
                                g13.text = "0"
                                gg13.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "12"){
                                g12.text = "0"
                                gg12.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "11"){
                                g11.text = "0"
                                gg11.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "1" ){
                            if (gamecounts.text == "10"){
                                g10.text = "0"
                                gg10.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "9"){
                                g9.text = "0"
                                gg9.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "8"){
                                g8.text = "0"
                                gg8.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "7"){
                                g7.text = "0"
                                gg7.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "6"){
                                g6.text = "0"
                                gg6.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "1" ){
                            if (gamecounts.text == "5"){
                                g5.text = "0"
                                gg5.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "4"){
                                g4.text = "0"
                                gg4.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "3"){
                                g3.text = "0"
                                gg3.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "2"){
                                g2.text = "0"
                                gg2.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "1"){
                                g1.text = "0"
                                gg1.text = "" + (Integer.parseInt(editText3.text.toString()))
                            }
                        }
                        // The difference is recomputed with the unchanged first total. For
                        // example, 150 and 109 plus a second-side 50 gives 150 and 159, so
                        // result10 becomes 9.
                        if (Integer.parseInt(result1.text.toString()) <= Integer.parseInt(result2.text.toString())){
                            result10.text = "" + (Integer.parseInt(result2.text.toString()) - Integer.parseInt(result1.text.toString()))
                        }else{
                            result10.text = "" + (Integer.parseInt(result1.text.toString()) - Integer.parseInt(result2.text.toString()))
                        }

                        // In the '+' state none of the slot or game blocks match, but the counter
                        // is still lowered here whenever it is at least 1.
                        if (activity.startgamecounts >= 1){
                            activity.startgamecounts  = activity.startgamecounts - activity.start3
                            gamecounts.text = activity.startgamecounts.toString()
                        }

                        // editText1 was already empty on entry. Clearing editText3 leaves both
                        // inputs empty for the rest of this click.
                        editText3.setText(null)
                        editText1.setText(null)

                        // Game and round advance exactly as in the two-score branch, including the
                        // game 6 marker at the end of round 4.
                        if (game.text == "1") {
                            game.text = "2"
                        } else if (game.text == "2") {
                            game.text = "3"
                        } else if (game.text == "3") {
                            game.text = "4"
                        } else if (game.text == "4") {
                            game.text = "5"
                        } else if (game.text == "5") {
                            game.text = "6"
                        }
                        if (game.text == "6") {
                            if (round.text == "1") {
                                round.text = "2"
                                game.text = "1"
                            }
                        }
                        if (game.text == "6") {
                            if (round.text == "2") {
                                round.text = "3"
                                game.text = "1"
                            }
                        }
                        if (game.text == "6") {
                            if (round.text == "3") {
                                round.text = "4"
                                game.text = "1"
                            }
                        }
                        if (game.text == "6") {
                            if (round.text == "4") {
                                if (Integer.parseInt(result10.text.toString()) != 0) {
                                    val text = activity.getString(R.string.gameended)
                                    val Cancel = activity.getString(R.string.cancel)
                                    val yes = activity.getString(R.string.yes)
                                    val text_on_textView2 = activity.getString(R.string.startnewgame)
                                    val dialog = AlertDialog.Builder(activity)
                                    dialog.setTitle(text)
                                    dialog.setMessage(text_on_textView2)
                                    // In this branch the end dialog's buttons go to
                                    // ResetViewsCapturedListener, which receives this instance,
                                    // and to NoOpClickListener2.
                                    dialog.setPositiveButton(yes, ResetViewsCapturedListener(this))
                                    dialog.setNegativeButton(Cancel, NoOpClickListener2)
                                    dialog.show()
                                }
                            }
                        }
                        // Same rule as after a two-score hand: the boxes are cleared only when all
                        // five are ticked.
                        if (checkBoxT.isChecked) {
                            if (checkBoxK.isChecked) {
                                if (checkBoxQ.isChecked) {
                                    if (checkBoxL.isChecked) {
                                        if (checkBoxD.isChecked) {
                                            checkBoxT.isChecked = false
                                            checkBoxD.isChecked = false
                                            checkBoxK.isChecked = false
                                            checkBoxL.isChecked = false
                                            checkBoxQ.isChecked = false
                                        }
                                    }
                                }
                            }
                        }

                        // The recorded toast comes after the round and dialog handling here,
                        // whereas the two-score branch shows it before moving the game on.
                        val text_on_textView = activity.getString(R.string.recorded)
                        Toast.makeText(activity.applicationContext, text_on_textView, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // One-score branch for the first side, mirroring the one above. The empty second input is
        // stored as "0" in lastR1 and in the gg slot. It also has no gamecounts check, so it
        // records in the '+' state as well.
        if(editText3.text.toString().length == 0 ) {
            if (editText1.text.toString().length > 0) {
                if (sum.text == record) {
                    if (editText1.text.toString() != "-") {

                        // Only the first total grows. For example, 150 and 109 with a first-side
                        // 20 become 170 and 109, and result10 becomes 61.
                        activity.start1 = activity.start1 + Integer.parseInt(editText1.text.toString())
                        result1.text = activity.start1.toString()
                        lastR.text = ""+Integer.parseInt(editText1.text.toString())
                        lastR1.text = "0"
                        // Slot pairing as before. The gg side gets the literal "0", and the g side
                        // gets the parsed first score.
                        if (game.text == "1" ){
                            if (gamecounts.text == "20"){
                                g20.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg20.text = "0"
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "19"){
                                g19.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg19.text = "0"
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "18"){
                                g18.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg18.text = "0"
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "17"){
                                g17.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg17.text = "0"
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "16"){
                                g16.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg16.text = "0"
                            }
                        }
                        if (game.text == "1" ){
                            if (gamecounts.text == "15"){
                                g15.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg15.text = "0"
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "14"){
                                g14.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg14.text = "0"
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "13"){
                                g13.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg13.text = "0"
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "12"){
                                g12.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg12.text = "0"
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "11"){
                                g11.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg11.text = "0"
                            }
                        }
                        if (game.text == "1" ){
                            if (gamecounts.text == "10"){
                                g10.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg10.text = "0"
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "9"){
                                g9.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg9.text = "0"
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "8"){
                                g8.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg8.text = "0"
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "7"){
                                g7.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg7.text = "0"
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "6"){
                                g6.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg6.text = "0"
                            }
                        }
                        if (game.text == "1" ){
                            if (gamecounts.text == "5"){
                                g5.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg5.text = "0"
                            }
                        }
                        if (game.text == "2" ){
                            if (gamecounts.text == "4"){
                                g4.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg4.text = "0"
                            }
                        }
                        if (game.text == "3" ){
                            if (gamecounts.text == "3"){
                                g3.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg3.text = "0"
                            }
                        }
                        if (game.text == "4" ){
                            if (gamecounts.text == "2"){
                                g2.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg2.text = "0"
                            }
                        }
                        if (game.text == "5" ){
                            if (gamecounts.text == "1"){
                                g1.text = "" + (Integer.parseInt(editText1.text.toString()))
                                gg1.text = "0"
                            }
                        }
                        if (Integer.parseInt(result1.text.toString()) <= Integer.parseInt(result2.text.toString())){
                            result10.text = "" + (Integer.parseInt(result2.text.toString()) - Integer.parseInt(result1.text.toString()))
                        }else{
                            result10.text = "" + (Integer.parseInt(result1.text.toString()) - Integer.parseInt(result2.text.toString()))
                        }
                        // The counter is lowered only after the slot blocks have read it. If it
                        // were lowered first, hand 1 would see game 1 with counter 19, match no
                        // pair, and leave its slot empty.
                        if (activity.startgamecounts >= 1){
                            activity.startgamecounts  = activity.startgamecounts - activity.start3
                            gamecounts.text = activity.startgamecounts.toString()
                        }

                        // Clearing editText1 here is what leaves the modify branches below with no
                        // values to apply in this click.
                        editText1.setText(null)
                        editText3.setText(null)
                        if (game.text == "1") {
                            game.text = "2"
                        } else if (game.text == "2") {
                            game.text = "3"
                        } else if (game.text == "3") {
                            game.text = "4"
                        } else if (game.text == "4") {
                            game.text = "5"
                        } else if (game.text == "5") {
                            game.text = "6"
                        }
                        if (game.text == "6") {
                            if (round.text == "1") {
                                round.text = "2"
                                game.text = "1"
                            }
                        }
                        if (game.text == "6") {
                            if (round.text == "2") {
                                round.text = "3"
                                game.text = "1"
                            }
                        }
                        if (game.text == "6") {
                            if (round.text == "3") {
                                round.text = "4"
                                game.text = "1"
                            }
                        }
                        if (game.text == "6") {
                            if (round.text == "4") {
                                if (Integer.parseInt(result10.text.toString()) != 0) {
                                    val text = activity.getString(R.string.gameended)
                                    val Cancel = activity.getString(R.string.cancel)
                                    val yes = activity.getString(R.string.yes)
                                    val text_on_textView2 = activity.getString(R.string.startnewgame)
                                    val dialog = AlertDialog.Builder(activity)
                                    dialog.setTitle(text)
                                    dialog.setMessage(text_on_textView2)
                                    // In this branch the end dialog's buttons go to
                                    // ResetViewsFromActivityListener, which receives this
                                    // instance, and to NoOpClickListener3.
                                    dialog.setPositiveButton(yes, ResetViewsFromActivityListener(this))
                                    dialog.setNegativeButton(Cancel, NoOpClickListener3)
                                    dialog.show()
                                }
                            }
                        }
                        if (checkBoxT.isChecked) {
                            if (checkBoxK.isChecked) {
                                if (checkBoxQ.isChecked) {
                                    if (checkBoxL.isChecked) {
                                        if (checkBoxD.isChecked) {
                                            checkBoxT.isChecked = false
                                            checkBoxD.isChecked = false
                                            checkBoxK.isChecked = false
                                            checkBoxL.isChecked = false
                                            checkBoxQ.isChecked = false
                                        }
                                    }
                                }
                            }
                        }

                        val text_on_textView = activity.getString(R.string.recorded)
                        Toast.makeText(activity.applicationContext, text_on_textView, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // in modify mode the entered values only correct the totals
        val text_on_textView = activity.getString(R.string.modify)
        // Modify mode is recognised by the button showing the R.string.modify text. This branch
        // adds both corrections to the totals without touching slots, counter, game or round. A
        // negative entry such as -10 lowers a total.
        if (sum.text == text_on_textView){
            if (editText1.text.length > 0){
                if (editText3.text.length > 0){
                    if (editText1.text.toString()!="-"){
                        if (editText3.text.toString()!="-") {

                            activity.start1 = activity.start1 + Integer.parseInt(editText1.text.toString())
                            activity.start2 = activity.start2 + Integer.parseInt(editText3.text.toString())
                            result1.text = activity.start1.toString()
                            result2.text = activity.start2.toString()

                            if (Integer.parseInt(result1.text.toString()) <= Integer.parseInt(result2.text.toString())){
                                result10.text = "" + (Integer.parseInt(result2.text.toString()) - Integer.parseInt(result1.text.toString()))
                            }else{
                                result10.text = "" + (Integer.parseInt(result1.text.toString()) - Integer.parseInt(result2.text.toString()))
                            }

                            editText1.setText(null)
                            editText3.setText(null)
                            val text_on_textView1 = activity.getString(R.string.modified)
                            Toast.makeText(activity.applicationContext, text_on_textView1, Toast.LENGTH_SHORT).show()

                            // This branch restores the button text from R.string.record, while the
                            // other two modify branches use the record constructor value. Either
                            // way the button stops showing the modify text, so a correction
                            // applies to one click only.
                            val text_on_textView2 = activity.getString(R.string.record)
                            sum.text = text_on_textView2
                        }
                    }
                }
            }
        }
        // Correction for the first side only. The second total stays as it is but still feeds
        // result10, and the button returns to the record text.
        if (sum.text == text_on_textView) {
            if (editText1.text.length > 0){
                if (editText3.text.length == 0){
                    if (editText1.text.toString()!="-") {
                        activity.start1 = activity.start1 + Integer.parseInt(editText1.text.toString())
                        result1.text = activity.start1.toString()

                        if (Integer.parseInt(result1.text.toString()) <= Integer.parseInt(result2.text.toString())){
                            result10.text = "" + (Integer.parseInt(result2.text.toString()) - Integer.parseInt(result1.text.toString()))
                        }else{
                            result10.text = "" + (Integer.parseInt(result1.text.toString()) - Integer.parseInt(result2.text.toString()))
                        }
                        editText1.setText(null)
                        editText3.setText(null)
                        val text_on_textView1 = activity.getString(R.string.modified)
                        Toast.makeText(activity.applicationContext, text_on_textView1, Toast.LENGTH_SHORT).show()
                        sum.text = record
                    }
                }
            }
        }

        // Correction for the second side only, with the same difference update and the same reset
        // of the button text.
        if (sum.text == text_on_textView) {
            if (editText1.text.length == 0){
                if (editText3.text.length > 0) {
                    if (editText3.text.toString()!="-") {
                        activity.start2 = activity.start2 + Integer.parseInt(editText3.text.toString())
                        result2.text = activity.start2.toString()

                        if (Integer.parseInt(result1.text.toString()) <= Integer.parseInt(result2.text.toString())){
                            result10.text = "" + (Integer.parseInt(result2.text.toString()) - Integer.parseInt(result1.text.toString()))
                        }else{
                            result10.text = "" + (Integer.parseInt(result1.text.toString()) - Integer.parseInt(result2.text.toString()))
                        }
                        editText1.setText(null)
                        editText3.setText(null)
                        val text_on_textView1 = activity.getString(R.string.modified)
                        Toast.makeText(activity.applicationContext, text_on_textView1, Toast.LENGTH_SHORT).show()
                        sum.text = record
                    }
                }
            }
        }
        // In modify mode with both inputs empty nothing is applied and the button keeps its modify
        // text. The values toast tells the user that input is needed.
        if (sum.text == text_on_textView) {
            if (editText1.text.length == 0){
                if (editText3.text.length == 0){
                    val text_on_textView3 = activity.getString(R.string.values)
                    Toast.makeText(activity.applicationContext, text_on_textView3, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // show each finished round's outcome
        if (game.text == "1"){
            // Game 1 in round 2 is the state right after round 1's last hand, so collresult
            // describes round 1. The check runs on every click, so while that state lasts the
            // label is rewritten from the current totals, including after a modify-mode
            // correction.
            if (round.text == "2") {
                if (Integer.parseInt(result1.text.toString()) > Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.us)
                    // result10 is the running difference of the match totals, so the label shows
                    // the standing after the round rather than that round's own margin. With 180
                    // against 150 it reads the us string followed by ": 30".
                    collresult.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }
        // The three comparisons (greater, equal, less) are disjoint, so exactly one of them writes
        // the label on each pass.
        if (game.text == "1"){
            if (round.text == "2") {
                if (Integer.parseInt(result1.text.toString()) == Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.Draw)
                    collresult.text = text_on_textView
                }
            }
        }
        if (game.text == "1"){
            if (round.text == "2") {
                if (Integer.parseInt(result2.text.toString()) > Integer.parseInt(result1.text.toString())) {
                    val text_on_textView = activity.getString(R.string.them)
                    collresult.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }

        // Same three-way outcome for round 2, written once round 3 has begun and its game label is
        // back at 1.
        if (game.text == "1"){
            if (round.text == "3") {
                if (Integer.parseInt(result1.text.toString()) > Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.us)
                    collresult1.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }
        if (game.text == "1"){
            if (round.text == "3") {
                if (Integer.parseInt(result1.text.toString()) == Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.Draw)
                    collresult1.text = text_on_textView
                }
            }
        }
        if (game.text == "1"){
            if (round.text == "3") {
                if (Integer.parseInt(result2.text.toString()) > Integer.parseInt(result1.text.toString())) {
                    val text_on_textView = activity.getString(R.string.them)
                    collresult1.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }

        // Outcome of round 3, written at the start of round 4.
        if (game.text == "1"){
            if (round.text == "4") {
                if (Integer.parseInt(result1.text.toString()) > Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.us)
                    collresult2.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }
        if (game.text == "1"){
            if (round.text == "4") {
                if (Integer.parseInt(result1.text.toString()) == Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.Draw)
                    collresult2.text = text_on_textView
                }
            }
        }
        if (game.text == "1"){
            if (round.text == "4") {
                if (Integer.parseInt(result2.text.toString()) > Integer.parseInt(result1.text.toString())) {
                    val text_on_textView = activity.getString(R.string.them)
                    collresult2.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }

        // Round 4 ends with game left at 6 because no round 5 exists, so this state is the
        // finished match, and collresult3 gets the final standing.
        if (game.text == "6"){
            if (round.text == "4") {
                if (Integer.parseInt(result1.text.toString()) > Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.us)
                    collresult3.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }
        if (game.text == "6"){
            if (round.text == "4") {
                if (Integer.parseInt(result1.text.toString()) == Integer.parseInt(result2.text.toString())) {
                    val text_on_textView = activity.getString(R.string.Draw)
                    // A level finish moves game, round and gamecounts into the '+' state. After
                    // that, the two-score record branch and every slot, game and round block stop
                    // matching, and the decider block below takes over.
                    game.text = "+"
                    round.text = "+"
                    gamecounts.text = "+"
                    collresult3.text = text_on_textView

                }
            }
        }
        if (game.text == "6"){
            if (round.text == "4") {
                if (Integer.parseInt(result2.text.toString()) > Integer.parseInt(result1.text.toString())) {
                    val text_on_textView = activity.getString(R.string.them)
                    collresult3.text = text_on_textView + ": " + result10.text.toString()
                }
            }
        }
        // a drawn last round is decided by the extra hands that follow
        val text_on_textView1 = activity.getString(R.string.Draw)
        // The decider needs collresult3 to show the draw text and game and round to show '+'.
        // Extra hands reach the totals only through the one-score branches or modify mode, because
        // the two-score branch refuses in this state. Equal totals leave everything as it is until
        // the next hand.
        if (collresult3.text == text_on_textView1){
            if (game.text == "+"){
                if (round.text == "+") {
                    if (Integer.parseInt(result2.text.toString()) > Integer.parseInt(result1.text.toString())) {
                        val text_on_textView = activity.getString(R.string.them)
                        collresult4.text = text_on_textView + ": " + result10.text.toString()
                        game.text = ""
                        round.text=""
                    }
                    // The two ifs test opposite strict orders, so at most one of them writes. For
                    // example, 240 against 250 sets collresult4 to the them string and ": 10".
                    // Blanking game and round then keeps this block from matching again.
                    if ( Integer.parseInt(result1.text.toString()) > Integer.parseInt(result2.text.toString())) {
                        val text_on_textView = activity.getString(R.string.us)
                        collresult4.text = text_on_textView + ": " + result10.text.toString()
                        game.text = ""
                        round.text=""
                    }
                }
            }
        }
        val retreat = activity.getString(R.string.retreat)
    }
}
