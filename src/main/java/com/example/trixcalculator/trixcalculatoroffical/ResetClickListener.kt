/*
 * Resets the game on a dialog click: the owner RecordClickListener's four result views go to 0,
 * while game and round go to 1. The activity's startgamecounts goes to 20 and its start counters
 * go to 0, then the chronometer restarts from zero, matching MainActivity's new-game reset.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.TextView

//Owner reset button

class ResetClickListener(private val owner: RecordClickListener) : DialogInterface.OnClickListener {
    /**
     * The button index is ignored, so any click performs the full reset.
     */
    override fun onClick(dialgInterface: DialogInterface, i: Int) {
        owner.result1.text = "0"
        owner.result2.text = "0"
        owner.result5.text = "0"
        owner.result7.text = "0"
        owner.activity.findViewById<TextView>(R.id.game).text = "1"
        owner.activity.findViewById<TextView>(R.id.round).text = "1"
        owner.activity.startgamecounts = 20
        owner.gamecounts.text = owner.activity.startgamecounts.toString()
        owner.activity.start1 = 0
        owner.activity.start2 = 0
        owner.activity.start5 = 0
        owner.activity.start7 = 0
        // Setting base to the current elapsed time makes the chronometer read zero again.
        val C = owner.activity.findViewById<Chronometer>(R.id.chrono)
        C.base = SystemClock.elapsedRealtime()
        C.start()

    }
}
