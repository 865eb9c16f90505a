package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface

//Method to go back and dismiss the dialog
object NoOpOnClickListener2 : DialogInterface.OnClickListener {
    /**
     * Left empty, so this button adds nothing beyond the dialog's own handling of the click.
     */
    override fun onClick(dialgInterface: DialogInterface, which: Int) {
    }
}
