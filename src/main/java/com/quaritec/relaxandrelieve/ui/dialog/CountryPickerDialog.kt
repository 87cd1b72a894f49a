/*
 * Bottom-aligned dialog that loads a country list from a bundled JSON raw resource, shows it on a
 * wheel and reports the chosen country when Done is pressed. The constructor parses each entry
 * into a Country, preselects the one whose code contains the network's country ISO, and keeps
 * indexSelected in step with the wheel. The caller registers a callback with
 * setSelectedCountryListener. Done runs it with countries[indexSelected] and then dismisses, and
 * dismiss drops the callback.
 */
package com.quaritec.relaxandrelieve.ui.dialog

import android.content.Context
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.google.gson.JsonParser
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.readFromRawFile
import com.quaritec.relaxandrelieve.common.extension.toJson
import com.quaritec.relaxandrelieve.data.local.Country
import com.quaritec.relaxandrelieve.databinding.LayoutCountryCodePickerViewBinding
import timber.log.Timber

class CountryPickerDialog(context: Context) : BaseDialog(context) {
    private val binding: LayoutCountryCodePickerViewBinding =
        LayoutCountryCodePickerViewBinding.inflate(LayoutInflater.from(context))
    private var listener: View.OnClickListener? = null
    private val countries = mutableListOf<Country>()
    private var indexSelected: Int = 0
    private var detectedIso: String? = null

    init {
        setContentView(binding.root)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only a non-null, non-empty ISO is kept. Otherwise detectedIso stays null, no
        // preselection happens and index 0 stays selected.
        if (manager.networkCountryIso != null && manager.networkCountryIso?.toString() != "") {
            detectedIso = manager.networkCountryIso
        }
        with(binding) {
            textViewTitle.setText(R.string.ph_phone_code)

            buttonDone.setOnClickListener {
                listener?.onClick(it)
                dismiss()
            }
            buttonCancel.setOnClickListener { dismiss() }
        }

        val jsonCountries = JsonParser.parseString(context.readFromRawFile(R.raw.country_code)).asJsonObject
        val jsonData = jsonCountries.getAsJsonArray("Country_CityList")

        for (i in 0 until jsonData.size()) {
            val country = jsonData[i].asJsonObject

            // Drops the first character of id. An empty id would make substring throw.
            val countryCode = country.get("id").asString.substring(1)
            // Keeps the text before the first "+", or the whole string if it has none. For
            // example, "AB+12" gives "AB".
            val fullCode = country.get("fullCode").asString.split("+", ignoreCase = true, limit = 2)[0]
            val code = country.get("code").asString.split("+", ignoreCase = true, limit = 2)[0]

            // Preselect the country matching the network's country ISO
            detectedIso?.let {
                Timber.tag("ISO").d(it)

                // This is a substring match on the lowercased code. When several entries match,
                // the last one wins. With no match, the first country stays selected.
                if (code.lowercase().contains(it)) {
                    indexSelected = i
                }
            }

            val countryModel = Country(fullCode, countryCode, code)
            Timber.tag("Country").d(countryModel.toJson().toString())

            countries.add(countryModel)
        }

        binding.countryPickerView.setCountries(countries)
        binding.countryPickerView.setSelection(indexSelected)
        binding.countryPickerView.setOnWheelItemSelectedListener { index, _ ->
            indexSelected = index
        }
    }

    fun setSelectedCountryListener(action: (Country) -> Unit) {
        listener = View.OnClickListener { action(countries[indexSelected]) }
    }

    override fun dismiss() {
        listener = null
        super.dismiss()
    }

}
