/*
 * Tracks edits to the search field. Every change is logged, and onTextChanged posts an update to
 * searchText and to the search button's visibility.
 */
package com.co.melrevio.view.activities

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class SearchActivityOnCreate7(private val activity: SearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        Log.e("afterChanged", s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.e("beforeTEXTCHANGED", s.toString())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        doAsync {
            uiThread {
                activity.searchText = s.toString()
                // count is the number of characters just inserted, not the text length. Deleting
                // one character from "abc" gives count 0, which hides searchBtn even though "ab"
                // remains.
                if (count > 0) {
                    activity.searchBtn.setVisibility(View.VISIBLE)
                }else{
                    activity.searchBtn.setVisibility(View.GONE)
                }
            }
        }
        Log.e("ONTEXTCHA" +count, s.toString())
    }

}
