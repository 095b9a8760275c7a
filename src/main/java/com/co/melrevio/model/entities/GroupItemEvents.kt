/*
 * A titled group of EventsUser items, defaulting to empty title and list.
 */
package com.co.melrevio.model.entities

import com.co.melrevio.model.roomdao.EventsUser

data class GroupItemEvents(var title: String = "", var items: List<EventsUser> = ArrayList() )
