/*
 * Puts the views and counters held by a SumClickListener back to their starting values when a
 * dialog button wired to this listener is clicked. Most views are written through outer's fields,
 * while game and round are looked up on outer.activity. The activity's startgamecounts, start1 and
 * start2 fields are reset alongside the views. The chronometer restart comes last.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.TextView

//Method to reset all the views
class ResetViewsCapturedListener(private val outer: SumClickListener) :
    DialogInterface.OnClickListener {
    /**
     * The which argument is never read, so every dialog button given this listener triggers the
     * same full reset.
     */
    override fun onClick(dialgInterface: DialogInterface, which: Int) {
        outer.result1.text = "0"
        outer.result2.text = "0"
        outer.result10.text = ""
        outer.lastR.text = "0"
        outer.lastR1.text = "0"
        // Game and round are fetched by id on each click, so the activity's current layout must
        // contain both ids or the text assignment fails on a null view.
        outer.activity.findViewById<TextView>(R.id.game).text = "1"
        outer.activity.findViewById<TextView>(R.id.round).text = "1"
        outer.collresult.text = ""
        outer.collresult1.text = ""
        outer.collresult2.text = ""
        outer.collresult3.text = ""
        outer.collresult4.text = ""

        // Must be set before the next line, which builds the counter text from this field, so the
        // view reads "20".
        outer.activity.startgamecounts = 20
        outer.gamecounts.text = "${outer.activity.startgamecounts}"
        outer.activity.start1 = 0
        outer.activity.start2 = 0
        outer.checkBoxT.isChecked = false
        outer.checkBoxD.isChecked = false
        outer.checkBoxK.isChecked = false
        outer.checkBoxL.isChecked = false
        outer.checkBoxQ.isChecked = false
        outer.g1.text = ""
        outer.g2.text = ""
        outer.g3.text = ""
        outer.g4.text = ""
        outer.g5.text = ""
        outer.g6.text = ""
        outer.g7.text = ""
        outer.g8.text = ""
        outer.g9.text = ""
        outer.g10.text = ""
        outer.g11.text = ""
        outer.g12.text = ""
        outer.g13.text = ""
        outer.g14.text = ""
        outer.g15.text = ""
        outer.g16.text = ""
        outer.g17.text = ""
        outer.g18.text = ""
        outer.g19.text = ""
        outer.g20.text = ""
        outer.gg1.text = ""
        outer.gg2.text = ""
        outer.gg3.text = ""
        outer.gg4.text = ""
        outer.gg5.text = ""
        outer.gg6.text = ""
        outer.gg7.text = ""
        outer.gg8.text = ""
        outer.gg9.text = ""
        outer.gg10.text = ""
        outer.gg11.text = ""
        outer.gg12.text = ""
        outer.gg13.text = ""
        outer.gg14.text = ""
        outer.gg15.text = ""
        outer.gg16.text = ""
        outer.gg17.text = ""
        outer.gg18.text = ""
        outer.gg19.text = ""
        outer.gg20.text = ""
        // Setting base to the current elapsedRealtime makes the chronometer show zero elapsed
        // time, and start() then counts up from there even if it was already running.
        val chronometer = outer.activity.findViewById<Chronometer>(com.trixcalculator.android.R.id.chrono)
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
    }
}
