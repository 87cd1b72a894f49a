package com.quaritec.relaxandrelieve.ui.dialog

import android.app.Dialog
import android.content.Context
import com.quaritec.relaxandrelieve.R

/**
 * Base of the picker dialogs: a plain dialog in the app's BaseDialog style.
 */
open class BaseDialog(context: Context) : Dialog(context, R.style.BaseDialog)
