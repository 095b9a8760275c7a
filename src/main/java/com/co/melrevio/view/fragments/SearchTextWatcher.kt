/*
 * Mirrors the search field into FragmentHistorical: each text change stores the text in searchText
 * and shows or hides the search button, while the other two callbacks only log.
 */
package com.co.melrevio.view.fragments

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SearchTextWatcher : TextWatcher {
    private val fragment: FragmentHistorical

    override fun afterTextChanged(s: Editable?) {
        Log.e("afterChanged", s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.e("beforeTEXTCHANGED", s.toString())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        doAsync {
            uiThread {
                fragment.searchText = s.toString()
                // count is how many characters were just inserted, not the text length, so a
                // deletion (count 0) hides the button even when text remains.
                if (count > 0) {
                    fragment.searchBtn.visibility = View.VISIBLE

                } else {
                    fragment.searchBtn.visibility = View.GONE
                }
            }
        }
        Log.e("ONTEXTCHA" + count, s.toString())
    }

    constructor(fragment: FragmentHistorical) {
        this.fragment = fragment
    }
}
