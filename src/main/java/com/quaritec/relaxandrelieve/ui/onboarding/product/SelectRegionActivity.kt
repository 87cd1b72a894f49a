package com.quaritec.relaxandrelieve.ui.onboarding.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.readFromRawFile
import com.quaritec.relaxandrelieve.databinding.LayoutItemRegionItemBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The one region served by the China backend; every other region is global. */
const val CHINA_REGION_CODE = "CN+86"

/**
 * Lists the regions of raw/region_list, those of raw/suggested_country_code first, and stores the
 * one picked as AppSettings.region. Started as the root of a new task (first launch), it goes on to
 * the product list; started from another screen, it returns there.
 */
@AndroidEntryPoint
class SelectRegionActivity : Hilt_SelectRegionActivity() {

    @Inject
    lateinit var appSettings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_region)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The first launch has nowhere to go back to.
        if (isTaskRoot) toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener { finish() }

        val regions = loadRegions(this, appSettings.region)
        findViewById<RecyclerView>(R.id.recyclerView).adapter =
            RegionAdapter(regions) { _, item -> onRegionSelected(item) }
    }

    private fun onRegionSelected(item: RegionModel) {
        appSettings.region = item.code
        appSettings.isGlobalRegion = item.code != CHINA_REGION_CODE

        if (isTaskRoot) {
            Intent(this, ProductListActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(this, -1)
            }
        }
        finish()
    }

    private class RegionAdapter(
        private val items: List<RegionModel>,
        private val listener: RegionItemClickListener
    ) : RecyclerView.Adapter<RegionAdapter.Holder>() {

        class Holder(val binding: LayoutItemRegionItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutItemRegionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                // The first item of each section carries the section's header.
                clHeader.visibility = if (item.type == RegionModel.REGULAR_TYPE) View.GONE else View.VISIBLE
                tvHeader.setText(if (item.type == RegionModel.SUGGESTED_TYPE) R.string.suggested else R.string.others)
                tvRegion.text = item.region
                tvProductList.text = item.productList
                ivTick.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
                clRegion.setOnClickListener { listener.onClick(holder.adapterPosition, item) }
            }
        }
    }

    companion object {
        /**
         * The regions of raw/region_list, the suggested ones (raw/suggested_country_code, in its
         * order) first. The first item of each section is typed SUGGESTED_TYPE or OTHERS_TYPE.
         */
        fun loadRegions(context: Context, selectedCode: String): List<RegionModel> {
            val suggestedCodes = JsonParser.parseString(context.readFromRawFile(R.raw.suggested_country_code))
                .asJsonArray.map { it.asString }
            val all = JsonParser.parseString(context.readFromRawFile(R.raw.region_list))
                .asJsonObject.getAsJsonArray("Country_CityList").map { it.asJsonObject }
            val suggested = suggestedCodes.mapNotNull { code -> all.firstOrNull { it.get("code").asString == code } }
            val others = all - suggested.toSet()

            fun section(list: List<com.google.gson.JsonObject>, headerType: Int) = list.mapIndexed { i, json ->
                val code = json.get("code").asString
                // Korea is the only region with its own product list, as on the product list screen.
                val productList = context.getString(
                    if (code == "KR+82") R.string.korea_supported_product_list else R.string.supported_product_list
                )
                RegionModel(
                    if (i == 0) headerType else RegionModel.REGULAR_TYPE,
                    json.get("id").asString, code, json.get("fullCode").asString, productList, code == selectedCode
                )
            }
            return section(suggested, RegionModel.SUGGESTED_TYPE) + section(others, RegionModel.OTHERS_TYPE)
        }
    }
}
