/*
 * Singleton dialog click listener that ignores both the dialog and button index.
 */
package com.example.trixcalculator.trixcalculatoroffical

import android.content.DialogInterface

object NoOpClickListener30 : DialogInterface.OnClickListener {
	override fun onClick(dialgInterface: DialogInterface, which: Int) {
		// No action
	}
}
