/*
 * Reloads the saved token rows into fragment.auth on the Anko background context. It then posts
 * FragmentSpeedStatusUiAction to the UI thread, which reads auth[0] to request the mobile status.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.application.AppSpace
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class FragmentSpeedStatusAsync(
    val fragment: FragmentSpeed
) : Function1<AnkoAsyncContext<FragmentSpeed>, kotlin.Unit> {

    override operator fun invoke(asyncContext: AnkoAsyncContext<FragmentSpeed>) {
        fragment.auth = AppSpace(fragment.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        asyncContext.uiThread(FragmentSpeedStatusUiAction(this))
    }
}
