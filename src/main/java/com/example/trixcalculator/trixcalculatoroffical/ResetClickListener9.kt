/*
 * Puts the scoreboard reached through the given RecordClickListener back to its opening values.
 * The dialog and button index are ignored, so every button using it resets alike.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.TextView

/** Resets the scores, game and round numbers, game count and the chronometer. */
class ResetClickListener9(private val parent: RecordClickListener) : DialogInterface.OnClickListener {
	override fun onClick(dialgInterface: DialogInterface, which: Int) {
		parent.result1.text = "0"
		parent.result2.text = "0"
		parent.result5.text = "0"
		parent.result7.text = "0"
		val gameTv = parent.activity.findViewById<TextView>(R.id.game)
		gameTv.text = "1"
		val roundTv = parent.activity.findViewById<TextView>(R.id.round)
		roundTv.text = "1"
		// Assigned first, then copied into the label, so both read 20.
		parent.activity.startgamecounts = 20
		parent.gamecounts.text = "" + parent.activity.startgamecounts
		parent.activity.start1 = 0
		parent.activity.start2 = 0
		parent.activity.start5 = 0
		parent.activity.start7 = 0
		val chrono = parent.activity.findViewById<Chronometer>(com.trixcalculator.android.R.id.chrono)
		// A base of the current elapsed time makes the displayed time restart from zero once
		// start() runs.
		chrono.base = SystemClock.elapsedRealtime()
		chrono.start()
	}
}
