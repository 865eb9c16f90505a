/*
 * Shows an about screen where each of four images opens something outside the app through an
 * Intent: two social profiles, a store listing and an email draft. Each click handler builds its
 * own Intent when tapped, so the handlers share no state and can fire in any order once onCreate
 * has set the layout. The three link handlers pin a package and catch ActivityNotFoundException,
 * while the mail handler goes through a chooser.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.Toast

class AboutApp : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.about_app)

        // Opens the profile in the Twitter app; shows a message if the app is not installed.
        val twitter = findViewById<ImageView>(R.id.twitter)
        twitter.setOnClickListener{
            val msg = getString(R.string.twittert)
            val i = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/ExampleDeveloper"))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // setPackage limits the link to that one app, so if it is missing startActivity throws
            // ActivityNotFoundException instead of falling back to a browser.
            i.setPackage("com.twitter.android")
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
            }

        }

        val linkedin = findViewById<ImageView>(R.id.linkedin)
        linkedin.setOnClickListener {
            val msg = getString(R.string.linkedint)
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/in/example-developer/"))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The LinkedIn link works like the Twitter one: its app only, with the linkedint
            // message shown when that app is missing.
            i.setPackage("com.linkedin.android")
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
            }
        }

        val playStore = findViewById<ImageView>(R.id.TrixIcon)
        playStore.setOnClickListener {
            val I = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.trixcalculator.android"))
            I.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Pinned to the store app's package. With no store app the tap does nothing, since
            // there is no message for it as there is for the two handlers above.
            I.setPackage("com.android.vending")
            try {
                startActivity(I)
            } catch (e: ActivityNotFoundException) {
            }
        }

        val mail = findViewById<ImageView>(R.id.mail)
        mail.setOnClickListener {
            val I = Intent(Intent.ACTION_SEND)
            I.data = Uri.parse("Email")
            I.putExtra(Intent.EXTRA_EMAIL, arrayOf("developer@mail.example"))
            I.putExtra(Intent.EXTRA_SUBJECT, "Trix Calculator")
            I.type = "message/rfc822"
            // The chooser lets the user pick among apps that accept message/rfc822 sends, and the
            // address and subject reach that app as extras.
            val chooeremail = Intent.createChooser(I, "Launch Email")
            startActivity(chooeremail)
        }

    }

}
