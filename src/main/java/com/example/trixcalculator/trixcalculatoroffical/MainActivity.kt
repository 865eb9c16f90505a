/*
 * Runs the scoring screen: it finds four score inputs, four result views, the game-type checkboxes
 * and counters, starts a chronometer from zero, and hands all those views to a RecordClickListener
 * on the sum button. The options menu opens the rules and about screens, switches the sum button
 * label between the modify and record strings, and can reset every score, counter and the
 * chronometer. That reset writes the same public fields that ResetClickListener and
 * ResetClickListener2 write through owner.activity, so those fields are shared state. Back asks
 * for confirmation before opening TheStartActivity.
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

class MainActivity : AppCompatActivity() {

    /**
     * Set back to 20 by the new-game reset and by both reset listeners, each of which also writes
     * it into the gamecounts view.
     */
    var startgamecounts : Int = 20
    val start3 : Int = 1
    /**
     * start1, start2, start5 and start7 are public vars so the reset listeners can zero them
     * through owner.activity; the new-game branch zeroes them too.
     */
    var start1 : Int = 0
    var start2 : Int = 0
    var start5 : Int = 0
    var start7 : Int = 0

    /**
     * Replaces the default back behaviour with a confirmation dialog, so pressing back alone never
     * leaves the screen.
     */
    override fun onBackPressed() {
        val leaveTheGame : String
        leaveTheGame = getString(R.string.leave)
        val areyousure : String
        areyousure = getString(R.string.warn)
        val leavetheapp : String
        leavetheapp = getString(R.string.exit)
        val stay : String
        stay = getString(R.string.cancel)


        val AD = AlertDialog.Builder(this@MainActivity)
        AD.setTitle(areyousure)
        AD.setMessage(leaveTheGame)
        // Leaving opens TheStartActivity; this handler does not call finish on the current
        // activity.
        AD.setPositiveButton(leavetheapp, DialogInterface.OnClickListener { dialgInterface, i ->
            val leave = Intent(applicationContext, TheStartActivity::class.java)
            startActivity(leave)
        })
        // Cancel needs no action because AlertDialog buttons dismiss the dialog by themselves.
        AD.setNegativeButton(stay, DialogInterface.OnClickListener { dialgInterface, i ->
            //do nothing
        })
        AD.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val number1 = findViewById<EditText>(R.id.editText1)
        val number2 = findViewById<EditText>(R.id.editText3)
        val number3 = findViewById<EditText>(R.id.editText5)
        val number4 = findViewById<EditText>(R.id.editText7)
        val choice1 = findViewById<CheckBox>(R.id.trix)
        val choice2 = findViewById<CheckBox>(R.id.king)
        val choice3 = findViewById<CheckBox>(R.id.san)
        val choice4 = findViewById<CheckBox>(R.id.queens)
        val Nochoice = findViewById<CheckBox>(R.id.rules)
        val result1 = findViewById<TextView>(R.id.result1)
        val result2 = findViewById<TextView>(R.id.result2)
        val result3 = findViewById<TextView>(R.id.result5)
        val result4 = findViewById<TextView>(R.id.result7)
        val gamecounts = findViewById<TextView>(R.id.gamecounts)
        val Game = findViewById<TextView>(R.id.game)
        val Round = findViewById<TextView>(R.id.round)

        val button = findViewById<Button>(R.id.sum)


        val C = findViewById<Chronometer>(R.id.chrono)
        // Setting base to the current elapsed time makes the display start at 00:00; the next line
        // looks up the same view again and starts it.
        C.base = SystemClock.elapsedRealtime()
        findViewById<Chronometer>(R.id.chrono).start()


        // Game and round counters are shown starting from 1.
        Round.text = "1"
        Game.text = "1"

        var ok: String
        ok = getString(R.string.record)

        // The button starts with the record label, and the modify menu item can swap it. In the
        // listener call below, choice4 (queens) is passed before choice3 (san).
        button.text = ok

        // The same button is passed as sum, so the listener can change its own label. Arguments
        // are positional and must follow RecordClickListener's constructor order.
        button.setOnClickListener ( RecordClickListener(this,button, ok,  number1, number2, number3, number4, result1, result2, result3, result4, gamecounts, Game, Round, choice1, choice2, choice4, choice3, Nochoice))


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {




        // item!! throws if the framework passes a null item. Every branch falls through to the
        // super call, so its result is returned even for items handled here.
        when(item!!.itemId){
                R.id.GameRules -> {
                    val intent = Intent(applicationContext, HowToPlay::class.java)
                    startActivity(intent)

                }


                R.id.aboutapp -> {
                    val appIntent = Intent(applicationContext, AboutApp::class.java)
                    startActivity(appIntent)

                }
                // Changes only the sum button's label: confirming sets the modify string and
                // cancelling restores the record string. Scores and counters are left as they are.
                R.id.modify -> {

                    var pe : String

                    pe = getString(R.string.note)

                    var cn : String

                    cn = getString(R.string.cancel)

                    var mod : String

                    mod = getString(R.string.modification)

                    val AD = AlertDialog.Builder(this@MainActivity)
                    var record : String
                    record = getString(R.string.record)

                    var modify : String
                    modify = getString(R.string.modify)

                    AD.setTitle(pe)
                    AD.setMessage(mod)
                    AD.setPositiveButton(modify, DialogInterface.OnClickListener { dialgInterface, i ->

                        val mod = findViewById<Button>(R.id.sum)

                        mod.text = modify

                    })
                    AD.setNegativeButton(cn, DialogInterface.OnClickListener { dialgInterface, i ->

                        val mod = findViewById<Button>(R.id.sum)

                        mod.text = record
                    })
                    AD.show()



                }
                // Confirming clears all four results to 0, sets game and round to 1, restores
                // startgamecounts to 20, zeroes the start counters and restarts the chronometer
                // from zero. ResetClickListener and ResetClickListener2 carry out the same steps.
                R.id.newgame -> {


                    val gameend : String

                    gameend = getString(R.string.gameended)

                    val startanother: String

                    startanother = getString(R.string.startnewgame)

                    val yes: String

                    yes = getString(R.string.yes)

                    val no: String

                    no = getString(R.string.cancel)

                    // alert dialog

                    val AD = AlertDialog.Builder(this)
                    AD.setTitle(gameend)
                    AD.setMessage(startanother)
                    AD.setPositiveButton(yes, DialogInterface.OnClickListener { dialgInterface, i ->
                        //Yes

                        findViewById<TextView>(R.id.result1).text = "0"
                        findViewById<TextView>(R.id.result2).text = "0"
                        findViewById<TextView>(R.id.result5).text = "0"
                        findViewById<TextView>(R.id.result7).text = "0"
                        findViewById<TextView>(R.id.game).text = "1"
                        findViewById<TextView>(R.id.round).text = "1"

                        // The field and the view must both be updated, since changing the field
                        // alone does not refresh the display.
                        startgamecounts = 20
                        findViewById<TextView>(R.id.gamecounts).text = startgamecounts.toString()
                        start1 = 0
                        start2 = 0
                        start5 = 0
                        start7 = 0
                        val C = findViewById<Chronometer>(R.id.chrono)
                        C.base = SystemClock.elapsedRealtime()
                        C.start()

                    })
                    AD.setNegativeButton(no, NoOpClickListener3)
                    AD.show()

                }
        }

        return super.onOptionsItemSelected(item)

    }


}
