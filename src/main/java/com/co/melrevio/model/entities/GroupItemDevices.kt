/*
 * Groups DataMobileConsole children under a name and value; all default to empty.
 */
package com.co.melrevio.model.entities

import com.co.melrevio.model.roomdao.DataMobileConsole

data class GroupItemDevices(var name: String = "", var value: String = "", var children: List<DataMobileConsole> = ArrayList())
