/*
 * Shows the start screen, where four buttons open other screens and an options menu offers an
 * about page. Three buttons launch screens inside the app with explicit intents, and the fourth
 * opens the app's Play Store page. Pressing back closes the whole task instead of returning to a
 * previous screen.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.widget.Button

class TheStartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.the_start_activity)
        val bth1 : Button = findViewById(R.id.squads)
        val bth2 : Button = findViewById(R.id.how2play)
        val bth3 : Button = findViewById(R.id.freeforall)
        val bth4 : Button = findViewById(R.id.rateUs)
        // Squads opens SecondActivity, while freeforall further down opens MainActivity.
        bth1.setOnClickListener {
            val intent = Intent(applicationContext, SecondActivity::class.java)
            startActivity(intent) // start the new Activity
        }
        bth3.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent) // start the new Activity
        }
        bth2.setOnClickListener {
            val intent = Intent(applicationContext, HowToPlay::class.java)
            startActivity(intent) // start the new Activity
        }

        bth4.setOnClickListener {
            // The app's store page is opened as an ACTION_VIEW of this URI.
            val intent1 =Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.trixcalculator.android"))
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricting the intent to the store package means devices without it throw
            // ActivityNotFoundException, which the catch below absorbs.
            intent1.setPackage("com.android.vending")
            try {
                startActivity(intent1) // start the new Activity
            } catch (e: ActivityNotFoundException) {
                // No store app on this device: the tap does nothing.
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.the_menu,menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem?):Boolean {

        // The !! throws if the framework passes a null item; only aboutapp is handled, and other
        // ids fall through to the base class.
        when(item!!.itemId){
            R.id.aboutapp ->{
                startActivity(Intent(applicationContext, AboutApp::class.java))
            }
        }
        // The base class is called even after aboutapp is handled, so the returned value is
        // whatever it reports.
        return super.onOptionsItemSelected(item)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // After the normal back handling, finishAffinity also finishes the activities below this
        // one in the task that share its affinity.
        finishAffinity()

    }

}
