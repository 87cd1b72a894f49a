/*
 * Bottom-aligned dialog that shows the gender_values string array on a wheel and returns the
 * chosen string when Done is pressed. The wheel listener stores the current index. The callback
 * set through setSelectedGenderListener reads the wheel's data at that index at click time. Done
 * runs it and then dismisses, and dismiss clears it.
 */
package com.quaritec.relaxandrelieve.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.databinding.LayoutGenderPickerViewBinding

class GenderPickerDialog(context: Context) : BaseDialog(context) {
    private val binding: LayoutGenderPickerViewBinding =
        LayoutGenderPickerViewBinding.inflate(LayoutInflater.from(context))
    private var listener: View.OnClickListener? = null
    /**
     * Starts at 0, so pressing Done without scrolling delivers the first entry.
     */
    private var indexSelected: Int = 0
    private val genderValues: Array<String> by lazy {
        context.resources.getStringArray(R.array.gender_values)
    }

    init {
        setContentView(binding.root)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        with(binding) {
            textViewTitle.setText(R.string.ph_gender)
            buttonDone.setOnClickListener {
                listener?.onClick(it)
                dismiss()
            }
        }

        // The resource array is copied into a mutable list before it is handed to the wheel.
        val genderList = mutableListOf<String>()
        genderList.addAll(genderValues)
        binding.genderPickerView.setData(genderList)
        binding.genderPickerView.setOnWheelItemSelectedListener { index, _ ->
            indexSelected = index
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
    }

    fun setSelectedGenderListener(action: (String) -> Unit) {
        listener = View.OnClickListener { action(binding.genderPickerView.getData()[indexSelected] as String) }
    }

    override fun dismiss() {
        listener = null
        super.dismiss()
    }
}
