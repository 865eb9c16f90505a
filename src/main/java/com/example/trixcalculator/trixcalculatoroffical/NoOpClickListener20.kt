/*
 * Stateless singleton dialog button handler; its onClick ignores both arguments and does nothing.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface

internal object NoOpClickListener20: DialogInterface.OnClickListener {
    override fun onClick(dialgInterface: DialogInterface,which: Int) {
    }
}
