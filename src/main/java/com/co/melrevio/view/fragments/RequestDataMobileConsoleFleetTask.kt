package com.co.melrevio.view.fragments

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Background step for the fleet request. It loads the stored token and the saved filter, sets the
 * filter icon, then hands the parameters to RequestDataMobileConsoleFleetUi.
 */
internal class RequestDataMobileConsoleFleetTask (val fragment: FragmentDevices): (AnkoAsyncContext<FragmentDevices>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<FragmentDevices>) {
        fragment.auth = AppSpace(fragment.context!!).tokenAuthenticationDao().getAll()
        // Reading auth[0] needs at least one stored token; an empty table throws here.
        Utils().printLog("Token guardado en DB ${fragment.auth[0].token}")
        // Using a filter with the data fetched from the db
        var dicParams: ArrayList<DicParam> = ArrayList()
        val filter = DicParam("AddFleetList", "FLEET")
        val dataFilter = AppSpace(fragment.context!!).dataFilterPrefDao().getAll()
        // Only the first saved filter row is used.
        if(dataFilter.isNotEmpty()){
            dicParams = Utils().getDicParamsForFilter(dataFilter[0],filter)
            // The icon shows whether any filter option is checked. With no saved row, the icon is
            // left as it was. Views are only touched on the UI thread.
            context.uiThread {
            if (Utils().isAnyFilterChecked(dataFilter[0])) {
                fragment.btnFilter.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.icons_filter))
            } else {
                fragment.btnFilter.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.icons_filter_empty))
            }
            }
        }else {
            dicParams = Utils().getDicParamsForFilter(null ,filter)
        }

        context.uiThread (RequestDataMobileConsoleFleetUi(this,dicParams))
    }
}
