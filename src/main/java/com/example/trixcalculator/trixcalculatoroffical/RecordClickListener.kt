/*
 * Turns numbers typed into four EditText fields into running totals kept on MainActivity, and in
 * recording mode also steps game and round counters shown in TextViews. A single onClick checks
 * which fields hold text and picks the matching branch. That branch parses those fields with
 * Integer.parseInt, adds them into activity.start1, start2, start5 and start7, and writes each new
 * total into its result view. A recording click then clears the fields, subtracts activity.start3
 * from activity.startgamecounts and moves game and round on; at the end of round 4 it opens an
 * AlertDialog whose buttons take listener objects built with this listener. A modify click adds
 * the same way but touches no counter, and on success sets the sum button's text back to a
 * recording label. All state lives in the activity's fields and in the text of the views, so the
 * mode and the game position are read back from the views on every click.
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
 * Click handler for the sum button. It keeps no totals of its own: it adds the typed entries to
 * activity.start1, start2, start5 and start7 and copies each new total into its result view. The
 * button text picks the mode. When it equals recordLabel, a click records and moves the game and
 * round on. When it equals the modify string, a click only adds to the totals.
 */
class RecordClickListener(
    val activity: MainActivity,
    val sum: Button,
    val recordLabel: String,
    val editText1: EditText,
    val editText3: EditText,
    val editText5: EditText,
    val editText7: EditText,
    val result1: TextView,
    val result2: TextView,
    val result5: TextView,
    val result7: TextView,
    val gamecounts: TextView,
    val game: TextView,
    val round: TextView,
    val checkBoxT: CheckBox,
    val checkBoxK: CheckBox,
    val checkBoxQ: CheckBox,
    val checkBoxL: CheckBox,
    val checkBoxD: CheckBox
) : View.OnClickListener {
    /**
     * Both the record chain and the modify chain below run on every click. Each is gated on
     * sum.text, so when recordLabel and the modify string differ, at most one of them can act.
     */
    override fun onClick(view: View?) {
        // All four fields are filled. A field holding only "-" is refused because Integer.parseInt
        // rejects a lone sign. A number with a leading minus is accepted and lowers that total.
        // The branches that follow cover the other fourteen non-empty combinations of the four
        // fields.
        if (( editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText3.text.toString() != "-" && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields map to totals as editText1→start1, editText3→start2, editText5→start5,
            // editText7→start7. start3 takes no field and serves only as the step for
            // startgamecounts. Example: start1 120 and field "-15" give 105. The layout holds
            // each field to nine characters, so parseInt never meets text past the Int range. A
            // sum past the Int range wraps without error.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Each result view is written right after its own addition, so within a branch every
            // total and its view agree before the next field is read.
            result1.text = activity.start1.toString()
            activity.start2 += Integer.parseInt(editText3.text.toString())
            result2.text = activity.start2.toString()
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result5.text = activity.start5.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            // Worked example: with start1 120, start2 80, start5 60 and start7 40 and fields "10",
            // "-5", "0" and "25", the four views end at 130, 75, 60 and 65. A "0" still counts as
            // a filled field, so this entry takes the four-field branch rather than a three-field
            // one.
            result7.text = activity.start7.toString()
            // The check comes before the subtraction, so one step can take the count to zero or
            // below. From there it never changes again. Example: with start3 3, the count goes 10
            // → 7 → 4 → 1 → -2 and then stays at -2.
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                // gamecounts is written only when the count actually changes. Once the guard
                // starts failing, the view keeps the last value it was given, and no other line in
                // this listener writes it.
                gamecounts.text = activity.startgamecounts.toString()
            }
            // Here the toast is queued before the fields are cleared and the counters move, while
            // the other recording branches queue it last. Toast.show() only queues the message, so
            // the order makes no visible difference.
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
            // Setting null leaves each field empty. The modify chain later in this same click then
            // finds no input, and the next click starts from blank fields.
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            // Advance the game counter; after game 6 the round moves on
            if (game.text == "1") {
                // The else-if chain allows exactly one step per click; separate ifs would carry
                // "1" straight through to "6" in a single click. Text outside "1" to "5" matches
                // no step, and game stays as it is.
                game.text = "2"
            } else if (game.text == "2") {
                game.text = "3"
            } else if (game.text == "3") {
                game.text = "4"
            } else if (game.text == "4") {
                game.text = "5"
            } else if (game.text == "5") {
                // This is the only step that yields "6". While round reads "1" to "4", one of the
                // round checks below replaces that "6" within this same click.
                game.text = "6"
            }
            // Each round step resets game to "1", so the later game == "6" checks fail in the same
            // click and round moves by one at most. Example: round "2", game "5" → game "6" →
            // round "3", game "1". The visible game therefore runs 1 to 5 within rounds 1 to 3.
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                // Round 4 starts with game at "1", so the end-of-game dialog comes on the fifth
                // recording click of round 4, when game steps from "5" to "6".
                round.text = "4"
                game.text = "1"
            }
            // On the last game of round 4, game is put back to "5" rather than "1" and round is
            // left at "4". Every further recording click lands here again and shows the dialog
            // again.
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                // show() returns at once. The checkbox step and the rest of onClick run before the
                // user answers, and the totals for this click are already added.
                val message = AlertDialog.Builder(activity)
                // Title and message are read from string resources through the activity, so they
                // follow the activity's current resources and locale.
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                // ResetClickListener is given this listener, while NoOpClickListener2 is passed as
                // is without construction.
                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener2)
                message.show()

            }
            // The five boxes are cleared only when all of them are checked. Any partial selection
            // is carried into the next click unchanged.
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                // The boxes are unchecked in a different order from the test above. The order has
                // no effect, and all five end unchecked.
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
        } else if (( editText1.text.isEmpty() && editText3.text.isEmpty() && editText5.text.isEmpty() && editText7.text.isNotEmpty() ) && sum.text == recordLabel && editText7.text.toString() != "-") {
            // Only field 7 is filled, and the other three must be empty. This still counts as a
            // full recording click: startgamecounts, game and round advance exactly as when all
            // four fields are filled.
            activity.start7 += Integer.parseInt(editText7.text.toString())
            // Only start7 and result7 change here. The other three totals and their result views
            // keep the values from earlier clicks.
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            // The step is whatever start3 holds at click time. If start3 is 0 the count never
            // moves. If it is negative, say -2, the count grows 10 → 12 → 14 and the guard keeps
            // passing.
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                // The dialog buttons take ResetClickListener9, built with this listener, and
                // NoOpClickListener. Either one runs only when the user taps a button, which
                // happens after this onClick has returned.
                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener9(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener)
                message.show()

            }
            // None of the five boxes is read anywhere else in onClick. Their state affects no
            // total and no counter, only whether they are reset here.
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            // In this branch and in every recording branch after it, the toast is the last step,
            // after the counters and the checkboxes are handled.
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isEmpty() && editText5.text.isEmpty() && editText7.text.isEmpty() && editText3.text.isNotEmpty() ) && sum.text == recordLabel && editText3.text.toString() != "-") {
            // Only field 3 is filled, and it feeds start2, not start3.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            // start3 is not touched, so the step that later lowers startgamecounts stays what it
            // was before this click, even though field 3 is filled.
            result2.text = activity.start2.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            // The count drops by start3 once per recording click, however many fields were filled.
            // One field alone costs the same as four.
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                // Each recording branch passes its own objects to the dialog. The one exception is
                // ResetClickListener2, which the branches for fields 1, 3 and 5 and for fields 1,
                // 3 and 7 share.
                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener3(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener4)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText3.text.isEmpty() && editText5.text.isEmpty() && editText7.text.isEmpty() && editText1.text.isNotEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-") {
            // Only field 1 is filled. As in every recording branch, all four fields are cleared,
            // even the ones that were already empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 40 and field "+8" give 48, since parseInt accepts a leading plus
            // sign as well as a minus.
            result1.text = activity.start1.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
            // Game and round move the same way whatever fields were filled. Only a click that
            // matches one of the recording branches advances them, and a click that ends in the
            // values toast leaves them as they were.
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                // ResetClickListener5 and NoOpClickListener6 belong to this branch alone. Because
                // each branch builds its own dialog, a change to the dialog in one branch does not
                // reach the other fourteen.
                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener5(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener6)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isEmpty() && editText3.text.isEmpty() && editText7.text.isEmpty() && editText5.text.isNotEmpty() ) && sum.text == recordLabel && editText5.text.toString() != "-") {
            // Only field 5 is filled. The branch condition lists all four fields, so the
            // single-field branches do not depend on their position in the chain.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            // Only start5 and result5 change. Example: start5 15 and field "-20" give -5, and a
            // negative total is kept and shown as is.
            result5.text = activity.start5.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener7(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener8)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText3.text.toString() != "-" && editText5.text.toString() != "-") {
            // Three fields are filled and field 7 is empty. This branch and the next three cover
            // every three-field case. They must stay ahead of the two-field branches, which do not
            // test the remaining fields.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 0, start2 10 and start5 5 with fields "12", "-3" and "7" leave the
            // views at 12, 7 and 12. start7 and result7 are untouched.
            result1.text = activity.start1.toString()
            activity.start2 += Integer.parseInt(editText3.text.toString())
            result2.text = activity.start2.toString()
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result5.text = activity.start5.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener2(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener3)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText7.text.isNotEmpty() && editText5.text.isEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText3.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 1, 3 and 7 are filled and field 5 is empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 50, start2 50 and start7 50 with fields "1", "2" and "3" give 51, 52
            // and 53, and start5 keeps its value.
            result1.text = activity.start1.toString()
            activity.start2 += Integer.parseInt(editText3.text.toString())
            result2.text = activity.start2.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener2(this))

                message.setNegativeButton(activity.getString(R.string.cancel), OptionsNoOpClickListener2)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() && editText3.text.isEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 1, 5 and 7 are filled and field 3 is empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // start2 is the one total left unchanged here, because field 3 is the empty one.
            result1.text = activity.start1.toString()
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result5.text = activity.start5.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener15(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener16)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() && editText1.text.isEmpty() ) && sum.text == recordLabel && editText3.text.toString() != "-" && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 3, 5 and 7 are filled and field 1 is empty.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            // start1 is left unchanged because field 1 is the empty one. A blank field is not
            // parsed at all, rather than being added as zero.
            result2.text = activity.start2.toString()
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result5.text = activity.start5.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener17(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener18)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isNotEmpty() && editText3.text.isNotEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText3.text.toString() != "-") {
            // From here on, a branch checks only its own two fields. It relies on the
            // single-field, three-field and four-field branches above having already taken every
            // entry that fits them. Moving these pairs higher would let them take those entries
            // and record only two of the fields.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: fields 1 and 3 hold "5" and "6", and fields 5 and 7 are empty. Every branch
            // above needs field 5 or 7 filled, or field 1 or 3 empty, so this entry lands here and
            // adds 5 to start1 and 6 to start2.
            result1.text = activity.start1.toString()
            activity.start2 += Integer.parseInt(editText3.text.toString())
            result2.text = activity.start2.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener19(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener20)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isNotEmpty() && editText5.text.isNotEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText5.text.toString() != "-") {
            // Fields 1 and 5 are filled. Entries with three or four filled fields are caught above
            // as long as none of them is a lone "-".
            activity.start1 += Integer.parseInt(editText1.text.toString())
            result1.text = activity.start1.toString()
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result5.text = activity.start5.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener21(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener22)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText1.text.isNotEmpty() && editText7.text.isNotEmpty() ) && sum.text == recordLabel && editText1.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 1 and 7 are filled, under the same ordering rule as the pairs above.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 10 and start7 -4 with fields "-10" and "4" bring both totals to 0.
            result1.text = activity.start1.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener23(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener24)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText3.text.isNotEmpty() && editText5.text.isNotEmpty() ) && sum.text == recordLabel && editText3.text.toString() != "-" && editText5.text.toString() != "-") {
            // Fields 3 and 5 are filled, adding to start2 and start5.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            // Example: start2 33 and start5 0 with fields "7" and "9" give 40 and 9.
            result2.text = activity.start2.toString()
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result5.text = activity.start5.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener25(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener26)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText3.text.isNotEmpty() && editText7.text.isNotEmpty() ) && sum.text == recordLabel && editText3.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 3 and 7 are filled, adding to start2 and start7.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            // Example: start2 -6 and start7 6 with fields "6" and "-6" bring both totals to 0.
            result2.text = activity.start2.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener27(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener28)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (( editText5.text.isNotEmpty() && editText7.text.isNotEmpty() ) && sum.text == recordLabel && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // This is the last pair, fields 5 and 7. Together with the branches above, each of the
            // fifteen non-empty combinations of the four fields has one branch.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            // Example: start5 100 and start7 200 with fields "-100" and "-200" bring both totals
            // to 0, and start1 and start2 stay as they were.
            result5.text = activity.start5.toString()
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            if (activity.startgamecounts >= 1) {
                activity.startgamecounts = activity.startgamecounts - activity.start3
                gamecounts.text = activity.startgamecounts.toString()
            }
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
            if (game.text == "6" && round.text == "1") {
                round.text = "2"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "2") {
                round.text = "3"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "3") {
                round.text = "4"
                game.text = "1"
            }
            if (game.text == "6" && round.text == "4") {
                game.text = "5"

                val message = AlertDialog.Builder(activity)
                message.setTitle(activity.getString(R.string.gameended))
                message.setMessage(activity.getString(R.string.startnewgame))

                message.setPositiveButton(activity.getString(R.string.yes), ResetClickListener29(this))

                message.setNegativeButton(activity.getString(R.string.cancel), NoOpClickListener30)
                message.show()

            }
            if (checkBoxT.isChecked && checkBoxK.isChecked && checkBoxQ.isChecked && checkBoxL.isChecked && checkBoxD.isChecked) {
                checkBoxT.isChecked = false
                checkBoxD.isChecked = false
                checkBoxK.isChecked = false
                checkBoxL.isChecked = false
                checkBoxQ.isChecked = false
            }
            Toast.makeText(activity.applicationContext, activity.getString(R.string.recorded), Toast.LENGTH_SHORT).show()
        } else if (sum.text == recordLabel) {
            // Reached for any recording input no branch above matched. That includes all fields
            // empty and a lone "-" in a field a branch needs. In modify mode the modify chain
            // below answers instead.
            Toast.makeText(activity.applicationContext, activity.getString(R.string.values), Toast.LENGTH_SHORT).show()
        }

        // Modify mode: add the corrections to the totals and switch the button back to recording
        val modify = activity.getString(R.string.modify)
        // Modify branches add to the totals only. They leave startgamecounts, game, round, the
        // checkboxes and the dialog untouched. Each branch tests all four fields explicitly, so
        // the order of these branches does not matter.
        if (sum.text == modify && editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() && editText1.text.toString() != "-" && editText3.text.toString() != "-" && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Example: start1 130, start2 75, start5 60 and start7 65 with corrections "-10", "5",
            // "0" and "-25" give 120, 80, 60 and 40. This undoes the four-field recording example
            // above, though the game and round steps stay.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            activity.start2 += Integer.parseInt(editText3.text.toString())
            activity.start5 += Integer.parseInt(editText5.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            // Here the result views are set only after all four totals are added, while the
            // recording branches set each view right after its own addition. The end state is the
            // same.
            result1.text = activity.start1.toString()
            result2.text = activity.start2.toString()
            result5.text = activity.start5.toString()
            result7.text = activity.start7.toString()
            // All four fields are cleared, so a second click cannot apply the same correction
            // again. That click finds empty fields and gets the values toast.
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            // This branch sets R.string.record, while the other modify branches set recordLabel.
            // The next click records only if sum.text then equals recordLabel.
            sum.text = activity.getString(R.string.record)
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText3.text.isEmpty() && editText5.text.isEmpty() && editText7.text.isEmpty() && editText1.text.toString() != "-") {
            // Only field 1 is filled, and it is added to start1. The same lone "-" rule applies as
            // in the recording branches.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 48 with correction "-8" gives 40, and the other totals stay as they
            // are.
            result1.text = activity.start1.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            // Writing recordLabel ends modify mode. This click has already passed the record chain
            // above, so the switch takes effect only from the next click.
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isEmpty() && editText3.text.isNotEmpty() && editText5.text.isEmpty() && editText7.text.isEmpty() && editText3.text.toString() != "-") {
            // Only field 3 is filled, and it is added to start2.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            // No modify branch touches start3 or startgamecounts, so a correction cannot give back
            // a step already taken off the count.
            result2.text = activity.start2.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            // Until one branch here succeeds, sum.text stays as the modify string. While it
            // differs from recordLabel, every further click skips the record chain and comes back
            // to this chain.
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isEmpty() && editText3.text.isEmpty() && editText5.text.isNotEmpty() && editText7.text.isEmpty() && editText5.text.toString() != "-") {
            // Only field 5 is filled, and it is added to start5.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            // Example: start5 -5 with correction "20" gives 15.
            result5.text = activity.start5.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isEmpty() && editText3.text.isEmpty() && editText5.text.isEmpty() && editText7.text.isNotEmpty() && editText7.text.toString() != "-") {
            // Only field 7 is filled, and it is added to start7.
            activity.start7 += Integer.parseInt(editText7.text.toString())
            // Example: start7 53 with correction "-3" gives 50. Fields 1, 3 and 5 must be empty
            // here, so a partly filled form goes to another branch or to the values toast.
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText5.text.isEmpty() && editText7.text.isEmpty() && editText1.text.toString() != "-" && editText3.text.toString() != "-") {
            // Fields 1 and 3 are filled. All totals are added before any view is updated.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 51 and start2 52 with corrections "-1" and "-2" give 50 and 50.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            result1.text = activity.start1.toString()
            result2.text = activity.start2.toString()
            // Only the two fields used are cleared. The branch condition already requires the
            // other two to be empty, so all four end up empty.
            editText1.text = null
            editText3.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText5.text.isNotEmpty() && editText3.text.isEmpty() && editText7.text.isEmpty() && editText1.text.toString() != "-" && editText5.text.toString() != "-") {
            // Fields 1 and 5 are filled, while fields 3 and 7 must be empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 12 and start5 12 with corrections "-2" and "3" give 10 and 15.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result1.text = activity.start1.toString()
            result5.text = activity.start5.toString()
            editText1.text = null
            editText5.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText7.text.isNotEmpty() && editText5.text.isEmpty() && editText3.text.isEmpty() && editText1.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 1 and 7 are filled, and fields 3 and 5 must be empty. Only the two fields
            // used are cleared, which leaves all four empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result1.text = activity.start1.toString()
            result7.text = activity.start7.toString()
            editText1.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText1.text.isEmpty() && editText7.text.isEmpty() && editText3.text.toString() != "-" && editText5.text.toString() != "-") {
            // Fields 3 and 5 are filled, adding to start2 and start5.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result2.text = activity.start2.toString()
            result5.text = activity.start5.toString()
            editText3.text = null
            editText5.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText3.text.isNotEmpty() && editText7.text.isNotEmpty() && editText1.text.isEmpty() && editText5.text.isEmpty() && editText3.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 3 and 7 are filled, adding to start2 and start7, and fields 1 and 5 must be
            // empty.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result2.text = activity.start2.toString()
            result7.text = activity.start7.toString()
            editText3.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() && editText1.text.isEmpty() && editText3.text.isEmpty() && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 5 and 7 are filled, adding to start5 and start7, and fields 1 and 3 must be
            // empty. This is the last of the six pair branches.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result5.text = activity.start5.toString()
            result7.text = activity.start7.toString()
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isEmpty() && editText1.text.toString() != "-" && editText3.text.toString() != "-" && editText5.text.toString() != "-") {
            // Three fields are filled and field 7 is empty. Only the three fields used are
            // cleared, since field 7 is already empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 12, start2 7 and start5 12 with corrections "-12", "3" and "-7" give
            // 0, 10 and 5.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            activity.start5 += Integer.parseInt(editText5.text.toString())
            result1.text = activity.start1.toString()
            result2.text = activity.start2.toString()
            result5.text = activity.start5.toString()
            editText1.text = null
            editText3.text = null
            editText5.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText3.text.isNotEmpty() && editText7.text.isNotEmpty() && editText5.text.isEmpty() && editText1.text.toString() != "-" && editText3.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 1, 3 and 7 are filled and field 5 is empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 51, start2 52 and start7 53 with corrections "-1", "-2" and "-3"
            // give 50 for all three.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result1.text = activity.start1.toString()
            result2.text = activity.start2.toString()
            result7.text = activity.start7.toString()
            editText1.text = null
            editText3.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText1.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() && editText3.text.isEmpty() && editText1.text.toString() != "-" && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 1, 5 and 7 are filled and field 3 is empty.
            activity.start1 += Integer.parseInt(editText1.text.toString())
            // Example: start1 10, start5 10 and start7 10 with corrections "5", "-5" and "0" give
            // 15, 5 and 10.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result1.text = activity.start1.toString()
            result5.text = activity.start5.toString()
            result7.text = activity.start7.toString()
            editText1.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify && editText3.text.isNotEmpty() && editText5.text.isNotEmpty() && editText7.text.isNotEmpty() && editText1.text.isEmpty() && editText3.text.toString() != "-" && editText5.text.toString() != "-" && editText7.text.toString() != "-") {
            // Fields 3, 5 and 7 are filled and field 1 is empty.
            activity.start2 += Integer.parseInt(editText3.text.toString())
            // Example: start2 10, start5 10 and start7 10 with corrections "1", "2" and "3" give
            // 11, 12 and 13, and start1 is unchanged.
            activity.start5 += Integer.parseInt(editText5.text.toString())
            activity.start7 += Integer.parseInt(editText7.text.toString())
            result2.text = activity.start2.toString()
            result5.text = activity.start5.toString()
            result7.text = activity.start7.toString()
            editText3.text = null
            editText5.text = null
            editText7.text = null
            Toast.makeText(activity.applicationContext, activity.getString(R.string.modified), Toast.LENGTH_SHORT).show()
            sum.text = recordLabel
        } else if (sum.text == modify) {
            // No modify branch matched: all fields empty, or a lone "-" in a field.
            Toast.makeText(activity.applicationContext, activity.getString(R.string.values), Toast.LENGTH_SHORT).show()
        }
        activity.getString(R.string.retreat)
    }

}
