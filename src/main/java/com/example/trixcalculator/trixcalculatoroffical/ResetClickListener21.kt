/*
 * Dialog button handler that resets the state reached through the wrapped RecordClickListener. It
 * writes "0" to four result views and zeroes the matching start counters on the activity. It also
 * sets game and round to "1", restores the game count to 20 and restarts the chronometer.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.TextView

internal class ResetClickListener21(private val outer: RecordClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialgInterface: DialogInterface, which: Int) {
        outer.result1.text = "0"
        outer.result2.text = "0"
        outer.result5.text = "0"
        outer.result7.text = "0"
        outer.activity.findViewById<TextView>(R.id.game).text = "1"
        outer.activity.findViewById<TextView>(R.id.round).text = "1"
        // The field is set first because the next line reads it back, so the view shows "20".
        outer.activity.startgamecounts = 20
        outer.gamecounts.text = "" + outer.activity.startgamecounts
        outer.activity.start1=0
        outer.activity.start2=0
        outer.activity.start5=0
        outer.activity.start7=0
        val chronometer = outer.activity.findViewById<Chronometer>(com.trixcalculator.android.R.id.chrono)
        // A Chronometer shows elapsedRealtime minus base, so a base of now makes it read zero when
        // it starts.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
    }
}
