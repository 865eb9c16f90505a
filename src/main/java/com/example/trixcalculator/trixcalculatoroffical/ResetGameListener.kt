/*
 * Puts the scoring screen back to the state of a fresh game when a dialog button is tapped. Every
 * view and counter is reached through the SumClickListener passed in, so that listener's view
 * fields and its activity must already be set before the dialog can be confirmed. One onClick pass
 * writes all texts and checkboxes directly, overwrites the activity's counters, and rebases the
 * chronometer last.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.TextView

// Clears scores, round info, checkboxes and history, then restarts the timer
internal class ResetGameListener(private val outer: SumClickListener) : DialogInterface.OnClickListener {
    /**
     * The button index i is never read, so any dialog button wired to this listener performs the
     * full reset.
     */
    override fun onClick(dialgInterface: DialogInterface, i: Int) {
        outer.result1.text = "0"
        outer.result2.text = "0"
        outer.activity.findViewById<TextView>(R.id.LastR).text = "0"
        outer.activity.findViewById<TextView>(R.id.LastR1).text = "0"
        outer.result10.text = ""
        // Game and round labels restart at "1", while the two last-round labels above restart at
        // "0".
        outer.activity.findViewById<TextView>(R.id.game).text = "1"
        outer.activity.findViewById<TextView>(R.id.round).text = "1"
        outer.collresult.text = ""
        outer.collresult1.text = ""
        outer.collresult2.text = ""
        outer.collresult3.text = ""
        outer.collresult4.text =""
        // The counter is set before the next line copies it into gamecounts, so the label shows
        // 20; swapping the two lines would display the previous count.
        outer.activity.startgamecounts = 20
        outer.gamecounts.text = "" + outer.activity.startgamecounts
        outer.activity.start1 = 0
        outer.activity.start2 = 0
        outer.checkBoxT.isChecked = false
        outer.checkBoxD.isChecked = false
        outer.checkBoxK.isChecked = false
        outer.checkBoxL.isChecked = false
        outer.checkBoxQ.isChecked = false
        // Each side has twenty history slots (g1 to g20 and gg1 to gg20), and each one is emptied;
        // any slot left out here would keep the previous game's entry.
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
        // This id comes from the com.trixcalculator.android R class, not from the package-local R
        // used for the other lookups.
        val chronometer = outer.activity.findViewById<Chronometer>(com.trixcalculator.android.R.id.chrono)
        // Setting the base to the current elapsed realtime makes the display read zero, and
        // start() then runs it whether or not it was stopped.
        chronometer.setBase(SystemClock.elapsedRealtime())
        chronometer.start()
    }

}
