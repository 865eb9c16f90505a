package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface

/**
 * Stateless cancel handler. The dialog closes itself after the click.
 */
object NoOpClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialgInterface: DialogInterface, i: Int) {

        //do nothing

    }

}
