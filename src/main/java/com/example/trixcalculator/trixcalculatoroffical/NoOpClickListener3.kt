/*
 * Serves as the new-game dialog's cancel listener; clicking does nothing beyond dismissing it.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface

object NoOpClickListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialgInterface: DialogInterface, i: Int) {

        //do nothing

    }
}
