/*
 * Runs a chat screen whose messages live in the shared listChat and are shown by rebuilding the
 * RecyclerView adapter over it. On start, loadChats reads the user and stored chats in the
 * background, then sets nameUser and puts those chats ahead of what is already in the list on the
 * UI thread. Each send adds the typed message and a fixed reply to the list, redraws it and saves
 * both with saveDBChat.
 */
package com.co.melrevio.view.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.Chat
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterMultipleRowChat

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class ChatActivity : AppCompatActivity() {

    lateinit var recyclerChat: RecyclerView
    lateinit var imgSendChat: ImageView
    lateinit var editChat: EditText

    lateinit var adapterChat: AdapterMultipleRowChat
    var listChat: ArrayList<Chat> = ArrayList()
    /**
     * Stays blank until loadChats finishes on the UI thread, so a message sent before then keeps
     * the blank name.
     */
    var nameUser = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        recyclerChat = findViewById(R.id.list_chat)
        imgSendChat = findViewById(R.id.img_send_chat)
        editChat = findViewById(R.id.edit_chat)

        imgSendChat.setOnClickListener {
            val chat = Chat()
            chat.date = Utils().getDateHour()
            // The text must be read here, before reloadChat empties the field.
            chat.message = editChat.text.toString()
            chat.nameUser = nameUser
            chat.typeUser = Constants.CHAT_TYPE_ME

            listChat.add(chat)
            reloadChat()
            // The sent chat is passed on so it is stored in the same insert as the reply.
            messagePruebas(chat)
        }

        loadChats()
    }

    // Adds a fixed reply from a second user after each sent message. Both are stored in one
    // background insert, so they keep their order; the screen updates without waiting for it.
    fun messagePruebas(sent: Chat){
        val chat = Chat()
        chat.date = Utils().getDateHour()
        chat.message = "Mensaje de pruebas"
        chat.nameUser = "Usuario 2"
        chat.typeUser = Constants.CHAT_TYPE_OTHER

        listChat.add(chat)
        saveDBChat(sent, chat)
        reloadChat()
    }

    fun loadChats(){
        doAsync {
            val resultUser = AppSpace.invoke(this@ChatActivity).dataUserDao().getAll();
            // Places the stored chats ahead of the in-memory list, in the order the DAO returns
            // them.
            val storedChats = AppSpace.invoke(applicationContext).chatDao().getAll()


            uiThread {
                // Only the first user the DAO returns supplies the name.
                nameUser = resultUser[0].user
                listChat.addAll(0, storedChats)
                reloadChat()
            }
        }

    }

    fun reloadChat(){
        // Each call builds a new adapter over the same list and then empties the input field.
        adapterChat = AdapterMultipleRowChat(listChat)
        recyclerChat.adapter = adapterChat
        adapterChat.notifyDataSetChanged()
        editChat.setText("")
    }

    fun saveDBChat(vararg chat: Chat){
        doAsync {
            // The spread passes every given chat to one insertAll call.
            AppSpace.invoke(applicationContext).chatDao().insertAll(*chat);
        }
    }
}
