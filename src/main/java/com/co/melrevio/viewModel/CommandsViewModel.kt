/*
 * Passes command requests from the screen to CommandsRepository: one call asks which commands are
 * available and the other sends a command. Neither method returns a value or keeps state, so every
 * outcome reaches the caller only through the listener it passes in.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestGetAvailableCommands
import com.co.melrevio.model.retrofit.RequestSendCommand
import com.co.melrevio.repositories.CommandsRepository

class CommandsViewModel(application: Application) : AndroidViewModel(application) {

    private var commandsRepository = CommandsRepository.getInstance(application)

    fun getAvailableCommandsApp(
        request: RequestGetAvailableCommands,
        listener: CommandsRepository.OnListenerAvailableCommands
    ) {
        commandsRepository.getAvailableCommandsApp(request, listener)
    }

    fun setSendCommand(
        request: RequestSendCommand,
        listener: CommandsRepository.OnListenerSendCommand
    ) {
        commandsRepository.setSendCommand(request, listener)
    }
}
