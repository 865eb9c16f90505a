package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface

/**
 * Leaves the dialog with no action; the dialog closes after any button click.
 */
internal object NoOpClickListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialgInterface: DialogInterface, i: Int) = Unit
}
