package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An id of 0 lets Room assign a new key on insert; SerializedName maps capitalized JSON keys to
 * lower-case properties, and the rest match by name.
 */
@Entity(tableName = "todos")
data class DataUser(
			@PrimaryKey(autoGenerate = true) var id: Int = 0,
		val AbbreviationCountry: String,
@SerializedName("AccessControl") val accessControl: String,
val ConsoleID: Int,
val CurrencySymbol: String,
val DateTime1: String,
val DateTime2: String,
val DistributorID: Int,
val Lang: Int,
val LastLogin: String,
val Latlng: String,
val MapTypeId: Int,
val PersonID: Int,
@SerializedName("Profile") val profile: Int,
val UDistance: Int,
val UFuel: Int,
@SerializedName("User") val user: String,
@SerializedName("UserID") val userID: Int,
val UserIDParent: Int,
@SerializedName("UserName") val userName: String,
val ViewAdmin: String,
val ZoneTime: Int
)
