/*
 * Shows a chat list screen with nine sample rows in a RecyclerView and opens ChatActivity when a
 * row is tapped. onCreateView inflates the layout, onViewCreated builds the rows and wires the
 * adapter, and onResume registers this fragment with the shared AppSpace instance.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.ListChat
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.ChatActivity
import com.co.melrevio.view.adapters.AdapterListChat

class FragmentListChat : Fragment() {

    lateinit var listChat:RecyclerView
    lateinit var adapter:AdapterListChat

    /**
     * Assigned in both onCreateView and onResume, so it is set before setCurrentFragment is
     * called.
     */
    lateinit var contextApp :AppSpace


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list_chat, container, false)
        contextApp = AppSpace.getInstanceApp()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must be an AppCompatActivity, or this cast throws.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.title = "Chat"

        listChat = view.findViewById(R.id.list_chat)
        listChat.layoutManager = LinearLayoutManager(context!!)

        val listChatArr = ArrayList<ListChat>()
        // The range 1..9 is inclusive, so this makes nine rows with ids 1 to 9. Each row takes the
        // value of Utils().getDateHour() at the moment the list is built.
        for (num in 1..9){
            listChatArr.add(
              ListChat(num,"Usuario $num","Nuevo mensaje de entrada",Utils().getDateHour(),true)
            )
        }

        adapter = AdapterListChat(listChatArr, object : AdapterListChat.OnClickListChatListener {
            override fun onClickListChat(item: ListChat) {

                // The tapped item is not used, so every row starts the same ChatActivity with no
                // extras.
                startActivity(Intent(context!!,ChatActivity::class.java))
            }
        })

        listChat.adapter = adapter

        adapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment comes back to the foreground, so AppSpace records this
        // fragment as current again after another one took its place.
        contextApp = AppSpace.getInstanceApp()
        contextApp.setCurrentFragment(this)
    }

    override fun onStop() {
        super.onStop()
    }

}
